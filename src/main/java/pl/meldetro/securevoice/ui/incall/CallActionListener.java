/*
 * Contract for carrying out a numbered call action on a session; CallActionHandler implements it
 * for InCallActivity.
 */
package pl.meldetro.securevoice.ui.incall;

import pl.meldetro.securevoice.api.SipCallSession;

/**
 * Performs a call action (answer, decline, mute, speaker) on a call session.
 */
interface CallActionListener {
    void onCallAction(int actionCode, SipCallSession session);
}
