/*
 * Handler that shows a long toast for messages whose what is 0. A nonzero arg1 is used as a string
 * resource id; otherwise obj is cast to String as the text. Other message codes are ignored.
 */
package pl.meldetro.securevoice.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Handler showing toast messages for the sip service.
 */
class SipServiceHandler extends Handler {

    /**
     * A weak reference lets a queued message outlive the service without keeping it alive;
     * messages that arrive after it is collected are dropped.
     */
    WeakReference<SipService> serviceRef;

    public SipServiceHandler(SipService sipService) {
        serviceRef = new WeakReference<SipService>(sipService);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        SipService sipService = serviceRef.get();
        if (sipService == null) return;
        if (msg.what == 0) {
            if (msg.arg1 != 0) {
                Toast.makeText(sipService,msg.arg1,Toast.LENGTH_LONG).show();
            }
            else {
                Toast.makeText(sipService,(String) msg.obj,Toast.LENGTH_LONG).show();
            }
        }
    }
}
