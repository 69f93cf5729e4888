/*
 * Provider backed by two SOAP stubs: one for production and one for a test endpoint with its own
 * credentials. The shared test flag decides which stub each call uses. createStamp sends the
 * document as UTF-8 text and returns the stamped XML as UTF-8 bytes. cancelStamp decrypts the
 * certificate password, sends the PFX Base64 encoded and returns the acknowledgement XML. An SSL
 * handshake fault installs the certificate under certInvoiceOne and is reported as a
 * RemoteException.
 */
package jalralio.sstamp.imp;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.commons.codec.binary.Base64;
import org.jasypt.util.text.BasicTextEncryptor;
import org.tempuri.IOAcuseCancelacion;
import org.tempuri.IOAcuseTimbradoCfdi;
import org.tempuri.TimbreCFDISoapStub;

import jalralio.smodulos.jpa.SelloDigital;
import jalralio.sstamp.Stamp;
import jalralio.sstamp.StampException;
import jalralio.sutil.InstallCertificate;

public class InvoiceOne extends Stamp {

    private final TimbreCFDISoapStub ws;
    private final TimbreCFDISoapStub wsTest;

    private final String wsdl = "https://invoiceone.mx/TimbreCFDI_PreferenteA/TimbreCFDI.asmx?wsdl";
    private final String ref = "/CqOppHFzKjewtjMIvTLTvwc3NeSRk6m";
    private final String des = "uiSWbAZPSE1xMrW898gDOr2wr7idSTQf";

    private final String wsdlTest = "https://invoiceone.mx/TimbreCFDItest/TimbreCFDI.asmx?wsdl";
    private final String refT = "qJRg+nV8Xw76JakMiLQp11WbyAbY7pg/";
    private final String desT = "ny8RSjJ1xtOWDf88G7/+EZKnb0oFC9iY";

    /**
     * Both stubs are created up front, so a bad address in either makes the constructor throw, and
     * StampWS then leaves this provider unregistered.
     */
    public InvoiceOne() throws AxisFault, MalformedURLException {
        this.ws = new TimbreCFDISoapStub(new URL(wsdl), null);
        this.wsTest = new TimbreCFDISoapStub(new URL(wsdlTest), null);
    }

    @Override
    public byte[] createStamp(byte[] f) throws Exception {
        try {
            IOAcuseTimbradoCfdi acu;
            if (isTestEnabled()) {
                System.out.println("Test");
                // The input bytes are decoded as UTF-8 because the service takes text; they must
                // be UTF-8 to arrive unchanged.
                acu = wsTest.obtenerCFDIPrueba(stamp(refT), stamp(desT), new String(f, "UTF-8"));
            } else {
                acu = ws.obtenerCFDI(stamp(ref), stamp(des), new String(f, "UTF-8"));
            }
            // If the reply carries no XML, getBytes throws and the catch below rethrows that
            // exception unchanged.
            return acu.getXml().getBytes("UTF-8");
        } catch (Exception ex) {
            if (ex instanceof AxisFault && ((AxisFault)ex).getFaultString().contains("javax.net.ssl.SSLHandshakeException")) {
                // The certificate is always fetched from the production address, even when the
                // failing call went to the test endpoint.
                InstallCertificate.loadCertificate(new URL(wsdl), "certInvoiceOne");
                throw new RemoteException("Se acaba de actualizar uno de los certificados del sistema, debes reiniciar JALRALIO");
            } else {
                throw ex;
            }
        }
    }

    @Override
    public byte[] cancelStamp(String rfc, String uuid, SelloDigital sd) throws Exception {
        try {
            // The password is decrypted before the mode check, so a bad stored value fails in test
            // mode as well.
            BasicTextEncryptor bte = new BasicTextEncryptor();
            bte.setPassword("CERT_PASSWORD_PLACEHOLDER");
            final String pwd = bte.decrypt(sd.getPwd());

            IOAcuseCancelacion acu;
            if (isTestEnabled()) {
                System.out.println("Test");
                // Unlike Belrara, test mode supports cancellation here, and the PFX is sent as a
                // Base64 string rather than raw bytes.
                acu = wsTest.cancelaCFDIPruebas(stamp(refT), stamp(desT), rfc, new String[]{uuid}, Base64.encodeBase64String(sd.getPfxFile()), pwd);
                // A reply with no cancelled vouchers counts as failure, whatever the call
                // otherwise returned.
                if (acu.getComprobantesCancelado() == null || acu.getComprobantesCancelado().length == 0) {
                    throw new StampException("La factura (CFDI) no pudo ser cancelada");
                }
                return acu.getXmlAcuse().getBytes("UTF-8");
            } else {
                acu = ws.cancelaCFDI(stamp(ref), stamp(des), rfc, new String[]{uuid}, Base64.encodeBase64String(sd.getPfxFile()), pwd);
                if (acu.getComprobantesCancelado() == null || acu.getComprobantesCancelado().length == 0) {
                    throw new StampException("La factura (CFDI) no pudo ser cancelada");
                }

                // The acknowledgement is the reply's XML text encoded to UTF-8, not bytes decoded
                // from Base64.
                return acu.getXmlAcuse().getBytes("UTF-8");
            }
        } catch (Exception ex) {
            if (ex instanceof AxisFault && ((AxisFault)ex).getFaultString().contains("javax.net.ssl.SSLHandshakeException")) {
                InstallCertificate.loadCertificate(new URL(wsdl), "certInvoiceOne");
                throw new RemoteException("Se acaba de actualizar uno de los certificados del sistema, debes reiniciar JALRALIO");
            } else {
                throw ex;
            }
        }
    }

    @Override
    public byte[] readAck() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
