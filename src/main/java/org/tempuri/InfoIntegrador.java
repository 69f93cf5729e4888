/*
 * Has no fields, so it is an empty serializable bean type.
 */
package org.tempuri;

public class InfoIntegrador implements java.io.Serializable {
}
