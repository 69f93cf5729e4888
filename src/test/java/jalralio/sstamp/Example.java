/*
 * Command-line runner that stamps a CFDI file or cancels one UUID through StampWS, then prints the
 * reply bytes as UTF-8 text; ExampleTest launches it in a child JVM.
 */
package jalralio.sstamp;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.jasypt.util.text.BasicTextEncryptor;

import jalralio.sacciones.ActionService;
import jalralio.smodulos.jpa.SelloDigital;

/**
 * Does the launcher's part and calls the bundle as the other modules do:
 * [-cfdiTest] PAC stamp FILE, or [-cfdiTest] PAC cancel RFC UUID CER KEY PFX PASSWORD.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        int i = 0;
        // The whole command line is registered as the Args service, and that is how a run asks for
        // test mode; ExampleTest then expects the output to report it.
        if (args[0].equals("-cfdiTest")) {
            ActionService.registerService("jalralio.start.util.Args", String.join(" ", args));
            i = 1;
        }
        StampWS.pacSel = args[i];
        byte[] result;
        if (args[i + 1].equals("stamp")) {
            result = StampWS.createStamp(Files.readAllBytes(Paths.get(args[i + 2])));
        } else {
            SelloDigital sd = new SelloDigital();
            sd.setFCer(Files.readAllBytes(Paths.get(args[i + 4])));
            sd.setFKey(Files.readAllBytes(Paths.get(args[i + 5])));
            sd.setPfxFile(Files.readAllBytes(Paths.get(args[i + 6])));
            BasicTextEncryptor bte = new BasicTextEncryptor();
            bte.setPassword("CERT_PASSWORD_PLACEHOLDER");
            sd.setPwd(bte.encrypt(args[i + 7]));
            result = StampWS.cancelStamp(args[i + 2], args[i + 3], sd);
        }
        System.out.println(new String(result, "UTF-8"));
    }
}
