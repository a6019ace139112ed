/*
 * Runs on a worker Looper. For each request it reads the URI tagged under R.id.icon on the
 * request's view, looks that URI up in the loader's bitmap cache, and stores the bitmap or null in
 * the request. It then posts a reply with the same what, arg1 and obj back to the
 * ContactsImageLoader handler. Every cache access is synchronized on the cache object itself,
 * because other code can use the same map.
 */
package pl.meldetro.securevoice.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;

//Lazy load avatars
class ImageHandler extends Handler
{
    final ContactsImageLoader helper;

    public ImageHandler(ContactsImageLoader helper, Looper looper)
    {
        super(looper);
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message message)
    {
        Uri uri = null;
        // Assumes obj is always an ImageRequest with a non-null view.
        ImageRequest req = (ImageRequest)message.obj;
        // Only arg1 values 1, 2 and 3 lead to a lookup. For any other value, and for views without
        // a tagged URI, result is left untouched and uri is set to null.
        if(message.arg1 == 1)
        {
            ImageTag tag = (ImageTag)req.view.getTag(R.id.icon);
            if(tag != null && tag.uri != null)
            {
                uri = tag.uri;
                String hirrString = uri.getQueryParameter("hiRes");
                if(!TextUtils.isEmpty(hirrString) && hirrString.equalsIgnoreCase("1")) {}
                MLog.v("ContactsAsyncHelper", (new StringBuilder("get : ")).append(uri).toString());
                Bitmap bmp = null;
                synchronized(helper.bitmapCache)
                {
                    bmp = helper.bitmapCache.get(uri);
                }
                if(bmp != null)
                {
                    req.result = bmp;
                } else
                {
                    req.result = null;
                }
            }
        } else
        if(message.arg1 == 2 || message.arg1 == 3)
        {
            ImageTag tag = (ImageTag)req.view.getTag(R.id.icon);
            if(tag != null && tag.uri != null)
            {
                uri = tag.uri;
                MLog.v("ContactsAsyncHelper", (new StringBuilder("get : ")).append(uri).toString());
                Bitmap bmp = null;
                synchronized(helper.bitmapCache)
                {
                    bmp = helper.bitmapCache.get(uri);
                }
                if(bmp != null)
                {
                    req.result = bmp;
                    synchronized(helper.bitmapCache)
                    {
                        helper.bitmapCache.put(uri, bmp);
                    }
                } else
                {
                    req.result = null;
                }
            }
        }
        req.uri = uri;
        // A reply is sent for every message, even when no lookup happened, so the loader always
        // hears back about each request.
        Message reply = helper.obtainMessage(message.what);
        reply.arg1 = message.arg1;
        reply.obj = message.obj;
        reply.sendToTarget();
    }
}
