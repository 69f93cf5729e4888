/*
 * Part of the PAC stand-in (see PacServer): Belrara's CFDi port. Stamps come back zipped.
 */
package pac;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;

import org.apache.commons.codec.binary.Base64;

import com.belrara.ediwinws.service.cfdi.CFDi;
import com.belrara.ediwinws.service.cfdi.CancelaResponse;

public class CFDiService implements CFDi {

    public boolean changePassword(String user, String password, String newPassword) throws RemoteException {
        return Sat.changePassword(user, password, newPassword);
    }

    public String getUUID(String user, String password, byte[] fileContent) throws RemoteException {
        Sat.login(user, password);
        return Sat.stamp(fileContent, false).uuid;
    }

    public byte[] getCfdi(String user, String password, byte[] fileContent) throws RemoteException {
        Sat.login(user, password);
        Sat.Cfdi c = Sat.stamp(fileContent, false);
        return Sat.zip(c.uuid + ".xml", c.xml);
    }

    public byte[] getTimbreCfdi(String user, String password, byte[] fileContent) throws RemoteException {
        Sat.login(user, password);
        Sat.Cfdi c = Sat.stamp(fileContent, false);
        return Sat.zip(c.uuid + ".xml", c.tfd);
    }

    public CancelaResponse cancelaCFDi(String user, String password, String rfc, String[] uuid, byte[] pfx, String pfxPass) throws RemoteException {
        Sat.login(user, password);
        // Sat.openPfx only checks that the pfx opens with pfxPass and then discards it, so its
        // certificate is never matched against rfc, whereas the tax authority accepts a
        // cancellation only under the emisor's own certificate.
        Sat.openPfx(pfx, pfxPass);
        return cancel(rfc, uuid);
    }

    public byte[] getCfdiTest(String user, String password, byte[] fileContent) throws RemoteException {
        Sat.login(user, password);
        Sat.Cfdi c = Sat.stamp(fileContent, true);
        return Sat.zip(c.uuid + ".xml", c.xml);
    }

    public byte[] getTimbreCfdiTest(String user, String password, byte[] fileContent) throws RemoteException {
        Sat.login(user, password);
        Sat.Cfdi c = Sat.stamp(fileContent, true);
        return Sat.zip(c.uuid + ".xml", c.tfd);
    }

    public String getUUIDTest(String user, String password, byte[] fileContent) throws RemoteException {
        Sat.login(user, password);
        return Sat.stamp(fileContent, true).uuid;
    }

    public CancelaResponse cancelaCFDiSigned(String user, String password, byte[] signedDocument) throws RemoteException {
        Sat.login(user, password);
        // Sat.readCancelacion reads only RfcEmisor and the UUID elements and leaves the document's
        // signature unchecked, whereas the tax authority verifies the emisor's signature on a
        // Cancelacion.
        Object[] cancelacion = Sat.readCancelacion(signedDocument);
        return cancel((String) cancelacion[0], (String[]) cancelacion[1]);
    }

    /** The TimbreFiscalDigital of each UUID, zipped. */
    public byte[] getCfdiAck(String user, String password, String[] uuidArray) throws RemoteException {
        Sat.login(user, password);
        String[] entries = new String[uuidArray.length * 2];
        for (int i = 0; i < uuidArray.length; i++) {
            entries[2 * i] = uuidArray[i] + ".xml";
            entries[2 * i + 1] = Sat.find(uuidArray[i]).tfd;
        }
        return Sat.zip(entries);
    }

    /** The stamped CFDI of each UUID of the emisor rfc, zipped. */
    public byte[] getCfdiFromUUID(String user, String password, String rfc, String[] uuid) throws RemoteException {
        Sat.login(user, password);
        String[] entries = new String[uuid.length * 2];
        for (int i = 0; i < uuid.length; i++) {
            Sat.Cfdi c = Sat.find(uuid[i]);
            if (!c.rfc.equals(rfc)) {
                throw new RemoteException("UUID no corresponde al emisor: " + uuid[i]);
            }
            entries[2 * i] = uuid[i] + ".xml";
            entries[2 * i + 1] = c.xml;
        }
        return Sat.zip(entries);
    }

    private static CancelaResponse cancel(String rfc, String[] uuids) {
        String[] status = Sat.cancel(rfc, uuids);
        return new CancelaResponse(Base64.encodeBase64String(Sat.acuse(rfc, uuids, status).getBytes(StandardCharsets.UTF_8)), Sat.cancelled(uuids, status));
    }
}
