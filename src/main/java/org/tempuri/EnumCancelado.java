/*
 * Defines a fixed set of named cancellation result codes as singleton objects, each wrapping one
 * string value. The constructor registers every instance in a shared static map keyed by that
 * string, so fromValue and fromString turn text back into the same object, and readResolve does
 * the same after Java deserialization. Because instances are canonical, equality is by identity.
 * The static Axis hooks give the SOAP layer an enum serializer, an enum deserializer and a type
 * description for mapping the codes to and from XML.
 */
package org.tempuri;

public class EnumCancelado implements java.io.Serializable {
    /**
     * The string this constant stands for; it is also its map key, its toString result and the
     * basis of its hash code.
     */
    private String _value_;
    /**
     * Value-to-instance registry filled by the constructor. It must stay declared above the
     * constant instances: static fields initialize in textual order and the constructor calls put,
     * so a map declared later would still be null at that point. A repeated value would replace
     * the earlier mapping.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected EnumCancelado(String value) {
        // Each new instance registers itself, so fromValue can find it by its exact string.
        _value_ = value;
        _table_.put(_value_,this);
    }

    /**
     * String forms of the codes; as compile-time constants they are ready before the instances
     * below use them.
     */
    public static final String _NoValido = "NoValido";
    public static final String _Cancelado = "Cancelado";
    public static final String _PreviamenteCancelado = "PreviamenteCancelado";
    public static final String _NoCorrespondeAlEmisor = "NoCorrespondeAlEmisor";
    public static final String _NoAplicableParaCancelacion = "NoAplicableParaCancelacion";
    public static final String _UUIDNoExiste = "UUIDNoExiste";
    public static final String _NoIdentificado206 = "NoIdentificado206";
    public static final String _NoIdentificado207 = "NoIdentificado207";
    public static final String _NoIdentificado208 = "NoIdentificado208";
    public static final String _NoIdentificado209 = "NoIdentificado209";
    public static final String _NoIdentificado210 = "NoIdentificado210";
    public static final String _NoVerificado = "NoVerificado";
    public static final String _UsuarioNoExiste = "UsuarioNoExiste";
    public static final String _NoCumpleConEstandarXSD = "NoCumpleConEstandarXSD";
    public static final String _SelloDelEmisorInvalido = "SelloDelEmisorInvalido";
    public static final String _CSDEmisorNoCorrespondeRFC = "CSDEmisorNoCorrespondeRFC";
    public static final String _CSDEmisorRevocado = "CSDEmisorRevocado";
    public static final String _FechaEmisionFueraDeVigencia = "FechaEmisionFueraDeVigencia";
    public static final String _CSDesFIEL = "CSDesFIEL";
    public static final String _TimbrePrevio = "TimbrePrevio";
    public static final String _CSDNoValidoPorSAT = "CSDNoValidoPorSAT";
    public static final String _FechaMayor72Horas = "FechaMayor72Horas";
    public static final String _RFCSinValidesDeObligacion = "RFCSinValidesDeObligacion";
    public static final String _FechaInferiorAEnero = "FechaInferiorAEnero";
    public static final String _RetencionCancelado = "RetencionCancelado";
    public static final String _RetencionPreviamenteCancelado = "RetencionPreviamenteCancelado";
    public static final String _RetencionNoCorrespondeEmisor = "RetencionNoCorrespondeEmisor";
    public static final String _RetencionNoExiste = "RetencionNoExiste";
    /**
     * One canonical instance per code; these are the only entries in the table unless a subclass
     * calls the protected constructor.
     */
    public static final EnumCancelado NoValido = new EnumCancelado(_NoValido);
    public static final EnumCancelado Cancelado = new EnumCancelado(_Cancelado);
    public static final EnumCancelado PreviamenteCancelado = new EnumCancelado(_PreviamenteCancelado);
    public static final EnumCancelado NoCorrespondeAlEmisor = new EnumCancelado(_NoCorrespondeAlEmisor);
    public static final EnumCancelado NoAplicableParaCancelacion = new EnumCancelado(_NoAplicableParaCancelacion);
    public static final EnumCancelado UUIDNoExiste = new EnumCancelado(_UUIDNoExiste);
    public static final EnumCancelado NoIdentificado206 = new EnumCancelado(_NoIdentificado206);
    public static final EnumCancelado NoIdentificado207 = new EnumCancelado(_NoIdentificado207);
    public static final EnumCancelado NoIdentificado208 = new EnumCancelado(_NoIdentificado208);
    public static final EnumCancelado NoIdentificado209 = new EnumCancelado(_NoIdentificado209);
    public static final EnumCancelado NoIdentificado210 = new EnumCancelado(_NoIdentificado210);
    public static final EnumCancelado NoVerificado = new EnumCancelado(_NoVerificado);
    public static final EnumCancelado UsuarioNoExiste = new EnumCancelado(_UsuarioNoExiste);
    public static final EnumCancelado NoCumpleConEstandarXSD = new EnumCancelado(_NoCumpleConEstandarXSD);
    public static final EnumCancelado SelloDelEmisorInvalido = new EnumCancelado(_SelloDelEmisorInvalido);
    public static final EnumCancelado CSDEmisorNoCorrespondeRFC = new EnumCancelado(_CSDEmisorNoCorrespondeRFC);
    public static final EnumCancelado CSDEmisorRevocado = new EnumCancelado(_CSDEmisorRevocado);
    public static final EnumCancelado FechaEmisionFueraDeVigencia = new EnumCancelado(_FechaEmisionFueraDeVigencia);
    public static final EnumCancelado CSDesFIEL = new EnumCancelado(_CSDesFIEL);
    public static final EnumCancelado TimbrePrevio = new EnumCancelado(_TimbrePrevio);
    public static final EnumCancelado CSDNoValidoPorSAT = new EnumCancelado(_CSDNoValidoPorSAT);
    public static final EnumCancelado FechaMayor72Horas = new EnumCancelado(_FechaMayor72Horas);
    public static final EnumCancelado RFCSinValidesDeObligacion = new EnumCancelado(_RFCSinValidesDeObligacion);
    public static final EnumCancelado FechaInferiorAEnero = new EnumCancelado(_FechaInferiorAEnero);
    public static final EnumCancelado RetencionCancelado = new EnumCancelado(_RetencionCancelado);
    public static final EnumCancelado RetencionPreviamenteCancelado = new EnumCancelado(_RetencionPreviamenteCancelado);
    public static final EnumCancelado RetencionNoCorrespondeEmisor = new EnumCancelado(_RetencionNoCorrespondeEmisor);
    public static final EnumCancelado RetencionNoExiste = new EnumCancelado(_RetencionNoExiste);
    public String getValue() { return _value_;}
    /**
     * Lookup is exact and case-sensitive: fromValue("Cancelado") returns Cancelado, while
     * "cancelado", an unknown string or null finds no entry and throws IllegalArgumentException
     * with no message.
     */
    public static EnumCancelado fromValue(String value)
          throws IllegalArgumentException {
        EnumCancelado enumeration = (EnumCancelado)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    /**
     * Alias of fromValue, with the same rules and exception.
     */
    public static EnumCancelado fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison is enough because fromValue and readResolve always hand back the
     * registered instance.
     */
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Hashes the wrapped string, which stays consistent with identity equality since each string
     * maps to one instance.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Replaces a freshly deserialized copy with the registered instance of the same value, keeping
     * identity equality valid; a value with no registered instance makes this throw
     * IllegalArgumentException.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    /**
     * Returns Axis's enumeration serializer for the given Java and XML types; mechType is not
     * used.
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
        }
   /**
    * Deserializer counterpart of getSerializer; mechType is not used here either.
    */
   public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
        }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EnumCancelado.class);

    static {
        // Binds the class to the XML type name EnumCancelado in the service namespace, which Axis
        // reads through getTypeDesc.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://tempuri.org/", "EnumCancelado"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
