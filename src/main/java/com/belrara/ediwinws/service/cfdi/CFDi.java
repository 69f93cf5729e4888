/*
 * Declares the remote operations of the CFDi service as a java.rmi.Remote interface. Each
 * operation takes a user and password first, and may fail with a RemoteException from the
 * transport or with a CFDiException. Byte arrays carry document content in and out, and string
 * arrays carry batches of uuid values.
 */
package com.belrara.ediwinws.service.cfdi;

public interface CFDi extends java.rmi.Remote {
    public boolean changePassword(java.lang.String user, java.lang.String password, java.lang.String newPassword) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public java.lang.String getUUID(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public byte[] getCfdi(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public byte[] getTimbreCfdi(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    /**
     * Takes an rfc, an array of uuid values, a pfx byte array and its password pfxPass.
     * cancelaCFDiSigned takes a single signedDocument instead, and both return a CancelaResponse.
     */
    public com.belrara.ediwinws.service.cfdi.CancelaResponse cancelaCFDi(java.lang.String user, java.lang.String password, java.lang.String rfc, java.lang.String[] uuid, byte[] pfx, java.lang.String pfxPass) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    /**
     * getCfdiTest, getTimbreCfdiTest and getUUIDTest have the same parameters and return types as
     * getCfdi, getTimbreCfdi and getUUID.
     */
    public byte[] getCfdiTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public byte[] getTimbreCfdiTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public java.lang.String getUUIDTest(java.lang.String user, java.lang.String password, byte[] fileContent) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public com.belrara.ediwinws.service.cfdi.CancelaResponse cancelaCFDiSigned(java.lang.String user, java.lang.String password, byte[] signedDocument) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    public byte[] getCfdiAck(java.lang.String user, java.lang.String password, java.lang.String[] uuidArray) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
    /**
     * Needs an rfc alongside the uuid array, unlike getCfdiAck, which takes only uuidArray.
     */
    public byte[] getCfdiFromUUID(java.lang.String user, java.lang.String password, java.lang.String rfc, java.lang.String[] uuid) throws java.rmi.RemoteException, com.belrara.ediwinws.service.cfdi.CFDiException;
}
