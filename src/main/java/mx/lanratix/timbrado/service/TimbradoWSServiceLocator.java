/*
 * Builds clients for the Timbrado port under two names, TimbradoPort0 and TimbradoPort; each
 * no-argument getter parses its stored address and delegates to a URL overload that wraps a new
 * stub around that URL with this locator as its Service. Both address fields hold the same string,
 * so the two no-argument getters return equivalent stubs aimed at one endpoint.
 */
package mx.lanratix.timbrado.service;

/**
 * Locator of the two Timbrado ports, both at XPD's production address.
 */
public class TimbradoWSServiceLocator extends org.apache.axis.client.Service implements mx.lanratix.timbrado.service.TimbradoWSService {

    /**
     * Changing this field alone leaves getTimbradoPort on the other, separately stored address.
     */
    private java.lang.String TimbradoPort0_address = "https://timbrado.expidetufactura.com.mx:8443/produccion/TimbradoWS";

    public java.lang.String getTimbradoPort0Address() {
        return TimbradoPort0_address;
    }

    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort0() throws javax.xml.rpc.ServiceException {
        try {
            return getTimbradoPort0(new java.net.URL(TimbradoPort0_address));
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Takes any URL, bypassing the stored address; an AxisFault from the stub constructor comes
     * back as a ServiceException.
     */
    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            return new mx.lanratix.timbrado.service.TimbradoWSServiceSoapBindingStub(portAddress, this);
        } catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    private java.lang.String TimbradoPort_address = "https://timbrado.expidetufactura.com.mx:8443/produccion/TimbradoWS";

    public java.lang.String getTimbradoPortAddress() {
        return TimbradoPort_address;
    }

    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort() throws javax.xml.rpc.ServiceException {
        try {
            return getTimbradoPort(new java.net.URL(TimbradoPort_address));
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Builds the same kind of stub as getTimbradoPort0(URL).
     */
    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            return new mx.lanratix.timbrado.service.TimbradoWSServiceSoapBindingStub(portAddress, this);
        } catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }
}
