/*
 * Sends CFDI bytes to a remote SOAP stamping service, and asks the matching cancellation service
 * to cancel a stamped UUID. Test or production endpoints and credentials are chosen from
 * isTestEnabled() on every call. createStamp forwards the bytes unchanged and returns the stamp
 * text. cancelStamp builds a Cancelacion XML, signs it with the key and certificate held in a
 * SelloDigital, posts it, and checks the status inside the returned acknowledgement. Both share
 * fault handling: an SSL handshake failure loads a certificate for the endpoint in use and ends in
 * a RemoteException asking for a restart.
 */
package jalralio.sstamp.imp;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.keyinfo.X509IssuerSerial;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import mx.bigdata.sat.security.KeyLoader;
import mx.lanratix.service.CancelacionPruebasSoapBindingStub;
import mx.lanratix.service.RespuestaCancelacion;
import mx.lanratix.timbrado.service.RespuestaTimbrado;
import mx.lanratix.timbrado.service.TimbradoWSServiceSoapBindingStub;

import org.apache.axis.AxisFault;
import org.jasypt.util.text.BasicTextEncryptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import jalralio.smodulos.HistorialAuxiliar;
import jalralio.smodulos.jpa.SelloDigital;
import jalralio.sstamp.Stamp;
import jalralio.sstamp.StampException;
import jalralio.sutil.InstallCertificate;

/**
 * Implementacion de Motor de Timbrado Expide Tu Factura
 */

public class XPD extends Stamp
{
    /**
     * Endpoint URLs picked per call by isTestEnabled(): the T-suffixed ones for test mode, the
     * P-suffixed ones for production; wsdlT/wsdlP serve stamping and wsdlCT/wsdlCP serve
     * cancellation.
     */
    private final String wsdlT="https://timbrado.expidetufactura.com.mx:8443/pruebas/TimbradoWS?wsdl";              //pruebas
    private final String wsdlP="https://timbrado.expidetufactura.com.mx:8443/produccion/TimbradoWS?wsdl";              //produccion
    private final String wsdlCT="https://cancelacion.expidetufactura.com.mx:8443/cancelacion/CancelacionPruebas?wsdl"; //pruebas
    private final String wsdlCP="https://cancelacion.expidetufactura.com.mx:8443/cancelacion/CancelacionProductivo?wsdl"; //produccion

    /**
     * Test-mode credential pair; each value goes through stamp() before becoming the first or
     * second argument of timbrar or cancelar.
     */
    private final String refT="frlkji2idNy8Rm5L0J26KA==";
    private final String desT="55CB18mb7ejrrt6mJCffNw==";

    /**
     * Production counterpart of refT/desT, used the same way whenever isTestEnabled() is false.
     */
    private final String refP="U90caHGnlWvOdsxPqyiwKcHHacQyktIU";
    private final String desP="I7UQfhIOiMvmrukBQ1npUst2Wis5kAJE";

    /**
     * Requires response code "200" and returns the stamp text as UTF-8 bytes; code 307 with
     * message m would instead throw StampException "307 - m".
     */
    @Override
    public byte[] createStamp(byte[] f) throws Exception
    {
        try
        {
            RespuestaTimbrado tim;

            if(isTestEnabled()) //Modo de pruebas?
            {
                System.out.println("Test");
                TimbradoWSServiceSoapBindingStub ws = new TimbradoWSServiceSoapBindingStub(new URL(wsdlT),null);
                tim = ws.timbrar(stamp(refT),stamp(desT),f);
            }
            else //Entonces modo produccion
            {
                TimbradoWSServiceSoapBindingStub ws = new TimbradoWSServiceSoapBindingStub(new URL(wsdlP),null);
                tim = ws.timbrar(stamp(refP),stamp(desP),f);
            }
            
            // A null code throws NullPointerException here, which the catch below rethrows
            // unchanged.
            if(!tim.getCodigo().equals("200")){ throw new StampException(tim.getCodigo() + " - " + tim.getMensaje()); }
            return tim.getTimbre().getBytes("UTF-8");
        }
        catch(Exception ex)
        {
            // Only an AxisFault whose fault string mentions SSLHandshakeException is handled;
            // every other exception, including the StampException above, propagates as is.
            if (ex instanceof AxisFault)
            {
                AxisFault axf=(AxisFault)ex;
                if(axf.getFaultString().contains("javax.net.ssl.SSLHandshakeException"))
                {
                    // Loads the certificate for the current mode's endpoint under alias "certXPD",
                    // then aborts with a RemoteException asking for a restart, so the request is
                    // not retried here.
                    InstallCertificate.loadCertificate(isTestEnabled()? new URL(wsdlT):new URL(wsdlP), "certXPD");
                    throw new RemoteException("Se acaba de actualizar uno de los certificados del sistema, debes reiniciar JALRALIO");
                }
            }
            throw ex;
        }
    }

