/*
 * Service interface giving the SOAP port's default address and the port itself, at that address or
 * a given URL.
 */
package org.tempuri;

public interface TimbreCFDI extends javax.xml.rpc.Service {

    public java.lang.String getTimbreCFDISoapAddress();

    public org.tempuri.TimbreCFDISoap getTimbreCFDISoap() throws javax.xml.rpc.ServiceException;

    public org.tempuri.TimbreCFDISoap getTimbreCFDISoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
