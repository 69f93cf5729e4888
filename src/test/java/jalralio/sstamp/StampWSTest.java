/*
 * Exercises StampWS against each of the three local PACs: stamping, malformed input, cancels that
 * succeed or are refused, and test mode. StampWS.pacSel and Stamp's test flag are static. Each
 * helper therefore sets pacSel before every call, and the test-mode test resets the flag in
 * finally. ProxiesTest reuses these helpers.
 */
package jalralio.sstamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.axis.AxisFault;
import org.jasypt.util.text.BasicTextEncryptor;
import org.junit.BeforeClass;
import org.junit.Test;

import jalralio.smodulos.jpa.SelloDigital;

public class StampWSTest {

    /**
     * Must match the emisor Rfc of cfdi.xml, because Sat.cancel answers 203 rather than 201 for
     * any other RFC.
     */
    static final String RFC = "AAA010101AAA";

    @BeforeClass
    public static void startPacs() throws Exception {
        pac.PacServer.start();
    }

    static String stamp(String pac) throws Exception {
        StampWS.pacSel = pac;
        String xml = new String(StampWS.createStamp(Fixtures.cfdi()), "UTF-8");
        // Sat.stamp gives the TimbreFiscalDigital no RegimenFiscal attribute, so this check fails
        // on a reply that is only the timbre rather than the whole CFDI.
        assertTrue(xml, xml.contains("<tfd:TimbreFiscalDigital") && xml.contains("RegimenFiscal=\"601\""));
        return xml;
    }

    static String uuid(String xml) {
        // The leading space avoids matching an attribute that merely ends in UUID. The class
        // allows only upper-case hex, which Sat produces by upper-casing a random UUID. The first
        // match is taken.
        Matcher m = Pattern.compile(" UUID=\"([0-9A-F-]{36})\"").matcher(xml);
        assertTrue(xml, m.find());
        return m.group(1);
    }

    static SelloDigital sello() throws Exception {
        SelloDigital sd = new SelloDigital();
        sd.setFCer(Files.readAllBytes(Paths.get(Fixtures.RESOURCES + "csd.cer")));
        sd.setFKey(Files.readAllBytes(Paths.get(Fixtures.RESOURCES + "csd.key")));
        sd.setPfxFile(Files.readAllBytes(Paths.get(Fixtures.RESOURCES + "csd.pfx")));
        BasicTextEncryptor bte = new BasicTextEncryptor();
        bte.setPassword("CERT_PASSWORD_PLACEHOLDER");
        sd.setPwd(bte.encrypt("12345678a"));
        return sd;
    }

    static String cancel(String pac, String rfc, String uuid) throws Exception {
        StampWS.pacSel = pac;
        return new String(StampWS.cancelStamp(rfc, uuid, sello()), "UTF-8");
    }

    /**
     * Only a StampException with exactly this message passes; any other exception propagates and
     * fails the test.
     */
    static void assertRefused(String pac, String rfc, String uuid, String message) throws Exception {
        try {
            cancel(pac, rfc, uuid);
            fail(pac + " cancelled " + uuid);
        } catch (StampException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void eachPacStampsACfdi() throws Exception {
        for (String pac : new String[]{"InvoiceOne", "Belrara", "XPD"}) {
            String xml = stamp(pac);
            uuid(xml);
            // Test mode is off here, so every PAC must stamp with the production certificate
            // number.
            assertTrue(xml.contains("NoCertificadoSAT=\"00001000000700000001\""));
        }
    }

    @Test
    public void aMalformedCfdiGivesEachPacsError() throws Exception {
        for (String pac : new String[]{"InvoiceOne", "Belrara", "XPD"}) {
            StampWS.pacSel = pac;
            try {
                StampWS.createStamp("<cfdi:Comprobante".getBytes("UTF-8"));
                fail(pac + " stamped a malformed CFDI");
            } catch (AxisFault e) {
                // Each catch also checks the PAC. InvoiceOne and Belrara must let Sat's fault
                // through as an AxisFault, while XPD must turn it into a StampException coded 301;
                // the conditions make a swap fail.
                assertTrue(pac, !pac.equals("XPD") && e.getFaultString().contains("CFDI mal formado"));
            } catch (StampException e) {
                assertTrue(pac, pac.equals("XPD") && e.getMessage().startsWith("301 - CFDI mal formado"));
            }
        }
    }

    @Test
    public void eachPacCancelsAStampedCfdi() throws Exception {
        for (String pac : new String[]{"InvoiceOne", "XPD", "Belrara"}) {
            String uuid = uuid(stamp(pac));
            String acuse = cancel(pac, RFC, uuid);
            assertTrue(acuse, acuse.contains("<UUID>" + uuid + "</UUID><EstatusUUID>201</EstatusUUID>"));
        }
    }

    @Test
    public void aCancelThatFailsGivesEachPacsStampException() throws Exception {
        assertRefused("InvoiceOne", RFC, "00000000-0000-0000-0000-000000000000", "La factura (CFDI) no pudo ser cancelada");
        assertRefused("XPD", RFC, "00000000-0000-0000-0000-000000000000", "205 - UUID No existe");
        // The register is shared, so Belrara knows a UUID stamped through XPD. XAXX010101000 is
        // not that CFDI's emisor, which Sat reports as 203.
        assertRefused("Belrara", "XAXX010101000", uuid(stamp("XPD")), "203 - UUID No corresponde al emisor");
    }

    @Test
    public void testModeUsesEachPacsTestService() throws Exception {
        // The flag is global, and finally turns it off again so later tests run in production
        // mode.
        Stamp.setTestEnabled(true);
        try {
            for (String pac : new String[]{"InvoiceOne", "Belrara", "XPD"}) {
                String xml = stamp(pac);
                assertTrue(xml.contains("NoCertificadoSAT=\"00001000000700000002\""));
                // Belrara is skipped here because its cancellation refuses in test mode, as
                // checked below.
                if (!pac.equals("Belrara")) {
                    assertTrue(cancel(pac, RFC, uuid(xml)).contains("<EstatusUUID>201</EstatusUUID>"));
                }
            }
            try {
                // The Belrara handler is called straight from StampWS.hStamps, by name, instead of
                // through pacSel.
                StampWS.hStamps.get("Belrara").cancelStamp(RFC, "00000000-0000-0000-0000-000000000000", sello());
                fail("Belrara cancelled in test mode");
            } catch (StampException e) {
                assertEquals("El PAC no cuenta con servicio de cancelación en modo de pruebas", e.getMessage());
            }
        } finally {
            Stamp.setTestEnabled(false);
        }
    }
}
