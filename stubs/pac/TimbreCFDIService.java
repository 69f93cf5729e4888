/*
 * Part of the PAC stand-in (see PacServer): InvoiceOne's TimbreCFDISoap port.
 */
package pac;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;
import org.tempuri.EnumCancelado;
import org.tempuri.IOAcuseCancelacion;
import org.tempuri.IOAcuseTimbradoCfdi;
import org.tempuri.InfoIntegrador;
import org.tempuri.TimbreCFDISoap;

public class TimbreCFDIService implements TimbreCFDISoap {

    public IOAcuseTimbradoCfdi obtenerCFDI(String nombreUsuario, String contrasena, String str_CFDI) throws RemoteException {
        Sat.login(nombreUsuario, contrasena);
        return new IOAcuseTimbradoCfdi(Sat.stamp(str_CFDI.getBytes(StandardCharsets.UTF_8), false).xml);
    }

    public IOAcuseTimbradoCfdi obtenerTFD(String nombreUsuario, String contrasena, String str_TFD) throws RemoteException {
        Sat.login(nombreUsuario, contrasena);
        return new IOAcuseTimbradoCfdi(Sat.stamp(str_TFD.getBytes(StandardCharsets.UTF_8), false).tfd);
    }

    public IOAcuseTimbradoCfdi obtenerCFDIPrueba(String usuario, String contrasena, String str_CFDI) throws RemoteException {
        Sat.login(usuario, contrasena);
        return new IOAcuseTimbradoCfdi(Sat.stamp(str_CFDI.getBytes(StandardCharsets.UTF_8), true).xml);
    }

    public IOAcuseTimbradoCfdi obtenerTFDPrueba(String usuario, String contrasena, String str_TFD) throws RemoteException {
        Sat.login(usuario, contrasena);
        return new IOAcuseTimbradoCfdi(Sat.stamp(str_TFD.getBytes(StandardCharsets.UTF_8), true).tfd);
    }

    public IOAcuseCancelacion cancelaCFDI(String nombreUsuario, String contrasena, String rfc_emisor, String[] lst_UUID, String certificado_Base64, String passDesencriptado) throws RemoteException {
        Sat.login(nombreUsuario, contrasena);
        Sat.openPfx(Base64.decodeBase64(certificado_Base64), passDesencriptado);
        return cancel(rfc_emisor, lst_UUID);
    }

    public IOAcuseCancelacion cancelaCFDI_PEM(String nombreUsuario, String contrasena, String rfc_emisor, String[] lst_UUID, String certificado_Base64, String archivoKEY_Base64) throws RemoteException {
        // Neither certificado_Base64 nor archivoKEY_Base64 is read, so any values are accepted,
        // unlike a cancellation that must be made under the emisor's certificate and key.
        Sat.login(nombreUsuario, contrasena);
        return cancel(rfc_emisor, lst_UUID);
    }

    public IOAcuseCancelacion cancelaCFDIPruebas(String nombreUsuario, String contrasena, String rfc_emisor, String[] lst_UUID, String certificado_Base64, String passDesencriptado) throws RemoteException {
        return cancelaCFDI(nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, passDesencriptado);
    }

    public String obtieneNumeroCertificadoPAC() {
        // Either of two fixed numbers, chosen only by whether the request path looks like a test
        // path.
        return Sat.isTest() ? Sat.TEST_CERTIFICATE : Sat.CERTIFICATE;
    }

    public String obtieneFecha() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    public IOAcuseTimbradoCfdi recuperaComprobanteXML(String nombreUsuario, String contrasena, String tipoComprobante, String uid, String id_Cliente_Integrador) throws RemoteException {
        Sat.login(nombreUsuario, contrasena);
        // tipoComprobante and id_Cliente_Integrador are ignored; only the UUID is looked up.
        return new IOAcuseTimbradoCfdi(Sat.find(uid).xml);
    }

    /** A reference already stamped gives back its CFDI instead of a new stamp. */
    public IOAcuseTimbradoCfdi obtenerCFDIconReferencia(String nombreUsuario, String contrasena, String str_CFDI, String referencia, String id_Cliente_Integrador) throws RemoteException {
        Sat.login(nombreUsuario, contrasena);
        Sat.Cfdi c = Sat.findByReference(referencia);
        if (c == null) {
            c = Sat.stamp(str_CFDI.getBytes(StandardCharsets.UTF_8), false);
            c.reference = referencia;
        }
        return new IOAcuseTimbradoCfdi(c.xml);
    }

    public InfoIntegrador obtenerInfoIntegrador(String nombreUsuario, String contrasena, String id_Cliente_Integrador) throws RemoteException {
        Sat.login(nombreUsuario, contrasena);
        // A bean with no field set is returned, whatever id_Cliente_Integrador is.
        return new InfoIntegrador();
    }

    public IOAcuseCancelacion cancelaSAT(String nombreIntegrador, String contrasena, String SAT_Pet_Xml) throws RemoteException {
        Sat.login(nombreIntegrador, contrasena);
        Object[] cancelacion = Sat.readCancelacion(SAT_Pet_Xml.getBytes(StandardCharsets.UTF_8));
        return cancel((String) cancelacion[0], (String[]) cancelacion[1]);
    }

    public IOAcuseCancelacion cancelaSATPruebas(String nombreIntegrador, String contrasena, String SAT_Pet_Xml) throws RemoteException {
        return cancelaSAT(nombreIntegrador, contrasena, SAT_Pet_Xml);
    }

    /** comprobantesCancelado holds Cancelado or PreviamenteCancelado for each UUID cancelled. */
    private static IOAcuseCancelacion cancel(String rfc, String[] uuids) {
        String[] status = Sat.cancel(rfc, uuids);
        java.util.List<EnumCancelado> done = new java.util.ArrayList<EnumCancelado>();
        for (String s : status) {
            if (s.equals("201") || s.equals("202")) {
                done.add(s.equals("201") ? EnumCancelado.Cancelado : EnumCancelado.PreviamenteCancelado);
            }
        }
        return new IOAcuseCancelacion(done.toArray(new EnumCancelado[0]), Sat.acuse(rfc, uuids, status));
    }
}
