/*
 * Starts an embedded Felix framework, installs the compiled classes as a bundle by reference and
 * checks that the bundle's symbolic name and its start and stop states are as expected. The
 * framework is always stopped afterwards.
 */
package jalralio.sstamp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;

public class ActivatorTest {

    @Test
    public void theBundleStartsAndStopsInFelix() throws Exception {
        Map<String, String> config = new HashMap<String, String>();
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
        // Cleaning storage on first init wipes bundles left in the cache by earlier runs.
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        Felix felix = new Felix(config);
        felix.start();
        try {
            // The reference: prefix installs from target/classes in place, so the build must have
            // put the compiled classes and their manifest there first.
            Bundle bundle = felix.getBundleContext().installBundle("reference:" + new File("target/classes").toURI());
            assertEquals("jalralio.sstamp", bundle.getSymbolicName());
            bundle.start();
            assertEquals(Bundle.ACTIVE, bundle.getState());
            bundle.stop();
            // After stop, a bundle that resolved returns to RESOLVED rather than INSTALLED.
            assertEquals(Bundle.RESOLVED, bundle.getState());
        } finally {
            felix.stop();
            // Waits up to ten seconds for shutdown, so a hung framework cannot stall the run.
            felix.waitForStop(10000);
        }
    }
}
