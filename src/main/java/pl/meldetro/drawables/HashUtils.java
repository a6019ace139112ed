/*
 * Hashes bytes or strings with MessageDigest and checks data against an expected hash. Each
 * overload funnels into digest(byte[], HashAlgorithm), using SHA256 when no algorithm is given.
 */
package pl.meldetro.drawables;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import pl.meldetro.securephone.android.MLog;

public class HashUtils {
    private static final String LOG_TAG = "HashUtils";

    public static HashAlgorithm getDefaultAlgorithm(){
        return HashAlgorithm.SHA256;
    }

    public static byte[] digest(byte [] data, HashAlgorithm algo){
        // Stays null when no provider supports the algorithm name. The exception is only logged,
        // so callers must handle a null result.
        byte [] result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algo.getAlgorithmName());
            md.update(data);
            byte[] digest = md.digest();
            result = digest;
        } catch (NoSuchAlgorithmException e) {
            MLog.e(LOG_TAG, e.getMessage(), e);
        }
        return result;
    }

    public static byte [] digest(byte [] data) {
        return digest(data, getDefaultAlgorithm());
    }

    public static byte [] digest(String data, HashAlgorithm algo){
        // getBytes() encodes with the platform default charset, so equal text may hash differently
        // across platforms.
        return digest(data.getBytes(), algo);
    }

    public static byte[] digest(String data){
        return digest(data.getBytes());
    }

    public static boolean verify(byte[] firstData, byte[] secondData, HashAlgorithm algo){
        byte[] firstHash = digest(firstData, algo);
        // Only firstData is hashed, so secondData must already be a digest. A null hash from an
        // unsupported algorithm gives false.
        return firstHash != null && Arrays.equals(firstHash, secondData);
    }

    public static boolean verify(byte[] firstData, byte[] secondData){
        byte[] firstHash = digest(firstData);
        return firstHash != null && Arrays.equals(firstHash, secondData);
    }
}
