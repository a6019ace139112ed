/*
 * Hosts the end, audio and mute buttons of the in-call screen. Clicks become numeric call actions
 * sent to the listener set by setCallListener, along with the session set by setSession. The
 * selected state of the audio and mute views carries the toggle state; updateMediaState overwrites
 * it from the service's MediaState. setConnecting swaps which of two child groups is visible.
 */
package pl.meldetro.securevoice.ui.incall;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.MediaState;
import pl.meldetro.securevoice.api.SipCallSession;

public class InCallControls extends LinearLayout implements View.OnClickListener {

    private View muteButton;
    private View audioButton;
    private View endButton;
    private SipCallSession session;

    private CallActionListener callListener;

    private boolean connecting = false;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        endButton = findViewById(R.id.endButton);
        audioButton = findViewById(R.id.audioButton);
        muteButton = findViewById(R.id.muteButton);
        // In the layout editor, only the views are looked up; selection and click listeners are
        // skipped.
        if (!isInEditMode()) {
            // The audio button starts selected, matching updateMediaState, which selects it when
            // the speaker is off.
            audioButton.setSelected(true);
            endButton.setOnClickListener(this);
            audioButton.setOnClickListener(this);
            muteButton.setOnClickListener(this);
        }
    }

    public InCallControls(Context context) {
        super(context);
        init();
    }

    public InCallControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public InCallControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    public void setCallListener(CallActionListener callListener) {
        this.callListener = callListener;
    }

    public void setSession(SipCallSession session) {
        this.session = session;
    }

    /**
     * Without a listener, clicks are dropped silently.
     */
    private void notifyCallAction(int callAction) {
        if (callListener != null) {
            callListener.onCallAction(callAction, session);
        }
    }

    @Override
    public void onClick(View view) {

        // Clicking end with no session does nothing. An incoming call not yet confirmed sends
        // action 3, any other call not yet ended sends action 1, and an ended call sends nothing.
        if (view == endButton && session != null) {
            if (session.isBeforeConfirmed() && session.isIncoming()) {
                notifyCallAction(3);
            } else if (!session.isAfterEnded()) {
                notifyCallAction(1);
            }
        } else if (view == audioButton) {
            // The audio toggle sends 8 when it becomes selected and 7 when cleared; the mute
            // toggle sends 5 and 6 the same way.
            toggleButton(view, 8, 7);
        } else if (view == muteButton) {
            toggleButton(view, 5, 6);
        }
    }

    private void toggleButton(View view, int action, int reverseAction) {
        // The view's selection is flipped before the action is chosen. For example, an unselected
        // mute button becomes selected and sends 5.
        boolean selected = !view.isSelected();
        view.setSelected(selected);
        if (view.isSelected()) {
            notifyCallAction(action);
        } else {
            notifyCallAction(reverseAction);
        }
    }

    public void updateMediaState(MediaState state) {
        if (state != null) {
            // A null state leaves both buttons unchanged. Speaker on clears the audio selection,
            // and muted selects the mute button.
            audioButton.setSelected(!state.speakerOn);
            muteButton.setSelected(state.muted);
        }
    }

    public void setConnecting(boolean connecting) {
        // Acts only on a change of value; since the field starts false, an initial call with false
        // changes no views.
        if (this.connecting != connecting) {
            findViewById(R.id.inCallControls).setVisibility(
                    connecting ? View.VISIBLE : View.INVISIBLE);
            findViewById(R.id.establishingConnection).setVisibility(
                    connecting ? View.INVISIBLE : View.VISIBLE);
            this.connecting = connecting;
        }
    }
}
