/*
 * Turns each CFDi operation into one SOAP call: every public method passes its arguments, in
 * declared order, to invoke under its own operation name and casts the reply to its return type.
 * invoke builds a fresh Call per request, aims it at cachedEndpoint, qualifies the operation in NS
 * and registers CancelaResponse for bean (de)serialization before sending. Each operation whose
 * name ends in Test takes the same arguments as the one without that suffix.
 */
package com.belrara.ediwinws.service.cfdi;

/**
 * Axis client of the CFDi port.
 */
public class CFDiSoapBindingStub extends org.apache.axis.client.Stub implements com.belrara.ediwinws.service.cfdi.CFDi {
    /**
     * Operation names and the bean's XML type name are both qualified in this namespace.
     */
    public static final java.lang.String NS = "http://cfdi.service.ediwinws.belrara.com";
    /**
     * Each class is mapped with its simple name as the local part, so renaming CancelaResponse
     * changes the type name the reply is matched against.
     */
    private static final java.lang.Class[] beans = {CancelaResponse.class};

    public CFDiSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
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
            // Only a failure to create the Call is wrapped; faults from the call itself pass
            // through as thrown.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
    }

    public boolean changePassword(java.lang.String user, java.lang.String password, java.lang.String newPassword) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        // The reply is cast to Boolean and then unboxed, so a null reply throws
        // NullPointerException and a reply of another type throws ClassCastException.
        return (java.lang.Boolean) invoke("changePassword", user, password, newPassword);
    }

    public java.lang.String getUUID(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (java.lang.String) invoke("getUUID", user, password, fileContent);
    }

    public byte[] getCfdi(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (byte[]) invoke("getCfdi", user, password, fileContent);
    }

    public byte[] getTimbreCfdi(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (byte[]) invoke("getTimbreCfdi", user, password, fileContent);
    }

    public com.belrara.ediwinws.service.cfdi.CancelaResponse cancelaCFDi(java.lang.String user, java.lang.String password, java.lang.String rfc, java.lang.String[] uuid, byte[] pfx, java.lang.String pfxPass) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        // The uuid array travels as one argument among the six, and the reply is read through the
        // CancelaResponse mapping registered in invoke.
        return (com.belrara.ediwinws.service.cfdi.CancelaResponse) invoke("cancelaCFDi", user, password, rfc, uuid, pfx, pfxPass);
    }

    public byte[] getCfdiTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (byte[]) invoke("getCfdiTest", user, password, fileContent);
    }

    public byte[] getTimbreCfdiTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (byte[]) invoke("getTimbreCfdiTest", user, password, fileContent);
    }

    public java.lang.String getUUIDTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (java.lang.String) invoke("getUUIDTest", user, password, fileContent);
    }

    public com.belrara.ediwinws.service.cfdi.CancelaResponse cancelaCFDiSigned(java.lang.String user, java.lang.String password, byte[] signedDocument) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        // Takes one already signed document where cancelaCFDi takes rfc, UUIDs and the certificate
        // with its password.
        return (com.belrara.ediwinws.service.cfdi.CancelaResponse) invoke("cancelaCFDiSigned", user, password, signedDocument);
    }

    public byte[] getCfdiAck(java.lang.String user, java.lang.String password, java.lang.String[] uuidArray) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        return (byte[]) invoke("getCfdiAck", user, password, uuidArray);
    }

    public byte[] getCfdiFromUUID(java.lang.String user, java.lang.String password, java.lang.String rfc, java.lang.String[] uuid) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException {
        // Both rfc and the uuid array are sent as given, with no check on this side.
        return (byte[]) invoke("getCfdiFromUUID", user, password, rfc, uuid);
    }
}
