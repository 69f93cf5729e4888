/*
 * Hands out a client for the CFDi port: getCFDi parses the fixed address and builds a new stub on
 * every call, passing this locator as the stub's Service.
 */
package com.belrara.ediwinws.service.cfdi;

/**
 * Locator of the CFDi port, at Belrara's address.
 */
public class CFDiServiceLocator extends org.apache.axis.client.Service {

    private java.lang.String CFDi_address = "https://cfdiws.sedeb2b.com/EdiwinWS/services/CFDi";

    public com.belrara.ediwinws.service.cfdi.CFDi getCFDi() throws javax.xml.rpc.ServiceException {
        try {
            return new com.belrara.ediwinws.service.cfdi.CFDiSoapBindingStub(new java.net.URL(CFDi_address), this);
        } catch (java.net.MalformedURLException | org.apache.axis.AxisFault e) {
            // A malformed address and a stub construction fault both surface as one
            // ServiceException that wraps the cause.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
