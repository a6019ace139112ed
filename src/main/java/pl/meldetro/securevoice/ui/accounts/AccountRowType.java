/*
 * Each constant knows its layout, inflates it and binds it. The add row only gets a click listener
 * that creates a slot. Certificate rows show the e-mail header (on the first row of an address
 * only), the subject's common name and a status box, and they report clicks by position to the
 * listener.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.security.cert.X509Certificate;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securephone.remote.client.ClientUtils;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.account.AccountCheckBox;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.utils.IndexedClickListener;
import pl.meldetro.securevoice.utils.ViewIndexListener;

/**
 * The rows of the account list: the first certificate of an e-mail address (with the address as
 * its header), another certificate of the same address, and the row that adds a new account.
 */
public enum AccountRowType {
    MULTI_FIRST(R.layout.account_row),
    MULTI_OTHER(R.layout.account_row),
    ADD_NEW_ACC(R.layout.account_add_row);

    /**
     * Layout resource inflated by createView; the two certificate types share the same one.
     */
    private final int layout;

    AccountRowType(int layout) {
        this.layout = layout;
    }

    public View createView(LayoutInflater inflater) {
        // Inflated without a parent view; the caller attaches it.
        return inflater.inflate(layout, null);
    }

    public void bindView(View view, Fragment fragment, X509Certificate certificate, int position, ViewIndexListener listener) {
        if (this == ADD_NEW_ACC) {
            // The fragment must be an AccountCertificatesFragment here, or the cast throws
            // ClassCastException; the same object is also passed again as a plain Fragment.
            view.setOnClickListener(new CreateSlotClickListener((AccountCertificatesFragment) fragment, certificate, fragment));
            return;
        }
        TextView header = (TextView) view.findViewById(R.id.account_email);
        header.setText(CertUtils.getEmail(certificate));
        // Rows after the first of an address hide the header, so they read as part of the group
        // above them.
        header.setVisibility(this == MULTI_FIRST ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.account_name)).setText(ClientUtils.getCommonName(certificate.getSubjectX500Principal()));
        AccountCheckBox checkBox = (AccountCheckBox) view.findViewById(R.id.account_status);
        checkBox.setValidationStatus(status(certificate));
        // The position given here is the index that onItemClick later receives.
        view.setOnClickListener(new IndexedClickListener(position, listener));
    }

    /** The certificate's status as SecurePhone sees it, or null when it can't be asked. */
    private static ValidationStatus status(X509Certificate certificate) {
        // Asks for the status at the current time. Any exception, including a failure to reach the
        // client, yields null, which the check box then receives.
        try {
            return RemoteConfigurationProvider.getInstance().getSecurePhoneClient()
                    .getCertificateStatus(certificate, System.currentTimeMillis(), false, false).getValidationStatus();
        } catch (Exception e) {
            return null;
        }
    }
}
