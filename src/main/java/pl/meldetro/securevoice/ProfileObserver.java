/*
 * Content observer that turns the first stored profile's registration status into a state whenever
 * profile data changes. Status 200 gives LOGGED_IN. Any other status, including -1 for no profile,
 * gives LOGGED_OUT unless the manager is already DISCONNECTED.
 */
package pl.meldetro.securevoice;

import android.database.ContentObserver;
import android.os.Handler;

class ProfileObserver extends ContentObserver {

    final SipConnectionManager manager;


    public ProfileObserver(SipConnectionManager manager, Handler handler) {
        super(handler);
        this.manager = manager;
    }


    @Override
    public void onChange(boolean selfChange) {
        int status = manager.getRegistrationStatus();
        if (status == 200) {
            manager.setState(ConnectionState.LOGGED_IN);
        } else if (manager.state != ConnectionState.DISCONNECTED){
            manager.setState(ConnectionState.LOGGED_OUT);

        }
    }
}
