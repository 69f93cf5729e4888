/*
 * OSGi bundle activator; start and stop are empty, so bundle lifecycle events run no setup or
 * teardown.
 */
package jalralio.sstamp;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    @Override
    public void start(BundleContext bc) throws Exception {
    }

    @Override
    public void stop(BundleContext bc) throws Exception {
    }
}
