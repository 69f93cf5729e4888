/*
 * Wraps a Timbrado stub from TimbradoWSServiceLocator and forwards getPDF, isTimbrado, sendMail
 * and timbrar to it unchanged. The endpoint address lives in _endpoint and on the stub. A
 * constructor-given address overrides the stub's default; otherwise the default is copied back.
 * When the locator throws ServiceException, the stub stays null, and each later call retries
 * initialisation before delegating.
 */
package mx.lanratix.timbrado.service;

public class TimbradoProxy implements mx.lanratix.timbrado.service.Timbrado {
  private String _endpoint = null;
  private mx.lanratix.timbrado.service.Timbrado timbrado = null;
  
  public TimbradoProxy() {
    _initTimbradoProxy();
  }
  
  public TimbradoProxy(String endpoint) {
    _endpoint = endpoint;
    _initTimbradoProxy();
  }
  
  private void _initTimbradoProxy() {
    try {
      // Takes the stub from getTimbradoPort0 rather than getTimbradoPort, so the default address
      // is that of the Port0 port.
      timbrado = (new mx.lanratix.timbrado.service.TimbradoWSServiceLocator()).getTimbradoPort0();
      if (timbrado != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)timbrado)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)timbrado)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * Updates the stub immediately when one exists. Otherwise the address waits in _endpoint and is
   * applied when initialisation next succeeds.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (timbrado != null)
      ((javax.xml.rpc.Stub)timbrado)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Returns the raw stub, attempting initialisation first if it is missing.
   */
  public mx.lanratix.timbrado.service.Timbrado getTimbrado() {
    if (timbrado == null)
      _initTimbradoProxy();
    return timbrado;
  }
  
  public mx.lanratix.timbrado.service.RespuestaPDF getPDF(java.lang.String usuario, java.lang.String contrasena, java.lang.String uuid, java.lang.String rfc_emisor, java.lang.String rfc_receptor, java.lang.String plantilla) throws java.rmi.RemoteException{
    if (timbrado == null)
      _initTimbradoProxy();
    return timbrado.getPDF(usuario, contrasena, uuid, rfc_emisor, rfc_receptor, plantilla);
  }
  
  public mx.lanratix.timbrado.service.RespuestaTimbrado isTimbrado(java.lang.String usuario, java.lang.String contrasena, java.lang.String comprobante_hash) throws java.rmi.RemoteException{
    if (timbrado == null)
      _initTimbradoProxy();
    return timbrado.isTimbrado(usuario, contrasena, comprobante_hash);
  }
  
  public mx.lanratix.timbrado.service.RespuestaPDF sendMail(java.lang.String usuario, java.lang.String contrasena, java.lang.String uuid, java.lang.String rfc_emisor, java.lang.String rfc_receptor, java.lang.String plantilla, java.lang.String emails) throws java.rmi.RemoteException{
    if (timbrado == null)
      _initTimbradoProxy();
    return timbrado.sendMail(usuario, contrasena, uuid, rfc_emisor, rfc_receptor, plantilla, emails);
  }
  
  /**
   * Forwards xml_bytes with the credentials and returns the stub's RespuestaTimbrado. A
   * RemoteException from the stub propagates to the caller.
   */
  public mx.lanratix.timbrado.service.RespuestaTimbrado timbrar(java.lang.String usuario, java.lang.String contrasena, byte[] xml_bytes) throws java.rmi.RemoteException{
    if (timbrado == null)
      _initTimbradoProxy();
    return timbrado.timbrar(usuario, contrasena, xml_bytes);
  }
  
  
}
