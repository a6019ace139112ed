/*
 * A Handler that delivers finished image requests on the thread whose looper it was created on.
 * Each message carries an ImageRequest, and its callback gets the token, bitmap, view and a
 * failure flag.
 */
package pl.meldetro.securevoice.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazy avatar loader: an ImageHandler on a worker thread looks a view's tagged image up in the
 * shared cache and replies here, where the result reaches the request's callback.
 */
public class ContactsImageLoader extends Handler {
    final Map<Uri, Bitmap> bitmapCache = new HashMap<Uri, Bitmap>();

    @Override
    public void handleMessage(Message message) {
        // message.obj must be an ImageRequest, or the cast throws. A missing bitmap is reported as
        // a failure.
        ImageRequest request = (ImageRequest) message.obj;
        if (request.callback != null) {
            request.callback.onImageLoaded(request.token, request.result, request.view, request.result == null);
        }
    }
}
