/*
 * On a click, asks SecurePhoneHelper for an intent that creates a slot for the certificate's email
 * address. It starts that intent from the fragment, so the result returns to the fragment's
 * onActivityResult with request code 1548. When no activity can handle the intent, a short toast
 * is shown instead of an exception escaping.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import java.security.cert.X509Certificate;

import pl.meldetro.securephone.remote.client.SecurePhoneHelper;
import pl.meldetro.securevoice.utils.CertUtils;

class CreateSlotClickListener implements View.OnClickListener {
    final AccountCertificatesFragment parent;
    final X509Certificate certificate;
    final Fragment fragment;

    CreateSlotClickListener(AccountCertificatesFragment parent, X509Certificate certificate, Fragment fragment) {
        this.parent = parent;
        this.certificate = certificate;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = SecurePhoneHelper.prepareCreateSlotActivityLaunchIntent(CertUtils.getEmail(certificate));
            fragment.startActivityForResult(intent, 1548);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "TODO: zainstaluj secphone", Toast.LENGTH_SHORT).show();
        }
    }
}
