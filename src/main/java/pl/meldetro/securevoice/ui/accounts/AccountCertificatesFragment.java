/*
 * Lists the device's own certificates through CertificateListAdapter, with this fragment as both
 * the host and the click listener. Picking a certificate turns it into an account profile and
 * closes the activity. Coming back from the slot-creation request reloads the list. A hint row
 * shows only when the launching intent asks for it.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.utils.ViewIndexListener;

/**
 * The own certificates, grouped by e-mail address with their status; choosing one makes it the
 * account, and the last row creates a new key slot in SecurePhone.
 */
public class AccountCertificatesFragment extends SherlockFragment implements ViewIndexListener {
    /**
     * Request code matched in onActivityResult; the reload there happens whatever the result code
     * is.
     */
    static final int REQUEST_CREATE_SLOT = 1548;
    private CertificateListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_certificates, container, false);
        adapter = new CertificateListAdapter(getActivity(), this, ownCertificates(), this);
        ((ListView) view.findViewById(R.id.certificates)).setAdapter(adapter);
        // A missing extra counts as false, so the hint stays hidden by default.
        boolean hint = getActivity().getIntent().getBooleanExtra("hint_select_acc", false);
        view.findViewById(R.id.select_account_hint).setVisibility(hint ? View.VISIBLE : View.GONE);
        return view;
    }

    private static List<X509Certificate> ownCertificates() {
        List<X509Certificate> certificates = CertUtils.getOwnCertificates();
        // The adapter always gets a list, which is empty when CertUtils returns null.
        return certificates == null ? new ArrayList<X509Certificate>() : certificates;
    }

    @Override
    public void onItemClick(View v, int index) {
        X509Certificate certificate = adapter.getCertificate(index);
        // A null certificate for the index means nothing is done and the activity stays open.
        if (certificate != null) {
            AccountsManager.getInstance().createProfileFromCertificate(certificate);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CREATE_SLOT) {
            // Reloaded on every result, so a certificate in a newly created slot appears; other
            // request codes go straight to the superclass.
            adapter.setCertificates(ownCertificates());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
