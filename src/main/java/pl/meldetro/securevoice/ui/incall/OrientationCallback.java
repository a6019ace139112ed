/*
 * Receives each delayed orientation value delivered by OrientationHandler.
 */
package pl.meldetro.securevoice.ui.incall;

public interface OrientationCallback {

    void onOrientationChanged(int orientation);

}
