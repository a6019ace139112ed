package pl.meldetro.securevoice.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import pl.meldetro.R;
import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.securephone.client.AbstractBlockerActivity;
import pl.meldetro.securephone.remote.ClientInfo;
import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.pjsip.ProfileCallback;
import pl.meldetro.securevoice.service.LogoutReceiver;
import pl.meldetro.securevoice.service.RegistrationException;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;
import pl.meldetro.securevoice.utils.AccountStatusUtils;
import pl.meldetro.securevoice.widgets.ColorStatusBar;
import pl.meldetro.securevoice.widgets.ConnectionStatus;

/**
 * The app's gate: every screen behind it checks SecurePhone, its version and the licence on each
 * resume (AbstractBlockerActivity), and starts SIP once the licence is valid. It shows the
 * connection state in its status bar, logs in from its login view, and finishes on logout.
 */
public abstract class SecureVoiceBlockerActivity extends AbstractBlockerActivity implements ProfileCallback {
    public static final String ACTION_FINISH = "pl.meldetro.securevoice.ui.SecureVoiceBlockerActivity.FINISH";
    static final String ACTION_STORE_CHANGED = "pl.meldetro.securephone.android.activity.certmanager.ACTION_STORE_CHANGED";

    private BlockerFinishReceiver finishReceiver;
    private BlockerRefreshReceiver refreshReceiver;
    ColorStatusBar statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onDestroyCalled = false;
        finishReceiver = new BlockerFinishReceiver(this);
        registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
        refreshReceiver = new BlockerRefreshReceiver(this);
        registerReceiver(refreshReceiver, new IntentFilter(ACTION_STORE_CHANGED));
        SecureVoiceApplication.getInstance().comeBackAfterLogout();
        SipConnectionManager.getInstance().addStateListener(this);
    }

    /** Finds the status bar and the login view of the screen's layout, where it has them. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        statusBar = (ColorStatusBar) findViewById(pl.meldetro.securevoice.R.id.status_bar);
        View login = findViewById(pl.meldetro.securevoice.R.id.login_button);
        if (login != null) {
            login.setOnClickListener(new BlockerLoginClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onDestroy() {
        onDestroyCalled = true;
        SipConnectionManager.getInstance().removeStateListener(this);
        unregisterReceiver(finishReceiver);
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    protected ClientInfo getClientInfo() {
        return SecureVoiceApplication.getClientInfo();
    }

    @Override
    protected void onLicenseValid() {
        SecureVoiceApplication.getInstance().setSecurePhoneServiceValidated(true);
        refresh();
    }

    @Override
    protected Dialog createSecurePhoneInstallationDialog() {
        return CustomDialogBuilder.createBuilder(this)
                .setTitleResource(R.string.dialog_install_secure_phone_title)
                .setMessageResource(R.string.dialog_install_secure_phone_message)
                .bindPositiveButton(R.string.dialog_install_secure_phone_install, new BlockerShopListener(this))
                .bindNegativeButton(R.string.dialog_install_secure_phone_cancel, new BlockerExitClickListener(this))
                .setOnCancelListener(new BlockerCancelListener(this))
                .create();
    }

    /** Shows the connection state; an account the registrar refuses for its version opens the update screen. */
    public void refresh() {
        showConnectionStatus(ConnectionStatus.fromState(SipConnectionManager.getInstance().getState()));
        SipProfile profile = AccountsManager.getInstance().getFirstStoredProfile();
        if (profile != null) {
            try {
                AccountStatusUtils.getAccountStatus(profile.id);
            } catch (RegistrationException e) {
                startActivity(new Intent(this, UpdateRequiredActivity.class));
                finish();
            }
        }
    }

    public void showConnectionStatus(final ConnectionStatus status) {
        if (statusBar != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    statusBar.setStatus(status, SipConnectionManager.getInstance().getAccountName());
                    View login = findViewById(pl.meldetro.securevoice.R.id.login_button);
                    if (login != null) {
                        login.setVisibility(status == ConnectionStatus.LOGGED_IN ? View.GONE : View.VISIBLE);
                    }
                }
            });
        }
    }

    /** Logs out: the SIP service, the notifications and every gated screen end. */
    void quit() {
        sendBroadcast(new Intent(LogoutReceiver.ACTION_LOGOUT).setPackage(getPackageName()));
        finish();
    }

    /** A new connection state refreshes the screen, so a registrar's 426 opens the update screen at once. */
    @Override
    public void onProfile(ConnectionState state) {
        refresh();
    }
}
