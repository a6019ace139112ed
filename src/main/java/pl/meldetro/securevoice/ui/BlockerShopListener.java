/*
 * Opens the current shop's page for the package through an ACTION_VIEW intent, then dismisses the
 * dialog; the button index is ignored.
 */
package pl.meldetro.securevoice.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import pl.meldetro.securephone.inapp.ShoppingMall;

class BlockerShopListener implements DialogInterface.OnClickListener {
    final SecureVoiceBlockerActivity activity;

    BlockerShopListener(SecureVoiceBlockerActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dlg, int status) {
        String url = ShoppingMall.getCurrentShop().produceLinkForPackage(
                "pl.meldetro.securephone");
        // The link comes straight from the shop, and the system picks which app handles it.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(goToMarket);
        dlg.dismiss();
    }
}
