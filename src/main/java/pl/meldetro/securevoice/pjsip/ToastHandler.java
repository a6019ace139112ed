/*
 * Shows each posted message as a long toast, using the object's toString as its text, so every
 * message must carry a non-null object.
 */
package pl.meldetro.securevoice.pjsip;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.utils.ToastFactory;

final class ToastHandler extends Handler {

	@Override
	public void handleMessage(Message m) {
		ToastFactory.makeText(SecureVoiceApplication.getContext(), m.obj.toString(),
				Toast.LENGTH_LONG).show();
	}
}
