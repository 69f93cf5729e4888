/*
 * Stand-in for the KeyLoader of the SAT security library, which no registry serves: the two
 * methods this bundle calls, handed on to BouncyCastle and the JDK.
 */
package mx.bigdata.sat.security;

import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.util.io.Streams;

public class KeyLoader {

    /** An encrypted PKCS#8 private key in DER, as the SAT hands out in .key files. */
    public static PrivateKey loadPKCS8PrivateKey(InputStream in, String passwd) throws Exception {
        PKCS8EncryptedPrivateKeyInfo info = new PKCS8EncryptedPrivateKeyInfo(Streams.readAll(in));
        return new JcaPEMKeyConverter().getPrivateKey(info.decryptPrivateKeyInfo(
                new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider()).build(passwd.toCharArray())));
    }

    /** A certificate in DER (.cer). */
    public static X509Certificate loadX509Certificate(InputStream in) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
    }
}
