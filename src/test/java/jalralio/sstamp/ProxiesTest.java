/*
 * Drives the generated SOAP proxies directly, without StampWS: stamping, fetching, cancelling and
 * changing a password. The servers share one register of stamped CFDIs and fix an account's
 * password at its first login. User and password pairs must therefore stay consistent across calls
 * in one JVM.
 */
package jalralio.sstamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipInputStream;

import org.apache.axis.AxisFault;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.tempuri.EnumCancelado;
import org.tempuri.TimbreCFDISoapProxy;

import com.belrara.ediwinws.service.cfdi.CFDiProxy;

import mx.lanratix.service.CancelacionPruebasProxy;
import mx.lanratix.service.RespuestaCancelacion;
import mx.lanratix.timbrado.service.RespuestaTimbrado;
import mx.lanratix.timbrado.service.TimbradoProxy;

/** The SOAP proxies as other modules use them, against the stand-in PACs. */
public class ProxiesTest {

    static final String RFC = StampWSTest.RFC;
    /**
     * The password of csd.pfx, the same one StampWSTest.sello encrypts.
     */
    static final String PFX_PASSWORD = "12345678a";

    @BeforeClass
    public static void startPacs() throws Exception {
        pac.PacServer.start();
    }

    @Test
    public void cfdiProxyWithServiceWSAccount() throws Exception {
        StampWSTest.stamp("Belrara");
        String ref = ServiceWS.sicRef(), des = ServiceWS.sicDes();
        CFDiProxy proxy = new CFDiProxy();
        String uuid = proxy.getUUID(ref, des, Fixtures.cfdi());
        // The zip holds one entry per UUID, named UUID.xml. RFC must be the emisor of the stamped
        // CFDI, or CFDiService answers with a RemoteException.
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(proxy.getCfdiFromUUID(ref, des, RFC, new String[]{uuid})));
        assertEquals(uuid + ".xml", zip.getNextEntry().getName());
        byte[] pfx = StampWSTest.sello().getPfxFile();
        // cancelaCFDi opens the pfx with PFX_PASSWORD and lists the UUIDs that came back 201 or
        // 202, here the one just stamped.
        assertArrayEquals(new String[]{uuid}, proxy.cancelaCFDi(ref, des, RFC, new String[]{uuid}, pfx, PFX_PASSWORD).getUuids());
        // User otro has not signed in before, so this call first fixes its password as uno and
        // then changes it to dos. Signing in with uno afterwards must fail with the
        // incorrect-credentials fault.
        assertTrue(proxy.changePassword("otro", "uno", "dos"));
        try {
            proxy.getUUID("otro", "uno", Fixtures.cfdi());
            fail("the old password still signs in");
        } catch (AxisFault e) {
            assertTrue(e.getFaultString().contains("incorrectos"));
        }
    }

    @Test
    public void timbreCFDISoapProxyAtATestEndpoint() throws Exception {
        // The path of this endpoint contains test, and the servers stamp with the test certificate
        // at any path matching test or prueba.
        TimbreCFDISoapProxy proxy = new TimbreCFDISoapProxy("https://invoiceone.mx/TimbreCFDItest/TimbreCFDI.asmx");
        assertEquals("00001000000700000002", proxy.obtieneNumeroCertificadoPAC());
        String xml = proxy.obtenerCFDIPrueba("io", "pw", new String(Fixtures.cfdi(), "UTF-8")).getXml();
        String uuid = StampWSTest.uuid(xml);
        assertEquals(xml, proxy.recuperaComprobanteXML("io", "pw", "I", uuid, null).getXml());
        String pfx = Base64.encodeBase64String(StampWSTest.sello().getPfxFile());
        // The same UUID is cancelled twice. Sat marks it cancelled on the first call, so the
        // second reports PreviamenteCancelado.
        for (EnumCancelado status : new EnumCancelado[]{EnumCancelado.Cancelado, EnumCancelado.PreviamenteCancelado}) {
            assertArrayEquals(new EnumCancelado[]{status}, proxy.cancelaCFDI("io", "pw", RFC, new String[]{uuid}, pfx, PFX_PASSWORD).getComprobantesCancelado());
        }
    }

    @Test
    public void timbradoProxyAtItsDefaultAndAGivenEndpoint() throws Exception {
        // Sat.findByHash returns the first register entry whose SHA-256 matches. A Folio from
        // nanoTime gives this document a hash that no earlier stamp in the JVM shares.
        byte[] cfdi = new String(Fixtures.cfdi(), "UTF-8").replace("Folio=\"1\"", "Folio=\"" + System.nanoTime() + "\"").getBytes("UTF-8");
        TimbradoProxy proxy = new TimbradoProxy();
        RespuestaTimbrado r = proxy.timbrar("xpd", "pw", cfdi);
        assertEquals("200", r.getCodigo());
        assertEquals(r.getTimbre(), proxy.isTimbrado("xpd", "pw", DigestUtils.sha256Hex(cfdi)).getTimbre());
        // The new endpoint path contains pruebas, so the timbre from it carries the test
        // certificate number.
        proxy.setEndpoint("https://timbrado.expidetufactura.com.mx:8443/pruebas/TimbradoWS");
        assertTrue(proxy.timbrar("xpd", "pw", cfdi).getTimbre().contains("NoCertificadoSAT=\"00001000000700000002\""));
    }

    @Test
    public void cancelacionPruebasProxyCancelsAStampedUuid() throws Exception {
        String uuid = StampWSTest.uuid(StampWSTest.stamp("XPD"));
        // readCancelacion takes RfcEmisor from the root and every UUID element in any namespace.
        String doc = "<Cancelacion xmlns=\"http://cancelacfd.sat.gob.mx\" RfcEmisor=\"" + RFC + "\"><Folios><UUID>" + uuid + "</UUID></Folios></Cancelacion>";
        CancelacionPruebasProxy proxy = new CancelacionPruebasProxy();
        RespuestaCancelacion rc = proxy.cancelar("xpd", "pw", doc.getBytes("UTF-8"));
        assertEquals("200", rc.getCodEstatus());
        assertTrue(rc.getAcuse(), rc.getAcuse().contains("<UUID>" + uuid + "</UUID><EstatusUUID>201</EstatusUUID>"));
        // A truncated document fails to parse, and the cancellation port answers 301 with the
        // fault text instead of throwing.
        assertEquals("301", proxy.cancelar("xpd", "pw", "<Cancelacion".getBytes("UTF-8")).getCodEstatus());
    }
}
