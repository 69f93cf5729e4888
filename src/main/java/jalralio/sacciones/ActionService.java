package jalralio.sacciones;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registro de servicios con nombre: el lanzador de JALRALIO registra los suyos y los módulos
 * los piden por nombre.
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
