package mx.lanratix.service;

/**
 * Servicio para cancelar comprobantes fiscales digitales por 
 * Internet (cfdi).
 */
public interface CancelacionPruebas_PortType extends java.rmi.Remote {
    /**
     * Takes usuario, token and xml_bytes; only RemoteException is declared.
     */
    public mx.lanratix.service.RespuestaCancelacion cancelar(java.lang.String usuario, java.lang.String token, byte[] xml_bytes) throws java.rmi.RemoteException;
}
