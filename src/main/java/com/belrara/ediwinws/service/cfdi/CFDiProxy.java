/*
 * Wraps a CFDi stub obtained from CFDiServiceLocator and forwards every CFDi call to it unchanged.
 * The endpoint address is kept both in _endpoint and on the stub, and the two are kept in step.
 * Construction runs _initCFDiProxy, which either pushes a caller-given endpoint onto the stub or
 * reads the stub's default address back into _endpoint. Every forwarding method, and getCFDi,
 * retries initialisation while the stub is still null, so a lookup that failed at construction can
 * succeed on a later call.
 */
package com.belrara.ediwinws.service.cfdi;

public class CFDiProxy implements com.belrara.ediwinws.service.cfdi.CFDi {
  /**
   * Null until a constructor or setEndpoint sets it, or until _initCFDiProxy copies the stub's
   * javax.xml.rpc.service.endpoint.address property into it.
   */
  private String _endpoint = null;
  /**
   * The stub that every call is delegated to; it stays null while the locator lookup has not
   * succeeded.
   */
  private com.belrara.ediwinws.service.cfdi.CFDi cFDi = null;
  
  /**
   * Keeps the locator's default address, which _initCFDiProxy then records in _endpoint.
   */
  public CFDiProxy() {
    _initCFDiProxy();
  }
  
  /**
   * The given endpoint must be stored before _initCFDiProxy runs, because initialisation checks
   * _endpoint to decide whether to override the stub address.
   */
  public CFDiProxy(String endpoint) {
    _endpoint = endpoint;
    _initCFDiProxy();
  }
  
  /**
   * A ServiceException from the locator is caught silently and leaves cFDi null; the lazy checks
   * in the other methods will then try again.
   */
  private void _initCFDiProxy() {
    try {
      cFDi = (new com.belrara.ediwinws.service.cfdi.CFDiServiceLocator()).getCFDi();
      if (cFDi != null) {
        // A non-null endpoint overrides the stub's address. Otherwise the stub's current address
        // is copied, so getEndpoint reports the address actually in use.
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)cFDi)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)cFDi)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * The address is stored even when no stub exists yet. Because _endpoint is then non-null, the
   * next successful _initCFDiProxy applies it to the new stub.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (cFDi != null)
      ((javax.xml.rpc.Stub)cFDi)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Returns the underlying stub, attempting initialisation first if it is missing.
   */
  public com.belrara.ediwinws.service.cfdi.CFDi getCFDi() {
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi;
  }
  
  /**
   * Reinitialises when the stub is null, then passes the arguments straight through, so results
   * and exceptions from the stub reach the caller unchanged. Every method below follows the same
   * pattern.
   */
  public boolean changePassword(java.lang.String user, java.lang.String password, java.lang.String newPassword) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.changePassword(user, password, newPassword);
  }
  
  public java.lang.String getUUID(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getUUID(user, password, fileContent);
  }
  
  public byte[] getCfdi(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getCfdi(user, password, fileContent);
  }
  
  public byte[] getTimbreCfdi(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getTimbreCfdi(user, password, fileContent);
  }
  
  public com.belrara.ediwinws.service.cfdi.CancelaResponse cancelaCFDi(java.lang.String user, java.lang.String password, java.lang.String rfc, java.lang.String[] uuid, byte[] pfx, java.lang.String pfxPass) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.cancelaCFDi(user, password, rfc, uuid, pfx, pfxPass);
  }
  
  public byte[] getCfdiTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getCfdiTest(user, password, fileContent);
  }
  
  public byte[] getTimbreCfdiTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getTimbreCfdiTest(user, password, fileContent);
  }
  
  public java.lang.String getUUIDTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getUUIDTest(user, password, fileContent);
  }
  
  public com.belrara.ediwinws.service.cfdi.CancelaResponse cancelaCFDiSigned(java.lang.String user, java.lang.String password, byte[] signedDocument) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.cancelaCFDiSigned(user, password, signedDocument);
  }
  
  public byte[] getCfdiAck(java.lang.String user, java.lang.String password, java.lang.String[] uuidArray) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getCfdiAck(user, password, uuidArray);
  }
  
  public byte[] getCfdiFromUUID(java.lang.String user, java.lang.String password, java.lang.String rfc, java.lang.String[] uuid) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException{
    if (cFDi == null)
      _initCFDiProxy();
    return cFDi.getCfdiFromUUID(user, password, rfc, uuid);
  }
  
  
}
