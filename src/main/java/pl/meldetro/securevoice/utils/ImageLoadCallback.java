/*
 * Receives the request token, the loaded image data, the target view and whether a default image
 * was used.
 */
package pl.meldetro.securevoice.utils;

import android.widget.ImageView;

public interface ImageLoadCallback
{
    public void onImageLoaded(int token, Object imageData, ImageView imageView, boolean isDefaultImage);
}
