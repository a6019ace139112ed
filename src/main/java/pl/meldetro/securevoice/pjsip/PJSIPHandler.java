/*
 * Static helpers around the pjsua SIP stack that let SDP messages be encrypted on the way out and
 * decrypted and verified on the way in, through one SipMessageAdapter held by a lazily created
 * singleton. TURN credentials are stored in static fields by one call and read back by two
 * getters. Several methods catch and log exceptions and report the outcome as a short string such
 * as "0", "1" or "ERROR". A buddy's certificate id is stored in the contacts and may trigger
 * re-registration of the current profile. User-facing errors are posted to a handler that shows
 * toasts.
 */
package pl.meldetro.securevoice.pjsip;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import org.pjsip.pjsua.pjsua;
import org.pjsip.pjsua.pjsua_buddy_info;

import pl.meldetro.drawables.SecureProcessorException;
import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.PreferenceStore;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.pjsip.sdp.MessageType;
import pl.meldetro.securevoice.pjsip.sdp.SipMessageAdapter;
import pl.meldetro.securevoice.service.WrongThreadException;
import pl.meldetro.securevoice.ui.accounts.AccountsManager;
import pl.meldetro.securevoice.ui.contacts.ContactsManager;
import pl.meldetro.securevoice.utils.CertUtils;

public class PJSIPHandler {

	/**
	 * Written only by setTURNCredentials; while still null, getTurnUser and getTurnPass return the
	 * literal string "null".
	 */
	private static String TURN_USER = null;
	private static String TURN_PASS = null;

	/**
	 * A Handler built with no Looper argument is bound to the Looper of the thread that
	 * initializes this class, so toasts run there and not on the caller's thread.
	 */
	private static final Handler handler = new ToastHandler();

	/**
	 * Posts the text instead of showing it directly, so callers on any thread can report an error.
	 */
	private static void showMessage(String message) {
		Message m = handler.obtainMessage();
		m.obj = message;
		handler.sendMessage(m);
	}

	private static String THIS_FILE = "PJSIPHandler";

	/**
	 * Created on the first getInstance call and reused afterwards, so every caller shares the same
	 * SipMessageAdapter and its certificate id stack.
	 */
	private static PJSIPHandler instance = null;

	private SipMessageAdapter sipMessageAdapter;

	public SipMessageAdapter getSipMessageAdapter() {
		return sipMessageAdapter;
	}

	private PJSIPHandler() {
		sipMessageAdapter = new SipMessageAdapter();
	}

	public static PJSIPHandler getInstance() {
		if (instance == null) {
			instance = new PJSIPHandler();
		}
		return instance;
	}

    /**
     * Set TURN credentials.
     */
	public static synchronized String setTURNCredentials(String s) {
		// Should be in format USER:PASS
		MLog.d(THIS_FILE, "Turn credentials received");
		// For "u:p" the user is "u" and the password is "p". With no colon, index 1 throws, and
		// parts after a second colon are dropped.
		String[] splitted = s.split(":");
		TURN_USER = splitted[0];
		TURN_PASS = splitted[1];
		return "0";
	}

    /**
     * Returns "1" if the message can be decrypted, "0" otherwise.
     */
	public static synchronized String isDecryptAvailable(String msgString) {
		MLog.v(THIS_FILE, "isDecryptAvailable()");
		try {
			PJSIPHandler pjsipHandler = getInstance();
			// Returned as the strings "1" and "0" rather than a boolean. Any exception from the
			// adapter also yields "0".
			if(pjsipHandler.getSipMessageAdapter().isSdpDecipherable(msgString)) {
				return "1";
			} else {
				return "0";
			}
		} catch (Exception e) {
			MLog.w(THIS_FILE, "Failed to check whether decrypt is available", e);
			return "0";
		}
	}

	/**
	 * Encrypts the given SipMessage during outgoing call.
	 */
	public static synchronized String doOutgoingMessage(String anyMessage) {
		MessageType messageType = MessageType.classify(anyMessage);
		MLog.i(THIS_FILE, "doOutgoingMessage()" + messageType);

		// APPLICATION_SDP_INVITE has no break and falls into APPLICATION_SDP_OK, so both use the
		// same encryption path.
		switch (messageType) {
		case APPLICATION_SDP_INVITE:
			// The certificate id stack is flushed only when a new INVITE starts, before its
			// encryption.
			getInstance().getSipMessageAdapter().flushCertIdStack();
		case APPLICATION_SDP_OK:
			try {
				// A non-numeric preference throws NumberFormatException. The generic catch below
				// handles it, and the method returns "ERROR".
				int useSrtp = Integer.parseInt(PreferenceStore.getPreference(SecureVoiceApplication.getContext(), "use_srtp"));
				if(useSrtp > 0) {
					String res = getInstance().getSipMessageAdapter().secureInviteMessage(anyMessage);
					MLog.d(THIS_FILE, "Processed message: " + res);
					return res;
                } else {
					MLog.w(THIS_FILE, "SRTP disabled, keys not encrypted");
					// With SRTP off, the message goes out unchanged.
					return anyMessage;
				}
            } catch (SecureProcessorException e) {
				MLog.w(THIS_FILE, "Error encrypting message: " + messageType, e);
			} catch (Exception e) {
				MLog.w(THIS_FILE, "Error processing outgoing message: " + messageType, e);
            }
			// Only a failed 200 OK hangs up every call. A failed INVITE just returns "ERROR".
			if(messageType == MessageType.APPLICATION_SDP_OK) {
                // error in 200 ok, just shut down the call
                pjsua.call_hangup_all();
            }
            return "ERROR";
		// Message types other than SDP INVITE and OK pass through untouched.
		default:
			return anyMessage;
		}
	}

