/*
 * Declares four remote operations, each taking usuario and contrasena first and throwing only
 * RemoteException. getPDF and sendMail share the uuid, rfc_emisor, rfc_receptor and plantilla
 * arguments and both return RespuestaPDF, with sendMail adding emails. isTimbrado and timbrar both
 * return RespuestaTimbrado.
 */
package mx.lanratix.timbrado.service;

public interface Timbrado extends java.rmi.Remote {
    public mx.lanratix.timbrado.service.RespuestaPDF getPDF(java.lang.String usuario, java.lang.String contrasena, java.lang.String uuid, java.lang.String rfc_emisor, java.lang.String rfc_receptor, java.lang.String plantilla) throws java.rmi.RemoteException;
    public mx.lanratix.timbrado.service.RespuestaTimbrado isTimbrado(java.lang.String usuario, java.lang.String contrasena, java.lang.String comprobante_hash) throws java.rmi.RemoteException;
    public mx.lanratix.timbrado.service.RespuestaPDF sendMail(java.lang.String usuario, java.lang.String contrasena, java.lang.String uuid, java.lang.String rfc_emisor, java.lang.String rfc_receptor, java.lang.String plantilla, java.lang.String emails) throws java.rmi.RemoteException;
    public mx.lanratix.timbrado.service.RespuestaTimbrado timbrar(java.lang.String usuario, java.lang.String contrasena, byte[] xml_bytes) throws java.rmi.RemoteException;
}
