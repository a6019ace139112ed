/*
 * Starts a log-in from the blocker screen, but only while the SIP connection is logged out. With
 * exactly one own certificate it registers a one-shot receiver, creates a profile from that
 * certificate and shows the connecting state; the receiver then requests profile activation when
 * any account is activated. With no certificates, several, or a null list it opens the account
 * list with a hint to select an account.
 */
package pl.meldetro.securevoice.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import java.security.cert.X509Certificate;
import java.util.List;

import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.ui.account.AccountsEditList;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.widgets.ConnectionStatus;

class BlockerLoginClickListener implements View.OnClickListener {
    final SecureVoiceBlockerActivity activity;

    BlockerLoginClickListener(SecureVoiceBlockerActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // Clicks in any other connection state do nothing.
        if (SipConnectionManager.getInstance().getState() == ConnectionState.LOGGED_OUT) {
            List<X509Certificate> certs = CertUtils.getOwnCertificates();
            // Only a single certificate is used automatically; for example two certificates, or
            // none, leave the choice to the user.
            if (certs == null || certs.isEmpty() || certs.size() > 1) {
                Intent intent = new Intent(activity, AccountsEditList.class);
                intent.putExtra("hint_select_acc", true);
                activity.startActivity(intent);
            } else {
                // The receiver is registered before the profile is created, so it is already
                // listening for the activation broadcast that follows.
                registerAccountReceiver();
                X509Certificate cert = certs.get(0);
                AccountsManager.getInstance()
                        .createProfileFromCertificate(cert);
                activity.showConnectionStatus(ConnectionStatus.CONNECTING);
            }
        }
    }

    private void registerAccountReceiver() {
        BlockerAccountReceiver activateAccountReceiver = new BlockerAccountReceiver(this);

        Context context = SecureVoiceApplication.getContext();
        context.registerReceiver(activateAccountReceiver, new IntentFilter(
                "pl.meldetro.securevoice.ui.ACTION_ANY_ACCOUNT_ACTIVATED"));
    }
}
