/*
 * Maps each TimbreCFDISoap operation onto one SOAP call: every public method forwards its
 * arguments, in declared order, to invoke under its own operation name and casts the reply to its
 * return type. invoke builds a fresh Call for each request, aims it at cachedEndpoint, qualifies
 * the operation in NS and registers all four classes in beans, EnumCancelado included, with the
 * bean serializer and deserializer factories. Stamping and retrieval operations reply with
 * IOAcuseTimbradoCfdi, cancellations with IOAcuseCancelacion, and the two no-argument operations
 * with a plain string.
 */
package org.tempuri;

/**
 * Axis client of the TimbreCFDISoap port. EnumCancelado is (de)serialized through its own getSerializer and getDeserializer.
 */
public class TimbreCFDISoapStub extends org.apache.axis.client.Stub implements org.tempuri.TimbreCFDISoap {
    /**
     * Operation names and bean type names are all qualified in this namespace.
     */
    public static final java.lang.String NS = "http://tempuri.org/";
    /**
     * Each class is registered under its simple name as the local part, e.g. IOAcuseCancelacion,
     * so renaming a class changes the XML type name it is matched against.
     */
    private static final java.lang.Class[] beans = {IOAcuseTimbradoCfdi.class, IOAcuseCancelacion.class, InfoIntegrador.class, EnumCancelado.class};

    public TimbreCFDISoapStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        // A null service falls back to a new Axis Service, so the stub always has one to create
        // calls from.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
    }

    /**
     * One rpc/encoded call of the operation to the endpoint in force, with the beans' type mappings.
     */
    private java.lang.Object invoke(java.lang.String operation, java.lang.Object... args) throws java.rmi.RemoteException {
        try {
            // A new Call each time keeps one operation's mappings and parameters out of the next.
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
            // Only a failure to obtain the Call is wrapped; faults from the call itself pass
            // through as thrown.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }

    public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDI(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_CFDI) throws java.rmi.RemoteException {
        // The CFDI goes as a string rather than bytes, and the reply is read through the
        // IOAcuseTimbradoCfdi mapping.
        return (org.tempuri.IOAcuseTimbradoCfdi) invoke("obtenerCFDI", nombreUsuario, contrasena, str_CFDI);
    }

    public org.tempuri.IOAcuseTimbradoCfdi obtenerTFD(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_TFD) throws java.rmi.RemoteException {
        return (org.tempuri.IOAcuseTimbradoCfdi) invoke("obtenerTFD", nombreUsuario, contrasena, str_TFD);
    }

    public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDIPrueba(java.lang.String usuario, java.lang.String contrasena, java.lang.String str_CFDI) throws java.rmi.RemoteException {
        return (org.tempuri.IOAcuseTimbradoCfdi) invoke("obtenerCFDIPrueba", usuario, contrasena, str_CFDI);
    }

    public org.tempuri.IOAcuseTimbradoCfdi obtenerTFDPrueba(java.lang.String usuario, java.lang.String contrasena, java.lang.String str_TFD) throws java.rmi.RemoteException {
        return (org.tempuri.IOAcuseTimbradoCfdi) invoke("obtenerTFDPrueba", usuario, contrasena, str_TFD);
    }

    public org.tempuri.IOAcuseCancelacion cancelaCFDI(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String passDesencriptado) throws java.rmi.RemoteException {
        // lst_UUID travels as one array argument among the six, and the last one is the
        // certificate's password.
        return (org.tempuri.IOAcuseCancelacion) invoke("cancelaCFDI", nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, passDesencriptado);
    }

    public org.tempuri.IOAcuseCancelacion cancelaCFDI_PEM(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String archivoKEY_Base64) throws java.rmi.RemoteException {
        // Sends the key file as a Base64 string in the last position, where cancelaCFDI takes the
        // password.
        return (org.tempuri.IOAcuseCancelacion) invoke("cancelaCFDI_PEM", nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, archivoKEY_Base64);
    }

    public org.tempuri.IOAcuseCancelacion cancelaCFDIPruebas(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String passDesencriptado) throws java.rmi.RemoteException {
        // Takes the same six arguments as cancelaCFDI, sent under its own operation name.
        return (org.tempuri.IOAcuseCancelacion) invoke("cancelaCFDIPruebas", nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, passDesencriptado);
    }

    public java.lang.String obtieneNumeroCertificadoPAC() throws java.rmi.RemoteException {
        // invoke gets an empty argument array, so the request carries only the operation name; the
        // reply is cast to String.
        return (java.lang.String) invoke("obtieneNumeroCertificadoPAC");
    }

    public java.lang.String obtieneFecha() throws java.rmi.RemoteException {
        // Also sent with no arguments; the reply comes back as a String and is not parsed into a
        // date here.
        return (java.lang.String) invoke("obtieneFecha");
    }

    public org.tempuri.IOAcuseTimbradoCfdi recuperaComprobanteXML(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String tipoComprobante, java.lang.String uid, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException {
        // The five strings go in this order; the reply is cast to IOAcuseTimbradoCfdi.
        return (org.tempuri.IOAcuseTimbradoCfdi) invoke("recuperaComprobanteXML", nombreUsuario, contrasena, tipoComprobante, uid, id_Cliente_Integrador);
    }

    public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDIconReferencia(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_CFDI, java.lang.String referencia, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException {
        return (org.tempuri.IOAcuseTimbradoCfdi) invoke("obtenerCFDIconReferencia", nombreUsuario, contrasena, str_CFDI, referencia, id_Cliente_Integrador);
    }

    public org.tempuri.InfoIntegrador obtenerInfoIntegrador(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException {
        // The reply is cast to InfoIntegrador, which declares no fields of its own.
        return (org.tempuri.InfoIntegrador) invoke("obtenerInfoIntegrador", nombreUsuario, contrasena, id_Cliente_Integrador);
    }

    public org.tempuri.IOAcuseCancelacion cancelaSAT(java.lang.String nombreIntegrador, java.lang.String contrasena, java.lang.String SAT_Pet_Xml) throws java.rmi.RemoteException {
        // Takes a whole cancellation request as one XML string, SAT_Pet_Xml, instead of separate
        // UUIDs and certificate data.
        return (org.tempuri.IOAcuseCancelacion) invoke("cancelaSAT", nombreIntegrador, contrasena, SAT_Pet_Xml);
    }

    public org.tempuri.IOAcuseCancelacion cancelaSATPruebas(java.lang.String nombreIntegrador, java.lang.String contrasena, java.lang.String SAT_Pet_Xml) throws java.rmi.RemoteException {
        // Takes the same arguments as cancelaSAT, sent under its own operation name.
        return (org.tempuri.IOAcuseCancelacion) invoke("cancelaSATPruebas", nombreIntegrador, contrasena, SAT_Pet_Xml);
    }
}
