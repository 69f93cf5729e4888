package com.belrara.ediwinws.service.cfdi;

public class CFDiException extends org.apache.axis.AxisFault {

    public CFDiException() {
    }

    public CFDiException(java.lang.String message) {
        super(message);
    }
}
