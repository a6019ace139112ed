/*
 * Tests run by this runner load org.apache.http classes from the test classpath instead of the
 * copies inside Robolectric's android-all jar.
 */
package pl.meldetro.securevoice;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs the app's tests with httpclient 4.5 rather than the old org.apache.http classes that
 * android-all still holds.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes that are not acquired are left to the parent class loader, so they are neither
        // instrumented nor replaced by android-all's versions; the named nested class is kept out
        // the same way.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquireClass("pl.meldetro.securevoice.AppTestRunner$HttpClient45")
                .build();
    }
}
