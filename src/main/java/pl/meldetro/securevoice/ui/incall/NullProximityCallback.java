/*
 * Gives the proximity manager a fixed policy: it always reports itself active for calls and
 * ignores every screen-off change.
 */
package pl.meldetro.securevoice.ui.incall;

class NullProximityCallback implements ProximityCallback {

        final InCallActivity activity;

        NullProximityCallback(InCallActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean isActivatedForCalls() {
            return true;
        }

        @Override
        public void setProximityScreenOff(boolean isScreenOff) {
        };
    }
