/*
 * Checked exception for stamping failures, thrown by StampWS and the providers.
 */
package jalralio.sstamp;

public class StampException extends Exception{

    public StampException() {
    }

    public StampException(String message) {
        super(message);
    }
    
}
