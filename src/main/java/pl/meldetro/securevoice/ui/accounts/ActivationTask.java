/*
 * Registers a profile with the registrar over HTTPS. In the background it signs the current time
 * with the profile's key slot and posts the timestamp, certificate, signature and client id; then,
 * on the UI thread, it acts on the HTTP status. A 200 re-registers the profile, a 202 records the
 * request time and shows a check-your-e-mail dialog, and a TLS failure shows an error dialog.
 * onPostExecute releases the manager's activation semaphore and dismisses the activating dialog in
 * a finally block, so the next activation can start.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.ContentUris;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.drawables.HashAlgorithm;
import pl.meldetro.drawables.HashUtils;
import pl.meldetro.drawables.SecureProcessor;
import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.client.RemoteKeySlot;
import pl.meldetro.securephone.remote.client.SecurePhoneException;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.http.SecureHttpClient;
import pl.meldetro.securevoice.service.WrongThreadException;
import pl.meldetro.securevoice.utils.AppSettings;
import pl.meldetro.securevoice.utils.CertUtils;

class ActivationTask extends AsyncTask<Void, Void, Void> {
    final AccountsManager accountsManager;
    final FragmentActivity activity;
    final SipProfile profile;
    
    /**
     * Set by prepareSignedTimestamp and sent unchanged in the form, so the posted value is the one
     * that was signed.
     */
    private Long timestamp = null;
    /**
     * Stays empty when signing fails, which makes doInBackground skip the request.
     */
    private String signature = "";
    /**
     * -1 means that no response came back, either because signing failed or because the request
     * threw.
     */
    private int statusCode = -1;
    /**
     * Set only on an SSLException; it decides whether onPostExecute shows the error dialog.
     */
    private Integer errorMessageId = null;
    
    ActivationTask(AccountsManager accountsManager, FragmentActivity activity, SipProfile profile) {
        this.accountsManager = accountsManager;
        this.activity = activity;
        this.profile = profile;
    }
    
    @Override
    protected void onPreExecute() {
    }
    
    @Override
    protected Void doInBackground(Void... params) {
        try {
            prepareSignedTimestamp();
        } catch (Exception e) {
            MLog.w(AccountsManager.logTag, "Failed to prepareBase64SignedTimestamp", e);
        }
        // Example: prepareSignedTimestamp throws, signature stays empty, no request is made,
        // statusCode stays -1, and no error dialog appears because errorMessageId is still null.
        if (!signature.isEmpty()) {
            statusCode = registerAccount();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        try {
            if (activity != null) {
                if (statusCode == 200) {
                    try {
                        accountsManager.updateProfile(profile);
                    } catch (WrongThreadException e) {
                        MLog.w(AccountsManager.logTag, "Failed to reregister", e);
                    }
                } else {
                    if (statusCode == -1) {
                        // internal error
                    } else if (statusCode == 202) {
                        // We should show activation email is sent to your inbox
                        ContentValues cv = new ContentValues();
                        // Stores the time the e-mail check was requested in this profile's row.
                        cv.put("activationCheckMailRequestTime", System.currentTimeMillis());
                        activity.getContentResolver().update(ContentUris.withAppendedId(SipProfile.ACCOUNT_ID_URI_BASE, profile.id), cv, null, null);

                        if (activity != null && !activity.isFinishing()) {
                            if (accountsManager.activationDialog != null) {
                                accountsManager.activationDialog.dismiss();
                            }
                            accountsManager.activationDialog = CustomDialogBuilder.createBuilder(activity, R.style.DarkTheme)
                                    .setTitleResource(R.string.acct_dialog_check_activation_email_title)
                                    .setMessageResource(R.string.acct_dialog_check_activation_email)
                                    .bindPositiveButton(
                                            CustomDialogBuilder.POSITIVE_LABEL_RES, new ActivationEmailDismissListener(this))
                                    .create();
                            accountsManager.activationDialog.show();
                        }

                        try {
                            // Asks the SIP service to start the activation check; a
                            // RemoteException is only printed.
                            SecureVoiceApplication.getInstance().getSipService().startActivationCheck();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // errorMessageId is set only together with a -1 status, so a 202 never reaches
                // this dialog.
                if (statusCode != 200 && errorMessageId != null) {
                    if (activity != null && !activity.isFinishing()) {
                        if (accountsManager.activationDialog != null) {
                            accountsManager.activationDialog.dismiss();
                        }
                        accountsManager.activationDialog = CustomDialogBuilder.createBuilder(activity, R.style.DarkTheme)
                                .setTitleResource(R.string.error)
                                .setMessageText(activity.getString(errorMessageId))
                                .bindPositiveButton(
                                        android.R.string.ok, new ActivationErrorDismissListener(this))
                                .create();
                        accountsManager.activationDialog.show();
                    }
                }
                // Runs for every status; it creates a profile only when none is stored.
                AccountsManager.getInstance().ensureDefaultProfile();

            }
        } finally {
            // Released even if the code above throws, so a failed activation does not hold the
            // permit.
            accountsManager.activationSemaphore.release();
            accountsManager.dismissActivatingDialog(activity);
        }
    }
    
    /**
     * Returns the registrar's HTTP status code, or -1 on any failure. The URL is built from the
     * registrar host and HTTP port in the app settings. The certificate sent is the encoded form
     * of the own certificate matching certificateId, as URL-safe Base64, and the form body is
     * URL-encoded.
     */
    private int registerAccount() {
        AppSettings settings = new AppSettings(activity);
        HttpClient client = new SecureHttpClient(activity);
        HttpPost post = new HttpPost("https://" + settings.getString("registrar_uri") + ":" + settings.getString("registrar_http_port") + "/me-sip-servlet-1.0/createAccount/init");
        post.setHeader("Content-Type", "application/x-www-form-urlencoded ");
        
        try {
            String clientCertBase64 = Base64.encodeToString(CertUtils.findOwnCertificateById(profile.certificateId).getEncoded(), Base64.URL_SAFE);
            List<NameValuePair> pairs = new ArrayList<NameValuePair>(2);
            pairs.add(new BasicNameValuePair("timestamp", timestamp.toString()));
            pairs.add(new BasicNameValuePair("cert", clientCertBase64));
            pairs.add(new BasicNameValuePair("signature", signature));
            String sipUser = profile.clientId;
            pairs.add(new BasicNameValuePair("clientid", sipUser));
            post.setEntity(new UrlEncodedFormEntity(pairs));
            HttpResponse response = client.execute(post);

            return response.getStatusLine().getStatusCode();

        } catch (SSLException sse) {
            // Only TLS failures get a message for the user; other exceptions are just logged.
            errorMessageId = R.string.certificate_problem;
            MLog.w(AccountsManager.logTag, "Failed to activate", sse);
        } catch (Exception e) {
            MLog.w(AccountsManager.logTag, "Failed to activate", e);
        }
        return -1;
    }

    /**
     * Signs the decimal text of the current time in milliseconds with the key slot found by the
     * hex-decoded certificateId. The block handed to sign is built by hand in the PKCS#1 v1.5
     * signature layout: 0x00, 0x01, a run of 0xFF, 0x00, the DigestInfo header, then the SHA-1
     * hash, filling the modulus length.
     */
    private void prepareSignedTimestamp() throws SecurePhoneException {
        RemoteKeySlot keyslot = SecureProcessor.getInstance().findKeySlot(CertUtils.fromHex(profile.certificateId));
        timestamp = System.currentTimeMillis();
        byte[] plainText = Long.toString(timestamp).getBytes();

        byte[] digestInfoHeader = {
                0x30, 0x21, //sequence of 33 bytes
                0x30, 0x09, //sequence of 9 bytes - algorithm header
                0x06, 0x05, 0x2B, 0x0E, 0x03, 0x02, 0x1A, //SHA1 algorithm object id
                0x05, 0x00,  //null
                0x04, 0x14 //octet string of hash - 20 bytes
        };

        byte[] hash = HashUtils.digest(plainText, HashAlgorithm.SHA1);
        // Byte length of the key modulus, rounded up: a 2048-bit modulus gives (2048 + 7) / 8 =
        // 256.
        int modulusSize = (keyslot.getPublicKey().getModulus().bitLength() + 7) / 8;
        byte[] paddedDigest = new byte[modulusSize];
        paddedDigest[0] = 0;
        paddedDigest[1] = 1;
        // Worked for 256 bytes: the 15-byte header and 20-byte hash give an offset of 221, so
        // bytes 2 to 219 are 0xFF, byte 220 is the 0x00 separator, the header fills bytes 221 to
        // 235 and the hash fills bytes 236 to 255.
        int offset = paddedDigest.length - digestInfoHeader.length - hash.length;
        for (int i = 2; i < offset - 1; i++) {
            // -1 as a byte is 0xFF.
            paddedDigest[i] = -1;
        }
        paddedDigest[offset - 1] = 0;
        System.arraycopy(digestInfoHeader, 0, paddedDigest, offset, digestInfoHeader.length);
        System.arraycopy(hash, 0, paddedDigest, offset + digestInfoHeader.length, hash.length);
        byte[] signature = keyslot.sign(paddedDigest, null);

        // URL-safe Base64 of the signature bytes; a non-empty value lets doInBackground send the
        // request.
        this.signature = Base64.encodeToString(signature, Base64.URL_SAFE);
    }

}
