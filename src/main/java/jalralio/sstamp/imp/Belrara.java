/*
 * Provider built on a generated SOAP stub. createStamp sends the document and unpacks the first
 * zip entry of the reply. cancelStamp decrypts the certificate password from the SelloDigital,
 * cancels a single UUID and returns the decoded acknowledgement. Both use the test operation when
 * the shared test flag is set. Both turn an SSL handshake fault into a certificate install
 * followed by a RemoteException.
 */
package jalralio.sstamp.imp;

import com.belrara.ediwinws.service.cfdi.CFDiSoapBindingStub;
import com.belrara.ediwinws.service.cfdi.CancelaResponse;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.axis.AxisFault;
import org.apache.commons.codec.binary.Base64;
import org.jasypt.util.text.BasicTextEncryptor;

import jalralio.smodulos.jpa.SelloDigital;
import jalralio.sstamp.Stamp;
import jalralio.sstamp.StampException;
import jalralio.sutil.InstallCertificate;

public class Belrara extends Stamp {

    private final CFDiSoapBindingStub ws;

    private final String wsdl = "https://cfdiws.sedeb2b.com/EdiwinWS/services/CFDi?wsdl";
    /**
     * Both credentials go through stamp before every call rather than being sent as stored.
     */
    private final String ref = "mL80nb9GnnguT3vCJ2c8VcCNEfkft4VR";
    private final String des = "h7Q9U8oEnCT+qXvKx3hT5V1ZdFlB7lfL";

    /**
     * @throws java.net.MalformedURLException
     * @throws org.apache.axis.AxisFault
     */
    public Belrara() throws MalformedURLException, AxisFault {
        // The stub is created once here and reused by every call on this instance.
        this.ws = new CFDiSoapBindingStub(new URL(wsdl), null);
    }

    @Override
    public byte[] createStamp(byte[] f) throws Exception {
        try {
            byte[] zip;
            if (isTestEnabled()) {
                System.out.println("Test");
                zip = ws.getCfdiTest(stamp(ref), stamp(des), f);
            } else {
                zip = ws.getCfdi(stamp(ref), stamp(des), f);
            }
            ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zip));
            ZipEntry entry;
            ByteArrayOutputStream baosXmlTim = null;
            // Only the first zip entry is read, in 1024-byte chunks; any further entries in the
            // reply are ignored.
            if ((entry = zis.getNextEntry()) != null) {
                int size;
                byte[] buffer = new byte[1024];
                baosXmlTim = new ByteArrayOutputStream();
                BufferedOutputStream zbos = new BufferedOutputStream(baosXmlTim, buffer.length);
                while ((size = zis.read(buffer, 0, buffer.length)) != -1) {
                    zbos.write(buffer, 0, size);
                }
                zbos.flush();
                zbos.close();
            }
            // An archive with no entries leaves baosXmlTim null and ends in this exception, which
            // the catch below rethrows unchanged.
            if (baosXmlTim == null) {
                throw new Exception("Error xml null");
            }
            return baosXmlTim.toByteArray();
        } catch (Exception ex) {
            // On an SSL handshake fault the service certificate is installed under the alias
            // certBelrara. The caller then gets a RemoteException asking for a restart, and no
            // retry is attempted.
            if (ex instanceof AxisFault && ((AxisFault)ex).getFaultString().contains("javax.net.ssl.SSLHandshakeException")) {
                InstallCertificate.loadCertificate(new URL(wsdl), "certBelrara");
                throw new RemoteException("Se acaba de actualizar uno de los certificados del sistema, debes reiniciar JALRALIO");
            } else {
                throw ex;
            }
        }
    }

    @Override
    public byte[] cancelStamp(String rfc, String uuid, SelloDigital sd) throws Exception{
        try {
            // Test mode has no cancellation for this provider, so the call fails before any
            // network request or password decryption.
            if (isTestEnabled()) {
                System.out.println("Test");
                throw new StampException("El PAC no cuenta con servicio de cancelación en modo de pruebas");
            }

            // The stored certificate password is encrypted with jasypt and decrypted here; it is
            // sent alongside the raw PFX bytes.
            BasicTextEncryptor bte = new BasicTextEncryptor();
            bte.setPassword("CERT_PASSWORD_PLACEHOLDER");
            final String pwd = bte.decrypt(sd.getPwd());

            CancelaResponse cr = ws.cancelaCFDi(stamp(ref), stamp(des), rfc, new String[]{uuid}, sd.getPfxFile(), pwd);
            // A null or empty list of cancelled UUIDs counts as failure even when the call itself
            // returned normally.
            if (cr.getUuids() == null || cr.getUuids().length == 0) {
                throw new StampException("La factura (CFDI) no pudo ser cancelada");
            }
            // The acknowledgement arrives Base64 encoded and is returned as decoded bytes.
            return Base64.decodeBase64(cr.getAck());
        } catch (Exception ex) {
            if (ex instanceof AxisFault && ((AxisFault)ex).getFaultString().contains("javax.net.ssl.SSLHandshakeException")) {
                InstallCertificate.loadCertificate(new URL(wsdl), "certBelrara");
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
