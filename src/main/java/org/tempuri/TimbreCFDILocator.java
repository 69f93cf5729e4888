/*
 * Builds clients for the TimbreCFDISoap port: the no-argument getter parses the stored address and
 * hands it to the URL overload, which wraps a new TimbreCFDISoapStub around it with this locator
 * as its Service. A malformed address or a stub construction fault surfaces as a ServiceException.
 */
package org.tempuri;

/**
 * Locator of the TimbreCFDISoap port, at InvoiceOne's production address.
 */
public class TimbreCFDILocator extends org.apache.axis.client.Service implements org.tempuri.TimbreCFDI {

    private java.lang.String TimbreCFDISoap_address = "https://invoiceone.mx/TimbreCFDI_PreferenteA/TimbreCFDI.asmx";

    public java.lang.String getTimbreCFDISoapAddress() {
        return TimbreCFDISoap_address;
    }

    public org.tempuri.TimbreCFDISoap getTimbreCFDISoap() throws javax.xml.rpc.ServiceException {
        try {
            return getTimbreCFDISoap(new java.net.URL(TimbreCFDISoap_address));
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Use this overload to reach an endpoint other than the stored one.
     */
    public org.tempuri.TimbreCFDISoap getTimbreCFDISoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            return new org.tempuri.TimbreCFDISoapStub(portAddress, this);
        } catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
