/*
 * Callback that receives a ConnectionState describing a profile's connection.
 */
package pl.meldetro.securevoice.pjsip;

import pl.meldetro.securevoice.ConnectionState;

public interface ProfileCallback {
	public void onProfile(ConnectionState state);
}
