/*
 * Part of the PAC stand-in (see PacServer): XPD's cancellation port, test and production alike.
 */
package pac;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

import mx.lanratix.service.CancelacionPruebas_PortType;
import mx.lanratix.service.RespuestaCancelacion;

public class CancelacionService implements CancelacionPruebas_PortType {

    public RespuestaCancelacion cancelar(String usuario, String token, byte[] xml_bytes) throws RemoteException {
        Sat.login(usuario, token);
        Object[] cancelacion;
        try {
            // Only RfcEmisor and the UUIDs are read; the document's signature is not verified.
            cancelacion = Sat.readCancelacion(xml_bytes);
        } catch (AxisFault fault) {
            return new RespuestaCancelacion("301", fault.getFaultString(), null);
        }
        String[] uuids = (String[]) cancelacion[1];
        return new RespuestaCancelacion("200", "Solicitud procesada", Sat.acuse((String) cancelacion[0], uuids, Sat.cancel((String) cancelacion[0], uuids)));
    }
}
