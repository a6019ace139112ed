/*
 * A lazily created singleton that holds the current user name and wires up the licensing objects.
 * Until init runs, getCurrentUser returns defaultValue. init constructs a k from the context, a v
 * wrapping an a_2 built from SALT, the package name and the device hash, and PUBLIC_KEY. It then
 * calls a on that k with a LicenseResponseHandler and a LicenseCallback, and the callback's a
 * method sets currentUser when invoked.
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;

import com.google.android.a.a.a_2;
import com.google.android.a.a.k;
import com.google.android.a.a.o;
import com.google.android.a.a.v;

public class LicensingHelper {
    private static final String TAG = "SV LicensingHelper";
    private static final String PUBLIC_KEY = "YOUR_LICENSE_PUBLIC_KEY";
    private static final byte[] SALT = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    private static LicensingHelper instance = null;
    /* current user can be overwritten by received license api! */
    public static String defaultValue = "lubie_kotlety";
    /**
     * Read once when the singleton is constructed, so later writes to the public static
     * defaultValue do not change this instance's value.
     */
    private String currentUser = LicensingHelper.defaultValue;
    private k licenseChecker;
    private o responseHandler;

    private LicensingHelper() {

    }

    public static LicensingHelper getInstance() {
        // Created on first use; every later call returns the same instance.
        if (instance == null) instance = new LicensingHelper();
        return instance;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public void init(Context context) {

        DeviceIdProvider deviceIdProvider = DeviceIdProvider.getInstance(context);

        responseHandler = new LicenseResponseHandler(this);

        licenseChecker = new k(context,
                new v(context,
                        new a_2(SALT,
                                context.getPackageName(),
                                deviceIdProvider.getDeviceHash())),
                PUBLIC_KEY);

        // Each init call builds a fresh checker and handler, replacing the ones from any earlier
        // call.
        licenseChecker.a(responseHandler, new LicenseCallback(this));
    }
}
