/*
 * Wraps the SOAP port obtained from TimbreCFDILocator behind the same TimbreCFDISoap interface,
 * creating the port lazily and managing its endpoint address. Construction tries to get the port
 * at once; if _endpoint is set it overrides the port's endpoint address property, otherwise the
 * port's own address is copied into _endpoint so getEndpoint reports it. Every operation first
 * retries initialization while the port is still null, then passes its arguments unchanged to the
 * port and returns its result.
 */
package org.tempuri;

public class TimbreCFDISoapProxy implements org.tempuri.TimbreCFDISoap {
  /**
   * Null until a constructor or setEndpoint supplies it or initialization reads it back from the
   * port.
   */
  private String _endpoint = null;
  /**
   * The underlying port; it stays null if the locator throws ServiceException, which
   * initialization catches and discards.
   */
  private org.tempuri.TimbreCFDISoap timbreCFDISoap = null;
  
  /**
   * Keeps whatever address the locator's port is configured with.
   */
  public TimbreCFDISoapProxy() {
    _initTimbreCFDISoapProxy();
  }
  
  /**
   * Sets _endpoint before initializing, so the port is pointed at this address as soon as it
   * exists.
   */
  public TimbreCFDISoapProxy(String endpoint) {
    _endpoint = endpoint;
    _initTimbreCFDISoapProxy();
  }
  
  private void _initTimbreCFDISoapProxy() {
    try {
      // A ServiceException here leaves the field null, and the operations below call this method
      // again on their next use.
      timbreCFDISoap = (new org.tempuri.TimbreCFDILocator()).getTimbreCFDISoap();
      if (timbreCFDISoap != null) {
        // An explicit address wins; the else branch fills _endpoint from the port so the two
        // agree.
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)timbreCFDISoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)timbreCFDISoap)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * If the port does not exist yet, the address is only stored and gets applied when a later
   * initialization succeeds.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (timbreCFDISoap != null)
      ((javax.xml.rpc.Stub)timbreCFDISoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Gives direct access to the port after one initialization attempt; the result is null if the
   * locator failed again.
   */
  public org.tempuri.TimbreCFDISoap getTimbreCFDISoap() {
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap;
  }
  
  /**
   * Every operation in this class follows this pattern: lazy initialization, then delegation with
   * the same arguments; a RemoteException from the port passes straight to the caller.
   */
  public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDI(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_CFDI) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtenerCFDI(nombreUsuario, contrasena, str_CFDI);
  }
  
  public org.tempuri.IOAcuseTimbradoCfdi obtenerTFD(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_TFD) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtenerTFD(nombreUsuario, contrasena, str_TFD);
  }
  
  public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDIPrueba(java.lang.String usuario, java.lang.String contrasena, java.lang.String str_CFDI) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtenerCFDIPrueba(usuario, contrasena, str_CFDI);
  }
  
  public org.tempuri.IOAcuseTimbradoCfdi obtenerTFDPrueba(java.lang.String usuario, java.lang.String contrasena, java.lang.String str_TFD) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtenerTFDPrueba(usuario, contrasena, str_TFD);
  }
  
  /**
   * The lst_UUID array reference is handed to the port as is; this method neither copies nor
   * checks it.
   */
  public org.tempuri.IOAcuseCancelacion cancelaCFDI(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String passDesencriptado) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.cancelaCFDI(nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, passDesencriptado);
  }
  
  public org.tempuri.IOAcuseCancelacion cancelaCFDI_PEM(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String archivoKEY_Base64) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.cancelaCFDI_PEM(nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, archivoKEY_Base64);
  }
  
  public org.tempuri.IOAcuseCancelacion cancelaCFDIPruebas(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String passDesencriptado) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.cancelaCFDIPruebas(nombreUsuario, contrasena, rfc_emisor, lst_UUID, certificado_Base64, passDesencriptado);
  }
  
  public java.lang.String obtieneNumeroCertificadoPAC() throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtieneNumeroCertificadoPAC();
  }
  
  public java.lang.String obtieneFecha() throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtieneFecha();
  }
  
  public org.tempuri.IOAcuseTimbradoCfdi recuperaComprobanteXML(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String tipoComprobante, java.lang.String uid, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.recuperaComprobanteXML(nombreUsuario, contrasena, tipoComprobante, uid, id_Cliente_Integrador);
  }
  
  public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDIconReferencia(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_CFDI, java.lang.String referencia, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtenerCFDIconReferencia(nombreUsuario, contrasena, str_CFDI, referencia, id_Cliente_Integrador);
  }
  
  public org.tempuri.InfoIntegrador obtenerInfoIntegrador(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.obtenerInfoIntegrador(nombreUsuario, contrasena, id_Cliente_Integrador);
  }
  
  /**
   * The request XML is passed through without being inspected here.
   */
  public org.tempuri.IOAcuseCancelacion cancelaSAT(java.lang.String nombreIntegrador, java.lang.String contrasena, java.lang.String SAT_Pet_Xml) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.cancelaSAT(nombreIntegrador, contrasena, SAT_Pet_Xml);
  }
  
  /**
   * Same delegation as cancelaSAT, to the Pruebas operation.
   */
  public org.tempuri.IOAcuseCancelacion cancelaSATPruebas(java.lang.String nombreIntegrador, java.lang.String contrasena, java.lang.String SAT_Pet_Xml) throws java.rmi.RemoteException{
    if (timbreCFDISoap == null)
      _initTimbreCFDISoapProxy();
    return timbreCFDISoap.cancelaSATPruebas(nombreIntegrador, contrasena, SAT_Pet_Xml);
  }
  
  
}
