/*
 * A thin pass-through to Toast.makeText; the caller still has to call show().
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the app's toasts.
 */
public class ToastFactory {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
