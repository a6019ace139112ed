/*
 * Offers two buttons. The first opens this package's store page through the current shop's link.
 * The second broadcasts a logout inside the app and closes the screen.
 */
package pl.meldetro.securevoice.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import pl.meldetro.securephone.inapp.ShoppingMall;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.service.LogoutReceiver;

/**
 * Shown when the registrar refuses this version of the app: update it from the store, or quit.
 */
public class UpdateRequiredActivity extends SherlockFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_required);
        findViewById(R.id.update_button).setOnClickListener(new UpdateRequiredPrimaryClickListener(this));
        findViewById(R.id.quit_button).setOnClickListener(new UpdateRequiredSecondaryClickListener(this));
    }

    /** Opens the app's page in the store. */
    void onPrimaryButtonClick() {
        // The link is built for this app's own package name by whichever shop ShoppingMall reports
        // as current.
        String link = ShoppingMall.getCurrentShop().produceLinkForPackage(getPackageName());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Quits the app. */
    void onSecondaryButtonClick() {
        // setPackage limits the broadcast to receivers inside this app; the screen finishes right
        // after sending, without waiting for any receiver.
        sendBroadcast(new Intent(LogoutReceiver.ACTION_LOGOUT).setPackage(getPackageName()));
        finish();
    }
}
