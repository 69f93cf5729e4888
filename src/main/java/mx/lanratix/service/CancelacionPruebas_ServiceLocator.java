/*
 * Builds clients for the CancelacionPruebas port: the no-argument getter parses the stored address
 * and delegates to the URL overload, which wraps a new stub around that URL with this locator as
 * its Service. Every call yields a new stub.
 */
package mx.lanratix.service;

/**
 * Locator of the CancelacionPruebas port, at XPD's test cancellation address.
 */
public class CancelacionPruebas_ServiceLocator extends org.apache.axis.client.Service implements mx.lanratix.service.CancelacionPruebas_Service {

    private java.lang.String CancelacionPruebasPort_address = "https://cancelacion.expidetufactura.com.mx:8443/cancelacion/CancelacionPruebas";

    public java.lang.String getCancelacionPruebasPortAddress() {
        return CancelacionPruebasPort_address;
    }

    public mx.lanratix.service.CancelacionPruebas_PortType getCancelacionPruebasPort() throws javax.xml.rpc.ServiceException {
        try {
            return getCancelacionPruebasPort(new java.net.URL(CancelacionPruebasPort_address));
        } catch (java.net.MalformedURLException e) {
            // A malformed stored address becomes a ServiceException before any stub is built.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Takes any URL, so a caller can reach another host; the stored address is not read here.
     */
    public mx.lanratix.service.CancelacionPruebas_PortType getCancelacionPruebasPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            return new mx.lanratix.service.CancelacionPruebasSoapBindingStub(portAddress, this);
        } catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
