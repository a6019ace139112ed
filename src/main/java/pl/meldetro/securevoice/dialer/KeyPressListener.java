/*
 * Callback that tells which key view changed and whether it is now pressed or released.
 */
package pl.meldetro.securevoice.dialer;

import android.view.View;

/**
 * Told when a dialpad key is pressed and released.
 */
public interface KeyPressListener {
    void onKeyStateChanged(View view, boolean pressed);
}
