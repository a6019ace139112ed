/*
 * Lets proximity handling ask whether it applies to calls, and pass screen-off changes back.
 */
package pl.meldetro.securevoice.ui.incall;

public interface ProximityCallback {

    boolean isActivatedForCalls();

    void setProximityScreenOff(boolean isScreenOff);

}
