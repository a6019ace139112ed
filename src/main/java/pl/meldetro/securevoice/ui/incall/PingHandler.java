/*
 * Pings the glow pad every 2000 ms while pinging is on, by re-sending a message to itself from
 * handleMessage. startPinging starts a single chain. stopPinging clears the flag and removes the
 * queued message, so the chain ends.
 */
package pl.meldetro.securevoice.ui.incall;

import android.os.Handler;
import android.os.Message;

import net.sebastianopoggi.ui.GlowPadBackport.GlowPadView;

class PingHandler extends Handler {
    private static final int PING_WHAT = 1654;
    private static final int PING_INTERVAL_MS = 2000;

    private GlowPadView glowPad;
    private boolean pinging;

    PingHandler(GlowPadView glowPad) {
        this.glowPad = glowPad;
    }

    public void startPinging() {
        if (!pinging) {
            pinging = true;
            // The flag guard keeps a second start from adding a parallel chain, which would double
            // the ping rate.
            sendEmptyMessage(PING_WHAT);
        }
    }

    public void stopPinging() {
        // The pending message is removed, so a start soon after begins the only chain.
        pinging = false;
        removeMessages(PING_WHAT);
    }

    @Override
    public void handleMessage(Message msg) {
        // A message that is already being delivered after a stop is dropped here rather than
        // re-posted.
        if (pinging) {
            switch (msg.what) {
                case PING_WHAT: {
                    glowPad.ping();
                    sendEmptyMessageDelayed(PING_WHAT, PING_INTERVAL_MS);
                    break;
                }
            }
        }
    }
}
