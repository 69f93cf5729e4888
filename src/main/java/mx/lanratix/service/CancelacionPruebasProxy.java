/*
 * Wraps a CancelacionPruebas_PortType stub from CancelacionPruebas_ServiceLocator and forwards
 * cancelar to it. The endpoint address is kept in _endpoint and mirrored on the stub.
 * Initialisation either applies a caller-given endpoint or records the stub's default. A
 * ServiceException during lookup is swallowed and leaves the stub null, and each later call
 * retries the lookup.
 */
package mx.lanratix.service;

public class CancelacionPruebasProxy implements mx.lanratix.service.CancelacionPruebas_PortType {
  private String _endpoint = null;
  private mx.lanratix.service.CancelacionPruebas_PortType cancelacionPruebas_PortType = null;
  
  public CancelacionPruebasProxy() {
    _initCancelacionPruebasProxy();
  }
  
  public CancelacionPruebasProxy(String endpoint) {
    _endpoint = endpoint;
    _initCancelacionPruebasProxy();
  }
  
  /**
   * The endpoint check decides direction: a non-null _endpoint is written to the stub, while a
   * null one is filled from the stub's current address.
   */
  private void _initCancelacionPruebasProxy() {
    try {
      cancelacionPruebas_PortType = (new mx.lanratix.service.CancelacionPruebas_ServiceLocator()).getCancelacionPruebasPort();
      if (cancelacionPruebas_PortType != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)cancelacionPruebas_PortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)cancelacionPruebas_PortType)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * If no stub exists yet, the stored address is applied by the next successful initialisation.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (cancelacionPruebas_PortType != null)
      ((javax.xml.rpc.Stub)cancelacionPruebas_PortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public mx.lanratix.service.CancelacionPruebas_PortType getCancelacionPruebas_PortType() {
    if (cancelacionPruebas_PortType == null)
      _initCancelacionPruebasProxy();
    return cancelacionPruebas_PortType;
  }
  
  /**
   * Passes usuario, token and xml_bytes through unchanged and returns the stub's
   * RespuestaCancelacion.
   */
  public mx.lanratix.service.RespuestaCancelacion cancelar(java.lang.String usuario, java.lang.String token, byte[] xml_bytes) throws java.rmi.RemoteException{
    if (cancelacionPruebas_PortType == null)
      _initCancelacionPruebasProxy();
    return cancelacionPruebas_PortType.cancelar(usuario, token, xml_bytes);
  }
  
  
}
