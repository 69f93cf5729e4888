/*
 * Declares no fields or accessors; it is an empty serializable bean type.
 */
package mx.lanratix.timbrado.service;

public class RespuestaPDF implements java.io.Serializable {
}
