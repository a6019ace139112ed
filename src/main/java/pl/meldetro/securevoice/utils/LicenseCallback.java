/*
 * Implements interface d for LicensingHelper. Its method a logs the user string it receives,
 * stores it as the owner's current user and in CertUtils, and then returns 256.
 */
package pl.meldetro.securevoice.utils;

import com.google.android.a.a.d;

import pl.meldetro.securephone.android.MLog;

class LicenseCallback implements d {
    final LicensingHelper owner;

    LicenseCallback(LicensingHelper owner) {
        this.owner = owner;
    }

    @Override
    public int a(String currentUser) {
        MLog.d("SV LicensingHelper", "isDeviceAllowed(" + currentUser + ")");
        owner.setCurrentUser(currentUser);
        CertUtils.setUserId(currentUser);
        return 256;
    }
}
