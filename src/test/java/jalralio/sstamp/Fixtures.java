/*
 * Test inputs read from src/test/resources, plus a runner that starts Example in a child JVM and
 * returns everything it printed.
 */
package jalralio.sstamp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test data, and Example run in other JVMs against the stand-in PACs. */
class Fixtures {

    static final String RESOURCES = "src/test/resources/";

    static byte[] cfdi() throws Exception {
        return Files.readAllBytes(Paths.get(RESOURCES + "cfdi.xml"));
    }

    /** Example in a new JVM with the given trust store and target/classes on its class path; its output. */
    static String example(String trustStore, String... args) throws Exception {
        // target/cp.txt must already hold the dependency class path. trim drops a trailing newline
        // that would spoil the last entry. All these paths are relative, so tests run from the
        // project root.
        String cp = "target/classes" + File.pathSeparator + "target/test-classes" + File.pathSeparator
                + new String(Files.readAllBytes(Paths.get("target/cp.txt")), "UTF-8").trim();
        // jdk.net.hosts.file makes the child resolve host names from stubs/hosts. The trust store
        // decides whether the child accepts the servers' certificate.
        List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-Djdk.net.hosts.file=stubs/hosts", "-Djavax.net.ssl.trustStore=" + trustStore, "-cp", cp, Example.class.getName()));
        command.addAll(Arrays.asList(args));
        // stderr is merged so exception names such as SSLHandshakeException appear in the returned
        // text. Output is drained before waitFor so the child cannot block on a full pipe, and the
        // exit code is ignored.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        p.waitFor();
        return out.toString("UTF-8");
    }
}
