/*
 * Wraps one string, xml, that the stamping and retrieval replies carry; Axis fills it through the
 * no-argument constructor and setXml.
 */
package org.tempuri;

public class IOAcuseTimbradoCfdi implements java.io.Serializable {
    private java.lang.String xml;

    public IOAcuseTimbradoCfdi() {
    }

    public IOAcuseTimbradoCfdi(java.lang.String xml) {
        this.xml = xml;
    }

    public java.lang.String getXml() {
        return xml;
    }

    public void setXml(java.lang.String xml) {
        this.xml = xml;
    }
}
