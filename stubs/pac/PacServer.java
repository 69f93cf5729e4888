/*
 * Stand-in for the PAC servers (Belrara, InvoiceOne, XPD): HTTPS on 127.0.0.1, ports 443 and
 * 8443, at the host names of stubs/hosts and the paths of the bundle's URLs. Axis's server engine
 * answers the four ports (CFDiService, TimbreCFDIService, TimbradoService, CancelacionService)
 * over the register in Sat. Its certificate and key, for those names, are made by keytool into
 * target/pac-standin.p12 at the first start; each start writes the certificate alone into
 * target/pac-trust.jks, a trust store for its clients. Binding the ports needs root.
 */
package pac;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class PacServer {

    static final String KEYSTORE = "target/pac-standin.p12";
    static final String TRUSTSTORE = "target/pac-trust.jks";
    static final char[] PASSWORD = "changeit".toCharArray();
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("PAC stand-in listening on 127.0.0.1:443 and 127.0.0.1:8443");
    }

    /** Starts the servers once per JVM. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        if (!new File(KEYSTORE).isFile()) {
            String names = new String(Files.readAllBytes(Paths.get("stubs/hosts")), "UTF-8").trim().replaceFirst("^\\S+\\s+", "");
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "pac",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=PAC stand-in",
                    "-ext", "SAN=dns:" + names.replaceAll("\\s+", ",dns:"), "-storetype", "PKCS12",
                    "-keystore", KEYSTORE, "-storepass", new String(PASSWORD)).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            ks.load(in, PASSWORD);
        }
        Sat.key = (java.security.PrivateKey) ks.getKey("pac", PASSWORD);
        KeyStore trust = KeyStore.getInstance("JKS");
        trust.load(null, null);
        trust.setCertificateEntry("pac", ks.getCertificate("pac"));
        try (java.io.OutputStream out = new java.io.FileOutputStream(TRUSTSTORE)) {
            trust.store(out, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        SimpleProvider config = new SimpleProvider();
        deploy(config, "CFDi", CFDiService.class, com.belrara.ediwinws.service.cfdi.CFDiSoapBindingStub.NS,
                com.belrara.ediwinws.service.cfdi.CancelaResponse.class);
        deploy(config, "TimbreCFDI.asmx", TimbreCFDIService.class, org.tempuri.TimbreCFDISoapStub.NS,
                org.tempuri.IOAcuseTimbradoCfdi.class, org.tempuri.IOAcuseCancelacion.class, org.tempuri.InfoIntegrador.class, org.tempuri.EnumCancelado.class);
        deploy(config, "TimbradoWS", TimbradoService.class, mx.lanratix.timbrado.service.TimbradoWSServiceSoapBindingStub.NS,
                mx.lanratix.timbrado.service.RespuestaTimbrado.class, mx.lanratix.timbrado.service.RespuestaPDF.class);
        for (String name : new String[]{"CancelacionPruebas", "CancelacionProductivo"}) {
            deploy(config, name, CancelacionService.class, mx.lanratix.service.CancelacionPruebasSoapBindingStub.NS,
                    mx.lanratix.service.RespuestaCancelacion.class);
        }
        final AxisServer engine = new AxisServer(config);
        for (int port : new int[]{443, 8443}) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", ex -> answer(engine, ex));
            server.start();
        }
        started = true;
    }

    private static void deploy(SimpleProvider config, String name, Class<?> service, String ns, Class<?>... beans) {
        SOAPService soap = new SOAPService(new RPCProvider());
        soap.setOption("className", service.getName());
        soap.setOption("allowedMethods", "*");
        TypeMapping tm = soap.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_SOAP11_ENC);
        for (Class<?> c : beans) {
            QName q = new QName(ns, c.getSimpleName());
            tm.register(c, q, new BeanSerializerFactory(c, q), new BeanDeserializerFactory(c, q));
        }
        config.deployService(name, soap);
    }

    /** One SOAP request: the service is the last part of the path, which Sat.isTest reads too. */
    private static void answer(AxisServer engine, HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        MessageContext mc = new MessageContext(engine);
        mc.setProperty(Sat.PATH, path);
        Message response;
        int status = 200;
        try {
            mc.setRequestMessage(new Message(ex.getRequestBody(), false, ex.getRequestHeaders().getFirst("Content-Type"), null));
            mc.setTargetService(path.substring(path.lastIndexOf('/') + 1));
            engine.invoke(mc);
            response = mc.getResponseMessage();
        } catch (AxisFault fault) {
            response = new Message(fault);
            status = 500;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            response.writeTo(out);
        } catch (javax.xml.soap.SOAPException e) {
            throw new java.io.IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, out.size());
        ex.getResponseBody().write(out.toByteArray());
        ex.close();
    }
}