	public static String onICESuccess() {
		MLog.w(THIS_FILE, "!!!!! ICE SUCCESS !!!!!");
		return "0";

	}

	public static String onICEFail() {
		// All calls are hung up before the user is told about the media network error.
		pjsua.call_hangup_all();
		showMessage(SecureVoiceApplication.getContext().getString(R.string.media_network_error));
		MLog.w(THIS_FILE, "!!!!! ICE FAIL !!!!!");

		return "0";
	}

	public native int pjsuaCallPresentOffer(int callId);

	public native int pjsuaCallDecryptAndVerifySDP();

	public native String pjsuaCallGetEncryptedSDP();

    /**
     * Get turn credentials
     */
	public static String getTurnUser() {
		// The literal string "null" is returned, never a Java null.
		String out = "null";
		if (TURN_USER != null) {
			out = TURN_USER;
		} else {
			Log.w(THIS_FILE, "Returning null turn user!!!");
		}
		return out;
	}

    /**
     * Get turn credentials
     */
	public static String getTurnPass() {
		String out = "null";
		if (TURN_PASS != null) {
			out = TURN_PASS;
		} else {
			Log.w(THIS_FILE, "Returning null turn pass!!!");
		}
		return out;
	}

    /**
     * Try to decrypt offer.
     * Returns "1" on failure.
     */
	public static String decryptAndVerifySDP(String sdpOffer) {
		MLog.v(THIS_FILE, "decryptAndVerifySDP()");
		try {
			// The adapter's own result string is returned as is. Only an exception turns the
			// result into "1".
			return getInstance().getSipMessageAdapter()
					.decryptAndVerifySDP(sdpOffer);
		} catch (SecureProcessorException e) {
			MLog.e(THIS_FILE, "Error decrypting sdp", e);
		} catch (Exception e) {
			MLog.e(THIS_FILE, "Error decrypting sdp", e);
		}
		return "1";
	}

	// Re-registers the current profile when the given URI is its own and its certificate id differs.
	private static void updateSelfRegistration(String toUri, String signedCert, String certIdHex) {
		MLog.v(THIS_FILE, "updateSelfRegistration(" + toUri + ", " + signedCert + ", " + certIdHex + ")");
		SipProfile currentAccount = AccountsManager.getInstance().getCurrentProfile();
		try {
			// The account state comes from the SIP service; a RemoteException from that call is
			// logged below and nothing is updated.
			SipProfileState profileState = SecureVoiceApplication.getInstance().getSipService().getAccountState(currentAccount);
			if (profileState == null) {
				MLog.w(MLog.getC(THIS_FILE), "cannot updateSelfRegistration - state is null");
			} else {
				// Re-registration needs all three: the URI is the current profile's own, the
				// certificate id differs from the stored one, and the last status code is not 409.
				if (toUri.equals(currentAccount.getClientInfo())) {
					if (!certIdHex.equals(currentAccount.certificateId)) {
						if (profileState.getStatusCode() != 409) { 
							try {
								AccountsManager.getInstance().updateProfile(currentAccount);
							} catch (WrongThreadException e) {
								MLog.w(THIS_FILE, "failed to reregister" , e);
							}
						}

					}

				}
            }
        } catch (RemoteException e) {
			MLog.w(THIS_FILE, "cannot updateSelfRegistration", e);
        }
	}

	/**
	 * Stores the buddy's certificate id and re-registers self if a certificate id is given.
	 */
	public static String updateBuddyCertStatus(String pjsuaBuddyId, String toCertAsBase64, String myCertIdHex) {
		MLog.d(THIS_FILE, 
				"updateBuddyCertStatus(" + pjsuaBuddyId + ", " + toCertAsBase64 + ", " + myCertIdHex + ")");
		pjsua_buddy_info info = new pjsua_buddy_info();
		// The buddy id arrives as text and must parse as an int. A non-numeric id throws here, and
		// no catch in this method handles it.
		pjsua.buddy_get_info(Integer.parseInt(pjsuaBuddyId), info);
		// For a URI of "sip:bob@host" the stored key is "bob@host", because only the first "sip:"
		// is removed.
		String uri = SipUriUtils.extractSipUri(info.getUri()).replaceFirst("sip:", "");
		byte[] asn1Cert = Base64.decode(toCertAsBase64, Base64.DEFAULT);
		// The stored id is the certificate id (SHA-1 of the decoded certificate), as every reader expects.
		ContactsManager.getInstance().setCertificateId(uri, CertUtils.toHex(CertificateIdFilterInfo.getId(asn1Cert)));
		// A null or empty own certificate id skips the self-registration check.
		if (myCertIdHex != null && !myCertIdHex.isEmpty()) {
			updateSelfRegistration(uri, toCertAsBase64, myCertIdHex);
		}
		// The result is always an empty string.
		return "";
	}
	
}
