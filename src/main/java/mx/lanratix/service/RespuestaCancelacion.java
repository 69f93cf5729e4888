/*
 * Carries a cancellation reply's status code, message and acuse as three strings; Axis builds it
 * through the no-argument constructor and setters, so a field whose element is absent from the
 * reply stays null. The three-argument constructor only assigns the values and checks nothing.
 */
package mx.lanratix.service;

public class RespuestaCancelacion implements java.io.Serializable {
    private java.lang.String codEstatus;
    private java.lang.String codMensaje;
    private java.lang.String acuse;

    public RespuestaCancelacion() {
    }

    public RespuestaCancelacion(java.lang.String codEstatus, java.lang.String codMensaje, java.lang.String acuse) {
        this.codEstatus = codEstatus;
        this.codMensaje = codMensaje;
        this.acuse = acuse;
    }

    public java.lang.String getCodEstatus() {
        return codEstatus;
    }

    public void setCodEstatus(java.lang.String codEstatus) {
        this.codEstatus = codEstatus;
    }

    public java.lang.String getCodMensaje() {
        return codMensaje;
    }

    public void setCodMensaje(java.lang.String codMensaje) {
        this.codMensaje = codMensaje;
    }

    public java.lang.String getAcuse() {
        return acuse;
    }

    public void setAcuse(java.lang.String acuse) {
        this.acuse = acuse;
    }
}
