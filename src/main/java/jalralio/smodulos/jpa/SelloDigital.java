/*
 * Holds the seal's four values as a plain bean with no checks or conversion; each getter returns
 * the very array its setter received, so changing a returned array changes what the bean holds,
 * and any field never set stays null.
 */
package jalralio.smodulos.jpa;

/**
 * The emisor's digital seal (CSD): pwd is its password encrypted with jasypt, pfxFile the .pfx,
 * fKey the encrypted PKCS#8 DER private key and fCer the DER certificate.
 */
public class SelloDigital {

    private String pwd;
    private byte[] pfxFile;
    private byte[] fKey;
    private byte[] fCer;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public byte[] getPfxFile() {
        return pfxFile;
    }

    public void setPfxFile(byte[] pfxFile) {
        this.pfxFile = pfxFile;
    }

    public byte[] getFKey() {
        return fKey;
    }

    public void setFKey(byte[] fKey) {
        this.fKey = fKey;
    }

    public byte[] getFCer() {
        return fCer;
    }

    public void setFCer(byte[] fCer) {
        this.fCer = fCer;
    }
}
