/*
 * Offers one shared instance whose getSystemDate returns a new Date read from the current clock on
 * every call.
 */
package jalralio.smodulos;

import java.util.Date;

public class HistorialAuxiliar {

    public static final HistorialAuxiliar historialController = new HistorialAuxiliar();

    public Date getSystemDate() {
        return new Date();
    }
}
