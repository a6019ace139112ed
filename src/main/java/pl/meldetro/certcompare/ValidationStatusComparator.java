/*
 * Ranks certificates by a validation status fetched from the client and caches each certificate's
 * status, so a sort makes one lookup per certificate. A higher rank compares greater, so OK
 * certificates sort last in ascending order. Any failure makes the pair compare equal, which lets
 * a following comparator decide.
 */
package pl.meldetro.certcompare;

import java.security.cert.X509Certificate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securephone.remote.client.SecurePhoneClient;

public class ValidationStatusComparator implements Comparator {

    /**
     * Keyed by certificate equality, and entries are only ever added, so a status stays fixed for
     * the whole lifetime of this comparator.
     */
    private Map<X509Certificate, ValidationStatus> statusCache = new HashMap<X509Certificate, ValidationStatus>();
    private final SecurePhoneClient client;

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareValidation((X509Certificate) lhs, (X509Certificate) rhs);
    }

    public ValidationStatusComparator(SecurePhoneClient client) {
        this.client = client;
    }

    /**
     * Compares two certificates comparing their validation status
     *
     * @param cert1 one certificate
     * @param cert2 another certificate
     */
    public int compareValidation(X509Certificate cert1, X509Certificate cert2) {
        // Both lookups share one timestamp so the pair is judged at the same instant, while cached
        // entries keep the time of their first lookup.
        long currentTime = System.currentTimeMillis();
        int result;
        try {
            ValidationStatus status1 = statusCache.get(cert1);
            if (status1 == null) {
                status1 = client.getCertificateStatus(cert1, currentTime,
                        false, false).getValidationStatus();
                statusCache.put(cert1, status1);
            }
            ValidationStatus status2 = statusCache.get(cert2);
            if (status2 == null) {
                status2 = client.getCertificateStatus(cert2, currentTime,
                        false, false).getValidationStatus();
                statusCache.put(cert2, status2);
            }
            // For example, OK against EXPIRED gives 3 - 1 = 2, so the OK certificate compares
            // greater and sorts after the other.
            result = statusRank(status1) - statusRank(status2);
        } catch (Exception e) {
            MLog.e(MLog.getC(this), e.getMessage(), e);
            // An unknown status ranks both alike, in either order, so the next comparator decides.
            result = 0;
        }
        return result;
    }

    /**
     * A null status makes the switch throw NullPointerException, which compareValidation catches
     * and turns into 0.
     */
    private int statusRank(ValidationStatus status) {
        int rank;
        switch (status) {
            case OK:
                rank = 3;
                break;
            case WARNING:
            case UNKNOWN:
                rank = 2;
                break;
            case EXPIRED:
                rank = 1;
                break;
            default:
                rank = 0;
        }
        return rank;
    }
}
