/*
 * Carries a stamping reply as three strings, codigo, mensaje and timbre, read and written only
 * through plain getters and setters with no checks. Axis creates it through the no-argument
 * constructor and fills it by setter, so any field absent from the reply stays null; the
 * three-argument constructor assigns the values as given.
 */
package mx.lanratix.timbrado.service;

public class RespuestaTimbrado implements java.io.Serializable {
    private java.lang.String codigo;
    private java.lang.String mensaje;
    private java.lang.String timbre;

    public RespuestaTimbrado() {
    }

    public RespuestaTimbrado(java.lang.String codigo, java.lang.String mensaje, java.lang.String timbre) {
        this.codigo = codigo;
        this.mensaje = mensaje;
        this.timbre = timbre;
    }

    public java.lang.String getCodigo() {
        return codigo;
    }

    public void setCodigo(java.lang.String codigo) {
        this.codigo = codigo;
    }

    public java.lang.String getMensaje() {
        return mensaje;
    }

    public void setMensaje(java.lang.String mensaje) {
        this.mensaje = mensaje;
    }

    public java.lang.String getTimbre() {
        return timbre;
    }

    public void setTimbre(java.lang.String timbre) {
        this.timbre = timbre;
    }
}
