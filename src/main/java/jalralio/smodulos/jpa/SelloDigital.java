package jalralio.smodulos.jpa;

/**
 * Sello digital (CSD) del emisor: pwd es la contraseña cifrada con jasypt, pfxFile el .pfx,
 * fKey la llave privada PKCS#8 DER cifrada y fCer el certificado DER.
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
