/*
 * Part of the PAC stand-in (see PacServer): the register of stamped CFDIs that the three PACs
 * share, as the tax authority's would, with the stamping, cancelling and accounts they all use.
 */
package pac;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class Sat {

    static final String PATH = "pac.path";
    static final String CERTIFICATE = "00001000000700000001";
    static final String TEST_CERTIFICATE = "00001000000700000002";
    static final String TFD = "http://www.sat.gob.mx/TimbreFiscalDigital";
    static PrivateKey key;

    /** A stamped CFDI: its UUID, the emisor's RFC, the whole XML, its TimbreFiscalDigital. */
    static class Cfdi {
        String uuid, rfc, xml, tfd, hash, reference;
        boolean cancelled;
    }

    private static final Map<String, Cfdi> register = new HashMap<String, Cfdi>();
    private static final Map<String, String> accounts = new HashMap<String, String>();

    /** A user's first call sets its password; later calls must bring the same. */
    static synchronized void login(String user, String password) throws AxisFault {
        String known = accounts.get(user);
        if (known == null) {
            // Any unknown user is created with whatever password it first brings, whereas a PAC
            // account must exist before it can be used.
            accounts.put(user, password);
        } else if (!known.equals(password)) {
            throw new AxisFault("Usuario o contraseña incorrectos");
        }
    }

    static synchronized boolean changePassword(String user, String password, String newPassword) throws AxisFault {
        login(user, password);
        accounts.put(user, newPassword);
        return true;
    }

    /** Test paths (test, pruebas) and test operations stamp with the test certificate. */
    static boolean isTest() {
        return MessageContext.getCurrentContext().getStrProp(PATH).toLowerCase().matches(".*(test|prueba).*");
    }

    static synchronized Cfdi stamp(byte[] xml, boolean test) throws AxisFault {
        try {
            Document doc = parse(xml);
            Element root = doc.getDocumentElement();
            if (!"Comprobante".equals(root.getLocalName())) {
                throw new IllegalArgumentException("no es un Comprobante");
            }
            Cfdi c = new Cfdi();
            c.uuid = UUID.randomUUID().toString().toUpperCase();
            c.hash = DigestUtils.sha256Hex(xml);
            Element emisor = (Element) root.getElementsByTagNameNS(root.getNamespaceURI(), "Emisor").item(0);
            c.rfc = emisor.hasAttribute("Rfc") ? emisor.getAttribute("Rfc") : emisor.getAttribute("rfc");
            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            String certificate = test || isTest() ? TEST_CERTIFICATE : CERTIFICATE;
            Element tfd = doc.createElementNS(TFD, "tfd:TimbreFiscalDigital");
            tfd.setAttribute("Version", "1.1");
            tfd.setAttribute("UUID", c.uuid);
            tfd.setAttribute("FechaTimbrado", date);
            // The Comprobante's Sello is copied into SelloCFD without being checked against the
            // emisor's certificate, and nothing else in the CFDI is validated, whereas a PAC
            // validates the CFDI before it stamps.
            tfd.setAttribute("SelloCFD", root.getAttribute("Sello"));
            tfd.setAttribute("NoCertificadoSAT", certificate);
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(key);
            s.update(("||1.1|" + c.uuid + "|" + date + "|" + root.getAttribute("Sello") + "|" + certificate + "||").getBytes("UTF-8"));
            tfd.setAttribute("SelloSAT", Base64.encodeBase64String(s.sign()));
            NodeList complementos = root.getElementsByTagNameNS(root.getNamespaceURI(), "Complemento");
            Node complemento = complementos.getLength() > 0 ? complementos.item(0)
                    : root.appendChild(doc.createElementNS(root.getNamespaceURI(), root.getPrefix() == null ? "Complemento" : root.getPrefix() + ":Complemento"));
            complemento.appendChild(tfd);
            c.xml = write(doc);
            c.tfd = write(tfd);
            register.put(c.uuid, c);
            return c;
        } catch (Exception e) {
            throw new AxisFault("CFDI mal formado: " + e.getMessage());
        }
    }

    static synchronized Cfdi find(String uuid) throws AxisFault {
        Cfdi c = register.get(uuid);
        if (c == null) {
            throw new AxisFault("UUID no existe: " + uuid);
        }
        return c;
    }

    static synchronized Cfdi findByReference(String reference) {
        for (Cfdi c : register.values()) {
            if (reference.equals(c.reference)) {
                return c;
            }
        }
        return null;
    }

    static synchronized Cfdi findByHash(String hash) throws AxisFault {
        for (Cfdi c : register.values()) {
            if (c.hash.equals(hash)) {
                return c;
            }
        }
        throw new AxisFault("Comprobante no timbrado");
    }

    /** Cancels each UUID for the emisor: 201 cancelled, 202 already cancelled, 203 not the emisor's, 205 unknown. */
    static synchronized String[] cancel(String rfc, String[] uuids) {
        String[] status = new String[uuids.length];
        for (int i = 0; i < uuids.length; i++) {
            Cfdi c = register.get(uuids[i]);
            status[i] = c == null ? "205" : !c.rfc.equals(rfc) ? "203" : c.cancelled ? "202" : "201";
            if (c != null && c.rfc.equals(rfc)) {
                c.cancelled = true;
            }
        }
        return status;
    }

    /** The acuse of a cancellation, with unprefixed elements. */
    static String acuse(String rfc, String[] uuids, String[] status) {
        // The tax authority's acuse carries its signature, but this one is unsigned.
        StringBuilder sb = new StringBuilder("<Acuse RfcEmisor=\"" + rfc + "\" Fecha=\"" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()) + "\"><CancelaCFDResult>");
        for (int i = 0; i < uuids.length; i++) {
            sb.append("<Folios><UUID>").append(uuids[i]).append("</UUID><EstatusUUID>").append(status[i]).append("</EstatusUUID></Folios>");
        }
        return sb.append("</CancelaCFDResult></Acuse>").toString();
    }

    /** The UUIDs among those given whose status is 201 or 202. */
    static String[] cancelled(String[] uuids, String[] status) {
        List<String> done = new ArrayList<String>();
        for (int i = 0; i < uuids.length; i++) {
            if (status[i].equals("201") || status[i].equals("202")) {
                done.add(uuids[i]);
            }
        }
        return done.toArray(new String[0]);
    }

    /** RfcEmisor and the UUIDs of a Cancelacion document. */
    static Object[] readCancelacion(byte[] xml) throws AxisFault {
        try {
            Element root = parse(xml).getDocumentElement();
            // Only RfcEmisor and the UUID elements are read; a signature in the document is never
            // verified.
            NodeList list = root.getElementsByTagNameNS("*", "UUID");
            String[] uuids = new String[list.getLength()];
            for (int i = 0; i < uuids.length; i++) {
                uuids[i] = list.item(i).getTextContent().trim();
            }
            return new Object[]{root.getAttribute("RfcEmisor"), uuids};
        } catch (Exception e) {
            throw new AxisFault("Documento de cancelación mal formado: " + e.getMessage());
        }
    }

    /** Opens the emisor's pfx with the password given, as a cancellation needs. */
    static void openPfx(byte[] pfx, String password) throws AxisFault {
        try {
            // Only shows that the pfx opens with the password; the store is dropped, and nothing
            // is signed with it.
            KeyStore.getInstance("PKCS12").load(new ByteArrayInputStream(pfx), password.toCharArray());
        } catch (Exception e) {
            throw new AxisFault("No se pudo abrir el pfx: " + e.getMessage());
        }
    }

    /** A zip of name, content pairs. */
    static byte[] zip(String... entries) throws AxisFault {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                for (int i = 0; i < entries.length; i += 2) {
                    zip.putNextEntry(new ZipEntry(entries[i]));
                    zip.write(entries[i + 1].getBytes("UTF-8"));
                }
            }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw AxisFault.makeFault(e);
        }
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static String write(Node node) throws Exception {
        StringWriter sw = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(sw));
        return sw.toString();
    }
}
