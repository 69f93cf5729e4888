package mx.lanratix.timbrado.service;

/**
 * Servicio de timbrado para CFDI
 * 
 *       <pre>
 *       The service supports the following operations:
 *         getPDF: Obtiene la representación impresa de un documento
 *                 ya timbrado
 *         isTimbrado: Obtiene la metadata de un documento que ya
 *                     fue timbrado
 *         timbrar: Timbra un documento y regresa
 *                  la metadata
 *       </pre>
 *       
 */
public interface TimbradoWSService extends javax.xml.rpc.Service {
    /**
     * Two ports share the Timbrado interface, Port0 and Port. Each has an address getter, a
     * default getter and a URL getter; TimbradoProxy uses only getTimbradoPort0.
     */
    public java.lang.String getTimbradoPort0Address();

    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort0() throws javax.xml.rpc.ServiceException;

    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public java.lang.String getTimbradoPortAddress();

    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort() throws javax.xml.rpc.ServiceException;

    public mx.lanratix.timbrado.service.Timbrado getTimbradoPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
