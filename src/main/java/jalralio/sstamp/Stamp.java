/*
 * Base type for the stamping providers. Each subclass creates and cancels stamps, and getName
 * returns the simple class name, which StampWS uses as the registry key.
 */
package jalralio.sstamp;

import jalralio.sacciones.JalralioException;
import jalralio.smodulos.jpa.SelloDigital;

public abstract class Stamp {
    
    /**
     * Static, so one flag switches test mode for every provider at once; StampWS sets it while its
     * class initializes.
     */
    private static boolean testEnabled = false;
    
    public abstract byte[] createStamp(byte[] archive) throws Exception;

    public abstract byte[] cancelStamp(String rfc, String uuid, SelloDigital sd) throws Exception;

    public abstract byte[] readAck();

    public String getName() {
        return getClass().getSimpleName();
    }

    public static boolean isTestEnabled() {
        return testEnabled;
    }

    public static void setTestEnabled(boolean aTestEnabled) {
        testEnabled = aTestEnabled;
    }
    
    protected static String stamp(String st) {
        return JalralioException.check(st);
    }    
}
