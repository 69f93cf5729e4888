package jalralio.sstamp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The bundle as the launcher starts it, each run in a JVM of its own. */
public class ExampleTest {

    @BeforeClass
    public static void startPacs() throws Exception {
        PacStandIn.start();
    }

    @Test
    public void cfdiTestArgumentEnablesTestMode() throws Exception {
        String out = PacStandIn.example("target/test-trust.jks", "-cfdiTest", "XPD", "stamp", PacStandIn.RESOURCES + "cfdi.xml");
        assertTrue(out, out.contains("CFDI TestMode Enabled") && out.contains("NoCertificadoSAT=\"00001000000700000002\""));
    }

    @Test
    public void aRenewedCertificateIsStoredAndServesAfterARestart() throws Exception {
        File trust = new File("target/refresh-trust.jks");
        trust.delete();
        String out = PacStandIn.example(trust.getPath(), "InvoiceOne", "stamp", PacStandIn.RESOURCES + "cfdi.xml");
        assertTrue(out, out.contains("java.rmi.RemoteException: Se acaba de actualizar") && out.contains("debes reiniciar JALRALIO"));
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(trust)) {
            ks.load(in, "changeit".toCharArray());
        }
        assertTrue(ks.containsAlias("certInvoiceOne"));
        out = PacStandIn.example(trust.getPath(), "InvoiceOne", "stamp", PacStandIn.RESOURCES + "cfdi.xml");
        assertTrue(out, out.contains("<tfd:TimbreFiscalDigital"));
        assertFalse(out, out.contains("Exception"));
    }
}
