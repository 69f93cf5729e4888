/*
 * Sends the single cancelar operation as one SOAP call: cancelar hands usuario, token and
 * xml_bytes, in that order, to invoke, which builds a fresh Call aimed at cachedEndpoint,
 * qualifies the operation in NS and registers RespuestaCancelacion as a bean type before sending;
 * the reply is cast to RespuestaCancelacion.
 */
package mx.lanratix.service;

/**
 * Axis client of the CancelacionPruebas port.
 */
public class CancelacionPruebasSoapBindingStub extends org.apache.axis.client.Stub implements mx.lanratix.service.CancelacionPruebas_PortType {
    public static final java.lang.String NS = "http://service.lanratix.mx";
    /**
     * The class is mapped under NS with its simple name as the local part, so the reply's XML type
     * must carry that name to deserialize.
     */
    private static final java.lang.Class[] beans = {RespuestaCancelacion.class};

    public CancelacionPruebasSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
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
            // A server fault is thrown from here as a RemoteException.
            return call.invoke(args);
        } catch (javax.xml.rpc.ServiceException e) {
            // Only a failure to obtain the Call is wrapped; faults from the remote call pass
            // through as thrown.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }

    public mx.lanratix.service.RespuestaCancelacion cancelar(java.lang.String usuario, java.lang.String token, byte[] xml_bytes) throws java.rmi.RemoteException {
        return (mx.lanratix.service.RespuestaCancelacion) invoke("cancelar", usuario, token, xml_bytes);
    }
}
