/*
 * Implements interface o for LicensingHelper with three int callbacks, a, b and c. Each one only
 * logs the code it receives under the helper's tag and changes no state.
 */
package pl.meldetro.securevoice.utils;

import com.google.android.a.a.o;

import pl.meldetro.securephone.android.MLog;

class LicenseResponseHandler implements o {
    final LicensingHelper owner;

    LicenseResponseHandler(LicensingHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(int i) {
        MLog.d("SV LicensingHelper", "allow(" + i + ")");
    }

    @Override
    public void b(int i) {
        MLog.d("SV LicensingHelper", "dontAllow(" + i + ")");
    }

    @Override
    public void c(int i) {
        MLog.d("SV LicensingHelper", "applicationError(" + i + ")");
    }
}
