package pl.meldetro.securevoice.plugins.codecs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * onReceive is empty, so any broadcast delivered to this receiver is ignored.
 */
public class ReceiverSilk extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        //this is left blank intentionally
        //method onReceive is required by superclass

    }

}
