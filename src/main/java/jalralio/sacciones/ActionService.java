/*
 * Keeps one map for the whole JVM, shared by all callers; registering a name again replaces the
 * earlier service, a name never registered yields null, and ConcurrentHashMap rejects a null name
 * or service with NullPointerException.
 */
package jalralio.sacciones;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of named services: JALRALIO's launcher registers its own, and modules ask for them by
 * name.
 */
public class ActionService {

    private static final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<String, Object>();

    public static void registerService(String name, Object service) {
        services.put(name, service);
    }

    public static Object getService(String name) {
        return services.get(name);
    }
}
