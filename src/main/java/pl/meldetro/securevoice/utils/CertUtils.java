/*
 * Every store access goes through the RemoteConfigurationProvider singleton, and every failure is
 * caught, logged and turned into null or a no-op, so callers must handle null rather than
 * exceptions. Ids travel as lowercase hex strings: toHex and getCertificateId make them, and
 * fromHex turns them back into bytes for CertificateIdFilterInfo lookups.
 */
package pl.meldetro.securevoice.utils;

import android.app.Activity;
import android.util.Patterns;
import android.widget.Toast;

import java.security.cert.X509Certificate;
import java.util.List;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.client.ClientUtils;
import pl.meldetro.securephone.remote.client.RemoteCertStore;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;
import pl.meldetro.securephone.remote.filter.EmailAddressFilterInfo;
import pl.meldetro.securephone.remote.filter.FilterInfo;
import pl.meldetro.securephone.remote.filter.MatchAllFilterInfo;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;

/**
 * Certificates from SecurePhone's stores. A certificate's id is the hex of the SHA-1 of its DER
 * encoding, as in the secure messages.
 */
public class CertUtils {
    private static final String TAG = MLog.getC(CertUtils.class);

    /** The own certificates, or null when SecurePhone can't be asked. */
    public static List<X509Certificate> getOwnCertificates() {
        try {
            return RemoteConfigurationProvider.getInstance().getRemoteOwnKeyStore().getMatchingCertificates(new MatchAllFilterInfo());
        } catch (Exception e) {
            MLog.w(TAG, "Own certificates not available", e);
            return null;
        }
    }

    /** Other people's certificates, or null when SecurePhone can't be asked. */
    public static List<X509Certificate> getOthersCertificates() {
        try {
            return RemoteConfigurationProvider.getInstance().getRemoteOthersCertStore().getMatchingCertificates(new MatchAllFilterInfo());
        } catch (Exception e) {
            MLog.w(TAG, "Others' certificates not available", e);
            return null;
        }
    }

    /**
     * Picks the own or the others' store from the flag and returns the first match. An exception,
     * a null list and an empty list all give null.
     */
    private static X509Certificate findFirst(boolean own, FilterInfo filter) {
        try {
            RemoteConfigurationProvider provider = RemoteConfigurationProvider.getInstance();
            RemoteCertStore store = own ? provider.getRemoteOwnKeyStore() : provider.getRemoteOthersCertStore();
            List<X509Certificate> found = store.getMatchingCertificates(filter);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            MLog.w(TAG, "Certificate lookup failed", e);
            return null;
        }
    }

    public static X509Certificate findOthersCertificateById(String hexId) {
        // A null or empty id returns null before fromHex is reached.
        return hexId == null || hexId.isEmpty() ? null : findFirst(false, new CertificateIdFilterInfo(fromHex(hexId)));
    }

    public static X509Certificate findOwnCertificateById(String hexId) {
        return hexId == null || hexId.isEmpty() ? null : findFirst(true, new CertificateIdFilterInfo(fromHex(hexId)));
    }

    /** The id of the others' certificate with this SHA-1 fingerprint, or null if there is none. */
    public static String findOthersCertificateByFingerprint(byte[] fingerprint) {
        // Only checks that a match exists. The returned id is the hex of the fingerprint passed
        // in, not one taken from the found certificate.
        return findFirst(false, new CertificateIdFilterInfo(fingerprint)) != null ? toHex(fingerprint) : null;
    }

    public static X509Certificate findOthersCertificateByEmail(String email) {
        return findFirst(false, new EmailAddressFilterInfo(email));
    }

    public static String getCertificateId(X509Certificate certificate) {
        // Gives the same hex form that findOthersCertificateById and findOwnCertificateById take
        // back.
        return toHex(CertificateIdFilterInfo.getId(certificate));
    }

    public static String getEmail(X509Certificate certificate) {
        return certificate == null ? null : ClientUtils.getEmail(certificate.getSubjectX500Principal());
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask after the shift drops the sign bits: 0xAB is -85, which shifted right by 4
            // is -6, and -6 & 0xf is 0xa, giving "ab". forDigit yields lowercase digits.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    public static byte[] fromHex(String hex) {
        return ClientUtils.hexStringToByteArray(hex);
    }

    /**
     * Downloads the certificate published for the address through SecurePhone and adds it to the
     * others' store; showErrors tells the user when none was found.
     */
    public static void importCertificate(Activity activity, String email, boolean showErrors) {
        try {
            RemoteConfigurationProvider provider = RemoteConfigurationProvider.getInstance();
            // A null result means nothing was found. It leads to the toast only when showErrors is
            // set; exceptions are only logged, never shown.
            byte[] certificate = provider.getSecurePhoneClient().downloadCertificateForEmail(null, email);
            if (certificate != null) {
                provider.getRemoteOthersCertStore().addCertificate(certificate);
            } else if (showErrors) {
                ToastFactory.makeText(activity, activity.getString(R.string.no_certificate_in_repository), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            MLog.w(TAG, "Certificate import failed", e);
        }
    }

    /** The address to call, or null if the text is not one. */
    public static Object parseAddress(String address) {
        String plain = address == null ? "" : address.replaceFirst("^sip:", "");
        return Patterns.EMAIL_ADDRESS.matcher(plain).matches() ? plain : null;
    }

    /** Hands the licensing user id to SecurePhone. */
    public static void setUserId(String userId) {
        try {
            RemoteConfigurationProvider.getInstance().getSecurePhoneClient().onNewLVLUserId(SecureVoiceApplication.getClientInfo(), userId);
        } catch (Exception e) {
            MLog.w(TAG, "User id not handed on", e);
        }
    }
}
