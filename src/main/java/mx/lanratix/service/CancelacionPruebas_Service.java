/*
 * Declares how to obtain the CancelacionPruebas port: its address as a string, a stub at the
 * default address, or a stub bound to a given URL. Both stub getters may throw ServiceException.
 */
package mx.lanratix.service;

/**
 * Servicio para cancelar comprobantes fiscales digitales por 
 * Internet (cfdi).
 */
public interface CancelacionPruebas_Service extends javax.xml.rpc.Service {
    public java.lang.String getCancelacionPruebasPortAddress();

    public mx.lanratix.service.CancelacionPruebas_PortType getCancelacionPruebasPort() throws javax.xml.rpc.ServiceException;

    public mx.lanratix.service.CancelacionPruebas_PortType getCancelacionPruebasPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
