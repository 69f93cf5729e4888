/*
 * Maps each Timbrado operation onto one SOAP call: every public method forwards its arguments, in
 * declared order, to invoke under its own operation name and casts the reply to its return type.
 * invoke builds a fresh Call per request, aims it at cachedEndpoint, qualifies the operation in NS
 * and registers RespuestaTimbrado and RespuestaPDF as bean types. getPDF and sendMail share the
 * RespuestaPDF reply type; isTimbrado and timbrar share RespuestaTimbrado.
 */
package mx.lanratix.timbrado.service;

/**
 * Axis client of the Timbrado port.
 */
public class TimbradoWSServiceSoapBindingStub extends org.apache.axis.client.Stub implements mx.lanratix.timbrado.service.Timbrado {
    public static final java.lang.String NS = "http://service.timbrado.lanratix.mx";
    /**
     * Both reply classes are mapped on every call, whichever operation runs, under NS with their
     * simple names as local parts.
     */
    private static final java.lang.Class[] beans = {RespuestaTimbrado.class, RespuestaPDF.class};

    public TimbradoWSServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        // A null service falls back to a new Axis Service.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
    }

    /**
     * One rpc/encoded call of the operation to the endpoint in force, with the beans' type mappings.
     */
    private java.lang.Object invoke(java.lang.String operation, java.lang.Object... args) throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call call = _createCall();
            call.setTargetEndpointAddress(cachedEndpoint);
            call.setOperationName(new javax.xml.namespace.QName(NS, operation));
            for (java.lang.Class c : beans) {
                javax.xml.namespace.QName q = new javax.xml.namespace.QName(NS, c.getSimpleName());
                call.registerTypeMapping(c, q, new org.apache.axis.encoding.ser.BeanSerializerFactory(c, q), new org.apache.axis.encoding.ser.BeanDeserializerFactory(c, q));
            }
            // Arguments go positionally, so their order must match the remote parameter list; a
            // server fault is thrown from here as a RemoteException.
            return call.invoke(args);
        } catch (javax.xml.rpc.ServiceException e) {
            // Only a failure to create the Call is wrapped; faults from the call itself pass
            // through.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }

    public mx.lanratix.timbrado.service.RespuestaPDF getPDF(java.lang.String usuario, java.lang.String contrasena, java.lang.String uuid, java.lang.String rfc_emisor, java.lang.String rfc_receptor, java.lang.String plantilla) throws java.rmi.RemoteException {
        return (mx.lanratix.timbrado.service.RespuestaPDF) invoke("getPDF", usuario, contrasena, uuid, rfc_emisor, rfc_receptor, plantilla);
    }

    public mx.lanratix.timbrado.service.RespuestaTimbrado isTimbrado(java.lang.String usuario, java.lang.String contrasena, java.lang.String comprobante_hash) throws java.rmi.RemoteException {
        return (mx.lanratix.timbrado.service.RespuestaTimbrado) invoke("isTimbrado", usuario, contrasena, comprobante_hash);
    }

    public mx.lanratix.timbrado.service.RespuestaPDF sendMail(java.lang.String usuario, java.lang.String contrasena, java.lang.String uuid, java.lang.String rfc_emisor, java.lang.String rfc_receptor, java.lang.String plantilla, java.lang.String emails) throws java.rmi.RemoteException {
        // emails goes as one string, unsplit, after the same six values that getPDF takes.
        return (mx.lanratix.timbrado.service.RespuestaPDF) invoke("sendMail", usuario, contrasena, uuid, rfc_emisor, rfc_receptor, plantilla, emails);
    }

    public mx.lanratix.timbrado.service.RespuestaTimbrado timbrar(java.lang.String usuario, java.lang.String contrasena, byte[] xml_bytes) throws java.rmi.RemoteException {
        // The reply must deserialize to RespuestaTimbrado; any other type fails the cast with
        // ClassCastException.
        return (mx.lanratix.timbrado.service.RespuestaTimbrado) invoke("timbrar", usuario, contrasena, xml_bytes);
    }
}
