package pl.meldetro.securevoice.utils;

import android.net.Uri;

// Lazy load avatars
class ImageTag
{
    /**
     * Stored on an avatar view under R.id.icon; names the image that view should show.
     */
    public Uri uri;
}
