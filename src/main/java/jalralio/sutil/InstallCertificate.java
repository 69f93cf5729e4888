/*
 * Fetches a server's certificate through one TLS handshake and writes it into a key store file
 * under the given alias. loadCertificate first builds a trust manager from the JDK's cacerts,
 * wraps it so the chain it approves is recorded, and connects to the URL's host; only after the
 * handshake returns is the store loaded, changed and written back.
 */
package jalralio.sutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stores the certificate a server shows in the trust store that a JVM reads at its start: the
 * file in javax.net.ssl.trustStore, else the JDK's jssecacerts. A new file starts from the JDK's
 * cacerts. Only a certificate for the URL's host that the JDK's cacerts vouches for is stored;
 * any other ends the handshake here with its SSLHandshakeException.
 */
public class InstallCertificate {

    public static void loadCertificate(URL url, String alias) throws Exception {
        // A one-element array lets the anonymous trust manager pass the approved chain back out of
        // its method.
        final X509Certificate[][] chain = new X509Certificate[1][];
        String security = System.getProperty("java.home") + File.separator + "lib" + File.separator + "security" + File.separator;
        KeyStore anchors = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(security + "cacerts")) {
            // With a null password the store loads without its integrity check.
            anchors.load(in, null);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(anchors);
        final X509TrustManager cacerts = (X509TrustManager) tmf.getTrustManagers()[0];
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) {
            }

            public void checkServerTrusted(X509Certificate[] c, String a) throws java.security.cert.CertificateException {
                // Validation runs first, so a rejected chain throws before anything is recorded.
                cacerts.checkServerTrusted(c, a);
                chain[0] = c;
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        // A URL with no explicit port reports -1, which becomes 443 here.
        try (SSLSocket socket = (SSLSocket) ctx.getSocketFactory().createSocket(url.getHost(), url.getPort() == -1 ? 443 : url.getPort())) {
            SSLParameters params = socket.getSSLParameters();
            // HTTPS endpoint identification makes the handshake also fail when the certificate
            // does not match the host name.
            params.setEndpointIdentificationAlgorithm("HTTPS");
            socket.setSSLParameters(params);
            socket.startHandshake();
        }

        File file = new File(System.getProperty("javax.net.ssl.trustStore", security + "jssecacerts"));
        char[] pwd = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        // A target file that does not exist yet starts from cacerts; if neither exists, an empty
        // store is created.
        File source = file.isFile() ? file : new File(security + "cacerts");
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        if (source.isFile()) {
            try (InputStream in = new FileInputStream(source)) {
                ks.load(in, pwd);
            }
        } else {
            ks.load(null, pwd);
        }
        // The chain's first element is the server's own certificate; any entry already under this
        // alias is replaced.
        ks.setCertificateEntry(alias, chain[0][0]);
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, pwd);
        }
    }
}
