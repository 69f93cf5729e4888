/*
 * A serializable bean pairing an array of EnumCancelado values with an acuse string; Axis builds
 * it through the no-argument constructor and setters when a cancellation reply is read. Both
 * fields are stored and returned as passed, with no copying, so the array a caller gets is the one
 * the bean holds, and it may be null.
 */
package org.tempuri;

/**
 * comprobantesCancelado holds the result of each UUID cancelled; xmlAcuse, the acuse.
 */
public class IOAcuseCancelacion implements java.io.Serializable {
    private org.tempuri.EnumCancelado[] comprobantesCancelado;
    private java.lang.String xmlAcuse;

    public IOAcuseCancelacion() {
    }

    public IOAcuseCancelacion(org.tempuri.EnumCancelado[] comprobantesCancelado, java.lang.String xmlAcuse) {
        this.comprobantesCancelado = comprobantesCancelado;
        this.xmlAcuse = xmlAcuse;
    }

    public org.tempuri.EnumCancelado[] getComprobantesCancelado() {
        return comprobantesCancelado;
    }

    public void setComprobantesCancelado(org.tempuri.EnumCancelado[] comprobantesCancelado) {
        this.comprobantesCancelado = comprobantesCancelado;
    }

    public java.lang.String getXmlAcuse() {
        return xmlAcuse;
    }

    public void setXmlAcuse(java.lang.String xmlAcuse) {
        this.xmlAcuse = xmlAcuse;
    }
}