    /**
     * Builds, signs and sends a cancellation for one uuid issued by rfc, returning the
     * acknowledgement XML as UTF-8 bytes once both the transport status and the per-UUID status
     * are accepted.
     */
    @Override
    public byte[] cancelStamp(String rfc,String uuid,SelloDigital sd) throws Exception
    {
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The stored key password is encrypted; it is decrypted here and then opens the PKCS#8
            // key from sd.getFKey(). A wrong password makes decrypt or loadPKCS8PrivateKey throw
            // before any XML is built.
            BasicTextEncryptor bte = new BasicTextEncryptor();
            bte.setPassword("CERT_PASSWORD_PLACEHOLDER");

            String pass=bte.decrypt(sd.getPwd());
            PrivateKey key=KeyLoader.loadPKCS8PrivateKey(new ByteArrayInputStream(sd.getFKey()),pass);
            // The certificate supplies the issuer and serial for KeyInfo and is embedded in the
            // signature.
            X509Certificate cert = KeyLoader.loadX509Certificate(new ByteArrayInputStream(sd.getFCer()));

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setIgnoringComments(true);
            dbf.setIgnoringElementContentWhitespace(true);

            // The builder settings above only affect parsing, so they do not shape this newly
            // created tree.
            Document doc = dbf.newDocumentBuilder().newDocument();
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(false);
            
            //create your xml cancelacion
            Element cancelacion = doc.createElement("Cancelacion");
            doc.appendChild(cancelacion);
            // Declarations are set as attributes in the XMLNS namespace so they appear on the root
            // in the serialized, signed output.
            cancelacion.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://cancelacfd.sat.gob.mx");
            cancelacion.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
            cancelacion.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");

            cancelacion.setAttribute("RfcEmisor",rfc);
            // Fecha comes from the application's system date, formatted to seconds with no time
            // zone.
            cancelacion.setAttribute("Fecha",sdf.format(HistorialAuxiliar.historialController.getSystemDate())); //yyyy-MM-dd'T'HH:mm:ss
            Element folios= doc.createElement("Folios");
            cancelacion.appendChild(folios);
            Element u= doc.createElement("UUID");
            u.setTextContent(uuid);
            folios.appendChild(u);

            //firma

            DOMSignContext dsc = new DOMSignContext(key, doc.getDocumentElement());
            // Signing appends the Signature as the last child of Cancelacion and computes the
            // digest then, so all content must already be in place.
            XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
            
            // URI "" references the whole document; the enveloped-signature transform drops the
            // Signature element before digesting, so it can sit inside what it signs.
            Reference ref = fac.newReference("",fac.newDigestMethod("http://www.w3.org/2000/09/xmldsig#sha1",null),
                Collections.singletonList(fac.newTransform("http://www.w3.org/2000/09/xmldsig#enveloped-signature",(TransformParameterSpec)null)),
                null,null);

            // SignedInfo is canonicalized with inclusive C14N and signed with RSA-SHA1 over the
            // single reference.
            SignedInfo si = fac.newSignedInfo(fac.newCanonicalizationMethod("http://www.w3.org/TR/2001/REC-xml-c14n-20010315",(C14NMethodParameterSpec)null),
                fac.newSignatureMethod("http://www.w3.org/2000/09/xmldsig#rsa-sha1",null),Collections.singletonList(ref));

            KeyInfoFactory kif = fac.getKeyInfoFactory();
            // X509Data carries both the issuer name with serial number and the full certificate.
            X509IssuerSerial issuerSerial=kif.newX509IssuerSerial(cert.getIssuerDN().getName(),cert.getSerialNumber());
            List x509Content=new ArrayList();
            x509Content.add(issuerSerial);
            x509Content.add(cert);
            X509Data xd = kif.newX509Data(x509Content);

            KeyInfo ki = kif.newKeyInfo(Collections.singletonList(xd));
            XMLSignature signature = fac.newXMLSignature(si, ki);
            signature.sign(dsc);

            // Serializes the signed DOM with a default Transformer; the string is then encoded as
            // UTF-8 for the request.
            TransformerFactory transfac = TransformerFactory.newInstance();
            Transformer trans = transfac.newTransformer();
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(doc);
            trans.transform(source, result);
            byte[] xml=sw.toString().getBytes("UTF-8");
            
            RespuestaCancelacion rc;

           // Both modes use the same stub class; only the endpoint URL and credential pair differ.
           if(isTestEnabled())
           {
               System.out.println("Test");
                CancelacionPruebasSoapBindingStub wsc = new CancelacionPruebasSoapBindingStub(new URL(wsdlCT),null);
                rc=wsc.cancelar(stamp(refT), stamp(desT), xml);
           }
           else
           {
               CancelacionPruebasSoapBindingStub wsc = new CancelacionPruebasSoapBindingStub(new URL(wsdlCP),null);
               rc=wsc.cancelar(stamp(refP), stamp(desP), xml);
           }

           // A transport status other than "200" fails with status and message; the message is
           // turned into ISO-8859-1 bytes and decoded again with the platform default charset.
           if(!rc.getCodEstatus().equals("200"))
           {
               throw new StampException(rc.getCodEstatus() + " - " + new String(rc.getCodMensaje().getBytes("ISO-8859-1")));
           }
           
           //Analisis de Cancelacion /
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // External general and parameter entities are disabled, so the parser does not resolve
            // entities declared outside the acknowledgement.
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document ack = dBuilder.parse( new ByteArrayInputStream(rc.getAcuse().getBytes("UTF-8")));
            ack.getDocumentElement().normalize();
            //seek results

            NodeList nList = ack.getElementsByTagName("CancelaCFDResult");
            //if found
            if(nList!=null && nList.getLength()>0)
            {
                //Analize the chosen node
                Node nNode = nList.item(0);
                // Only the first CancelaCFDResult is checked; if none exists the acknowledgement
                // is returned without a per-UUID check.
                if (nNode.getNodeType() == Node.ELEMENT_NODE)
                {
                    Element e = (Element) nNode;
                    // If EstatusUUID is absent, item(0) is null and a NullPointerException ends
                    // the call.
                    String estatus = e.getElementsByTagName("EstatusUUID").item(0).getTextContent();

                    // Statuses 201 and 202 are accepted and fall through to return the
                    // acknowledgement.
                    if(estatus.equals("201") || estatus.equals("202")){ }
                    else
                    {
                        // Any other status starts with this message and only 204 and 205 replace
                        // it: "205" throws "205 - UUID No existe", while "203" throws "203 - UUID
                        // No corresponde al emisor".
                        String m="UUID No corresponde al emisor";

                        switch(estatus)
                        {
                            case "204":
                                m="UUID No aplicable para cancelaci\u00f3n";
                                break;
                            case "205":
                                m="UUID No existe";
                                break;
                            default:
                                break;
                        }

                        throw new StampException(estatus + " - " + m);
                    }
                }
            }

            return rc.getAcuse().getBytes("UTF-8");
        }
        catch(Exception ex)
        {
            // Same handling as createStamp, except the certificate is loaded for the current
            // mode's cancellation endpoint.
            if (ex instanceof AxisFault)
            {
                AxisFault axf=(AxisFault)ex;
                if(axf.getFaultString().contains("javax.net.ssl.SSLHandshakeException"))
                {
                    InstallCertificate.loadCertificate(isTestEnabled()? new URL(wsdlCT):new URL(wsdlCP), "certXPD");
                    throw new RemoteException("Se acaba de actualizar uno de los certificados del sistema, debes reiniciar JALRALIO");
                }
            }
            throw ex;
        }
    }

    @Override
    public byte[] readAck()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
