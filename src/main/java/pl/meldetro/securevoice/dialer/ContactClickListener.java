/*
 * Callback through which a view reports a click on a contact tile or on its add button.
 */
package pl.meldetro.securevoice.dialer;

import android.view.View;

/**
 * Told of a click on the contact tile (tagged ContactTileFragment.CONTACT_TAG) or on its add button.
 */
public interface ContactClickListener {
    void onContactClick(View view);
}
