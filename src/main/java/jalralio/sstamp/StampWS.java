/*
 * Registry and dispatcher for the stamping providers. Class initialization first decides test
 * mode, then builds each provider into hStamps under its getName key. createStamp and cancelStamp
 * use the entry named by pacSel; if that name is missing, they fall back to whichever entry the
 * HashMap yields first.
 */
package jalralio.sstamp;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.axis.AxisFault;

import jalralio.sacciones.ActionService;
import jalralio.smodulos.jpa.SelloDigital;
import jalralio.sstamp.imp.Belrara;
import jalralio.sstamp.imp.InvoiceOne;
import jalralio.sstamp.imp.XPD;

public class StampWS {

    public static final HashMap<String, Stamp> hStamps = new HashMap<String, Stamp>();
    public static String pacSel = "InvoiceOne";

    static {
        //Forzamos en Class-path para enviar a los PACs CFDIs de pruebas
        String fcp = System.getProperty("java.class.path");
        // Test mode is considered only when running from a build output directory, and it turns on
        // only if the Args service's string form contains -cfdiTest.
        if (fcp.contains("build/classes") || fcp.contains("target/classes")) {
            Object sr = ActionService.getService("jalralio.start.util.Args");
            if (sr != null && sr.toString().contains("-cfdiTest")) {
                System.out.println("CFDI TestMode Enabled");
                Stamp.setTestEnabled(true);
            }
        }
        
        // Providers are built in order. If one constructor throws, the exception is logged and the
        // later providers are never registered, so the map may be partial or empty.
        try {
            Stamp e = new Belrara();
            hStamps.put(e.getName(), e);
            Stamp x = new XPD();
            hStamps.put(x.getName(), x);
            Stamp io = new InvoiceOne();
            hStamps.put(io.getName(), io);
        } catch (MalformedURLException | AxisFault ex) {
            Logger.getLogger(StampWS.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Calling this empty method triggers the static initializer, which fills hStamps.
     */
    public static void init() {
    }      
    
    public static byte[] createStamp(byte[] f) throws Exception {
        if (hStamps.isEmpty()) {
            throw new StampException("No hay ningún PAC habilitado");
        }
        Stamp s = hStamps.get(pacSel);
        if (s == null) {
            s = (Stamp)(hStamps.values().toArray())[0];
        }
        System.out.println("CREATE STAMP: " + s.getName());
        return s.createStamp(f);        
    }
    
    public static byte[] cancelStamp(String rfc, String uuid, SelloDigital sd) throws Exception {
        if (hStamps.isEmpty()) {
            throw new StampException("No hay ningún PAC habilitado");
        }
        Stamp s = hStamps.get(pacSel);
        // When Belrara is selected, cancellation goes to the entry registered as XPD; if that
        // entry is absent, the fallback below takes the first map value.
        if (pacSel.equals("Belrara"))
            s = hStamps.get("XPD");
        if (s == null) {
            s = (Stamp)(hStamps.values().toArray())[0];
        }
        System.out.println("CANCEL STAMP: " + s.getName());
        return s.cancelStamp(rfc, uuid, sd);        
    }
}
