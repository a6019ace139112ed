/*
 * Stand-in for the SecurePhone screens the app opens (licence managers, certificate manager and
 * details, new key slot, new contact, import): each answers at once with RESULT_OK and closes.
 */
package pl.meldetro.securephone.ui;

import android.app.Activity;
import android.os.Bundle;

public class SecurePhoneScreen extends Activity {
    public static final String[] ACTIONS = {
            "pl.meldetro.securephone.lic.ClientLicenseManagementActivity.ACTION_VIEW",
            "pl.meldetro.securephone.lic.MSMLicenseManagementActivity.ACTION_VIEW",
            "pl.meldetro.securephone.certmanager.SecurePhoneCertificateManagerActivity.ACTION_VIEW",
            "pl.meldetro.securephone.android.activity.CertificateDetailsActivity.ACTION_VIEW",
            "pl.meldetro.securephone.ui.AddNewSlotActivity.ACTION_VIEW",
            "pl.meldetro.securephone.ui.ImportCertificatesActivity.ACTION_IMPORT",
            "pl.meldetro.securephone.MainActivity.ACTION_LAUNCH"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
