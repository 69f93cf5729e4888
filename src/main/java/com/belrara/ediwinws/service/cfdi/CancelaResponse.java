/*
 * A plain serializable bean that Axis fills through its no-argument constructor and setters when a
 * cancellation reply is read; uuids is stored and returned as the same array object, with no
 * copying or checks.
 */
package com.belrara.ediwinws.service.cfdi;

/**
 * The cancellation acuse in Base64 (ack) and the UUIDs cancelled.
 */
public class CancelaResponse implements java.io.Serializable {
    private java.lang.String ack;
    private java.lang.String[] uuids;

    public CancelaResponse() {
    }

    public CancelaResponse(java.lang.String ack, java.lang.String[] uuids) {
        this.ack = ack;
        this.uuids = uuids;
    }

    public java.lang.String getAck() {
        return ack;
    }

    public void setAck(java.lang.String ack) {
        this.ack = ack;
    }

    public java.lang.String[] getUuids() {
        return uuids;
    }

    public void setUuids(java.lang.String[] uuids) {
        this.uuids = uuids;
    }
}
