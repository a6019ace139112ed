/*
 * Checks with the registrar whether a SIP profile is already activated, doing the network work off
 * the UI thread. onPreExecute shows the owner's activating dialog. doInBackground posts the
 * account name to the status endpoint and reduces the reply to one code in responseCode.
 * handleActivationResult then dismisses the dialog and either updates the profile and releases the
 * owner's activation semaphore, or registers the profile again. responseCode is the only state
 * passed from the background step to the UI-thread step.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.http.SecureHttpClient;
import pl.meldetro.securevoice.service.WrongThreadException;
import pl.meldetro.securevoice.utils.AppSettings;
import pl.meldetro.securevoice.utils.CertUtils;

class ActivateProfileTask extends AsyncTask<Void, Void, Void> {
    final AccountsManager owner;
    final FragmentActivity activity;
    final SipProfile profile;
    /**
     * Starts at -1, so a request that fails before any status arrives is treated as not activated
     * and leads to registration.
     */
    private int responseCode = -1;

    ActivateProfileTask(AccountsManager owner, FragmentActivity activity, SipProfile profile) {
        this.owner = owner;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    protected void onPostExecute(Void result) {
        handleActivationResult(result);
    }

    @Override
    protected void onPreExecute() {
        owner.showActivatingDialog(activity);
    }

    /**
     * Joins the body lines without line breaks, and only for status 200. For any other status, or
     * when reading fails, it returns whatever was gathered, possibly an empty string. The JSON
     * parse in doInBackground then fails on that text and turns it into 404.
     */
    private String readResponseText(HttpResponse response) {
        StringBuilder result = new StringBuilder();

        try {
            int statusCode = response.getStatusLine().getStatusCode();
            String line;

            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();

                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }

            } else {
                MLog.e(AccountsManager.logTag, "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    /**
     * Copies the whole entity body in 4096-byte chunks; on any exception it logs and returns an
     * empty array, never null.
     */
    private byte[] readResponseBytes(HttpResponse response) {
        try {
            HttpEntity entity = response.getEntity();
            InputStream inputStream = entity.getContent();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int bytesRead = 0;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, bytesRead);
            }
            return  baos.toByteArray();
        } catch (Exception e) {
            MLog.w(AccountsManager.logTag, "Failed to get certid from response", e);
        }
        return new byte[0];
    }

    @Override
    protected Void doInBackground(Void... params) {
        AppSettings settings = new AppSettings(activity);
        HttpClient client = new SecureHttpClient(activity);
        // The host and port come from the registrar_uri and registrar_http_port settings, so both
        // must be set for the request to reach the server.
        HttpPost post = new HttpPost("https://" + settings.getString("registrar_uri") + ":"
                + settings.getString("registrar_http_port") + "/me-sip-servlet-1.0/createAccount/status");
        post.setHeader("Content-Type", "application/x-www-form-urlencoded ");

        HttpResponse response;
        try {
            // The account name is the only form field sent; the capacity of 2 is just an initial
            // size.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair("account", profile.getAccount()));
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            response = client.execute(post);
            // Stored before any parsing, so every non-200 status reaches handleActivationResult
            // unchanged and leads to registration.
            responseCode = response.getStatusLine().getStatusCode();

            // A 200 counts as activated only when both clientId and the certificate id in the
            // reply match the profile. A mismatch, or a reply without them, is turned into 404 so
            // the profile is registered again.
            if(responseCode == 200) {
                String responseText = readResponseText(response);
                JSONObject json = new JSONObject(responseText);
                String certId = json.getString("certificateId");
                String clientId = json.getString("clientId");
                if(!clientId.equals(profile.clientId)){
                    responseCode = 404;
                }
                else if(!Arrays.equals(CertUtils.fromHex(profile.certificateId), Base64.decode(certId, Base64.DEFAULT))){
                    responseCode = 404;
                }
            }
        } catch (ClientProtocolException e) {
            MLog.w(AccountsManager.logTag, "To activate profile", e);
        } catch (IOException e) {
            MLog.w(AccountsManager.logTag, "To activate profile", e);
        } catch (JSONException e) {
            MLog.w(AccountsManager.logTag,"To activate profile", e);
            responseCode = 404;
        }
        return null;
    }

    /**
     * Runs on the UI thread through onPostExecute and ignores result. Only exactly 200 counts as
     * success; any other value, including -1, calls registerProfile.
     */
    protected void handleActivationResult(Void result) {
        owner.dismissActivatingDialog(activity);
        if (responseCode == 200) {
            try {
                owner.updateProfile(profile);
            } catch (WrongThreadException e) {
                MLog.w(AccountsManager.logTag, "Failed to reregister", e);
            }
            AccountsManager.getInstance().ensureDefaultProfile();
            // The semaphore is released only on this success path.
            owner.activationSemaphore.release();
        } else {
            owner.registerProfile(profile, activity);
        }
    }
}
