/*
 * Part of the PAC stand-in (see PacServer): XPD's Timbrado port. Errors in the CFDI come back as
 * a codigo other than 200; no PDF renderer or mail server is behind getPDF and sendMail.
 */
package pac;

import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

import mx.lanratix.timbrado.service.RespuestaPDF;
import mx.lanratix.timbrado.service.RespuestaTimbrado;
import mx.lanratix.timbrado.service.Timbrado;

public class TimbradoService implements Timbrado {

    public RespuestaPDF getPDF(String usuario, String contrasena, String uuid, String rfc_emisor, String rfc_receptor, String plantilla) throws RemoteException {
        Sat.login(usuario, contrasena);
        Sat.find(uuid);
        return new RespuestaPDF();
    }

    /** comprobante_hash: the SHA-256, in hex, of the CFDI as it was sent to timbrar. */
    public RespuestaTimbrado isTimbrado(String usuario, String contrasena, String comprobante_hash) throws RemoteException {
        Sat.login(usuario, contrasena);
        return new RespuestaTimbrado("200", "Comprobante timbrado", Sat.findByHash(comprobante_hash).xml);
    }

    public RespuestaPDF sendMail(String usuario, String contrasena, String uuid, String rfc_emisor, String rfc_receptor, String plantilla, String emails) throws RemoteException {
        return getPDF(usuario, contrasena, uuid, rfc_emisor, rfc_receptor, plantilla);
    }

    public RespuestaTimbrado timbrar(String usuario, String contrasena, byte[] xml_bytes) throws RemoteException {
        Sat.login(usuario, contrasena);
        try {
            return new RespuestaTimbrado("200", "Comprobante timbrado", Sat.stamp(xml_bytes, false).xml);
        } catch (AxisFault fault) {
            return new RespuestaTimbrado("301", fault.getFaultString(), null);
        }
    }
}
