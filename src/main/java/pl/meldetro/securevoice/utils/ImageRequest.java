/*
 * A mutable holder carried as Message.obj between the loader and ImageHandler; the handler fills
 * in uri and result.
 */
package pl.meldetro.securevoice.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

// Lazy load avatars
final class ImageRequest
{
    public Context context;
    public Object result;
    public Uri uri;
    public ImageView view;
    public Object extra;
    public int token;
    public ImageLoadCallback callback;
}
