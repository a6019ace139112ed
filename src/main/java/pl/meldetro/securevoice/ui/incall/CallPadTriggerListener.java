package pl.meldetro.securevoice.ui.incall;

import android.view.View;

import net.sebastianopoggi.ui.GlowPadBackport.GlowPadView;

/**
 * Maps GlowPad target indices to call actions: index 0 answers and index 2 declines. Other
 * indices, and the grab, release and animation callbacks, do nothing.
 */
class CallPadTriggerListener implements GlowPadView.OnTriggerListener {
    final InCallActivity activity;
    private final int answerTarget = 0;
    private final int declineTarget = 2;

    CallPadTriggerListener(InCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrigger(View v, int target) {
        // Codes 2 and 3 are routed by CallActionHandler to answerCall and declineCall. Both act
        // on the activity's current session, not on the pad view.
        if (target == answerTarget) {
            // answer action
            activity.callActionListener.onCallAction(2,
                    activity.currentSession());
        } else if (declineTarget == target) {
            // decline action
            activity.callActionListener.onCallAction(3,
                    activity.currentSession());
        }
    }

    /**
     * Called when the user grabs a target.
     *
     * @param v GlowPadView that sent the event.
     * @param target the target that was grabbed.
     */
    @Override
    public void onGrabbed(View v, int target) {

    }

    /**
     * Called when the target is released.
     *
     * @param v GlowPadView that sent the event.
     */
    @Override
    public void onReleased(View v, int target) {

    }

    /**
     * Called when the user drags past the threshold to activate the given
     * target.
     *
     * @param v GlowPadView that sent the event.
     * @param target ID of the target currently selected
     */
    @Override
    public void onGrabbedStateChange(View v, int target) {
    }

    @Override
    public void onFinishFinalAnimation() {

    }
}
