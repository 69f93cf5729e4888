/*
 * Two static accessors that pass fixed strings through JalralioException.check; they are the same
 * literals Belrara holds as ref and des.
 */
package jalralio.sstamp;

import jalralio.sacciones.JalralioException;

public class ServiceWS {

    public static String sicRef(){
        return JalralioException.check("mL80nb9GnnguT3vCJ2c8VcCNEfkft4VR");
    }

    public static String sicDes(){
        return JalralioException.check("h7Q9U8oEnCT+qXvKx3hT5V1ZdFlB7lfL");
    }    
    
}
