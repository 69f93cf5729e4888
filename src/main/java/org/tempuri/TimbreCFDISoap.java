/*
 * Declares the remote operations of the CFDI service: obtaining CFDI or TFD results, cancelling by
 * a UUID list or by a prepared request XML, recovering stored documents, and querying certificate
 * number, date and integrator info. Every operation can throw RemoteException, and most take a
 * user name and password as their first two arguments.
 */
package org.tempuri;

public interface TimbreCFDISoap extends java.rmi.Remote {
    /**
     * Sends a CFDI document as a string and returns an acknowledgement object; obtenerTFD takes a
     * TFD string instead.
     */
    public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDI(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_CFDI) throws java.rmi.RemoteException;
    public org.tempuri.IOAcuseTimbradoCfdi obtenerTFD(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_TFD) throws java.rmi.RemoteException;
    /**
     * The Prueba variants take the same arguments and return the same type as the two operations
     * above.
     */
    public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDIPrueba(java.lang.String usuario, java.lang.String contrasena, java.lang.String str_CFDI) throws java.rmi.RemoteException;
    public org.tempuri.IOAcuseTimbradoCfdi obtenerTFDPrueba(java.lang.String usuario, java.lang.String contrasena, java.lang.String str_TFD) throws java.rmi.RemoteException;
    /**
     * Takes the issuer RFC, an array of UUIDs, a Base64 certificate and a password, and returns a
     * cancellation acknowledgement.
     */
    public org.tempuri.IOAcuseCancelacion cancelaCFDI(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String passDesencriptado) throws java.rmi.RemoteException;
    /**
     * Same as cancelaCFDI except that the last argument is a Base64 key file in place of a
     * password.
     */
    public org.tempuri.IOAcuseCancelacion cancelaCFDI_PEM(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String archivoKEY_Base64) throws java.rmi.RemoteException;
    public org.tempuri.IOAcuseCancelacion cancelaCFDIPruebas(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String rfc_emisor, java.lang.String[] lst_UUID, java.lang.String certificado_Base64, java.lang.String passDesencriptado) throws java.rmi.RemoteException;
    // Numero de certificado del PAC
    public java.lang.String obtieneNumeroCertificadoPAC() throws java.rmi.RemoteException;
    // Fecha del PAC
    public java.lang.String obtieneFecha() throws java.rmi.RemoteException;
    /**
     * This and the next operation also carry an integrator client id; the next one adds a
     * reference string alongside the CFDI.
     */
    public org.tempuri.IOAcuseTimbradoCfdi recuperaComprobanteXML(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String tipoComprobante, java.lang.String uid, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException;
    public org.tempuri.IOAcuseTimbradoCfdi obtenerCFDIconReferencia(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String str_CFDI, java.lang.String referencia, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException;
    public org.tempuri.InfoIntegrador obtenerInfoIntegrador(java.lang.String nombreUsuario, java.lang.String contrasena, java.lang.String id_Cliente_Integrador) throws java.rmi.RemoteException;
    /**
     * Takes one request XML string instead of separate RFC, UUID and certificate arguments;
     * cancelaSATPruebas has the same signature.
     */
    public org.tempuri.IOAcuseCancelacion cancelaSAT(java.lang.String nombreIntegrador, java.lang.String contrasena, java.lang.String SAT_Pet_Xml) throws java.rmi.RemoteException;
    public org.tempuri.IOAcuseCancelacion cancelaSATPruebas(java.lang.String nombreIntegrador, java.lang.String contrasena, java.lang.String SAT_Pet_Xml) throws java.rmi.RemoteException;
}
