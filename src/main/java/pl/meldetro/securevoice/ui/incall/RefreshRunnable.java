/*
 * Posted by ActivityServiceConnection to the UI thread; it pushes the activity's stored media
 * state into the controls once the service is bound.
 */
package pl.meldetro.securevoice.ui.incall;

class RefreshRunnable implements Runnable {
    final ActivityServiceConnection connection;

    RefreshRunnable(ActivityServiceConnection connection) {
        this.connection = connection;
        }

    @Override
        public void run() {
            connection.activity.refreshMediaState();

        }
}
