/*
 * Adds no members to AxisFault; the CFDi stub's operations list it in their throws clauses.
 */
package com.belrara.ediwinws.service.cfdi;

public class CFDiException extends org.apache.axis.AxisFault {
}
