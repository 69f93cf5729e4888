/*
 * Launches Example in separate JVMs through Fixtures.example, against the local PAC servers. It
 * checks the -cfdiTest switch and a run whose trust store lacks the servers' certificate.
 */
package jalralio.sstamp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/** The bundle as the launcher starts it, each run in a JVM of its own. */
public class ExampleTest {

    @BeforeClass
    public static void startPacs() throws Exception {
        pac.PacServer.start();
    }

    @Test
    public void cfdiTestArgumentEnablesTestMode() throws Exception {
        // pac-trust.jks holds the certificate PacServer.start writes, so the handshake succeeds;
        // the expected number is Sat's test certificate.
        String out = Fixtures.example("target/pac-trust.jks", "-cfdiTest", "XPD", "stamp", Fixtures.RESOURCES + "cfdi.xml");
        assertTrue(out, out.contains("CFDI TestMode Enabled") && out.contains("NoCertificadoSAT=\"00001000000700000002\""));
    }

    @Test
    public void aCertificateThatCacertsDoesNotVouchForIsNotStored() throws Exception {
        // The file is deleted first, so the trust store named does not exist. Each run must then
        // fail the TLS handshake, and none may create the file.
        File trust = new File("target/empty-trust.jks");
        trust.delete();
        for (String pac : new String[]{"InvoiceOne", "Belrara", "XPD"}) {
            String out = Fixtures.example(trust.getPath(), pac, "stamp", Fixtures.RESOURCES + "cfdi.xml");
            assertTrue(out, out.contains("javax.net.ssl.SSLHandshakeException") && !out.contains("debes reiniciar"));
            assertFalse(pac, trust.exists());
        }
    }
}
