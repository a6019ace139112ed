/*
 * Computes MD5 digests as 32-character lowercase hex strings, either of a file's contents or of a
 * string's bytes, and checks a file against an expected hash. matchesMd5 delegates to computeMd5
 * and compares the result with the expected value. In computeMd5, failing to get the digest or to
 * open the file returns null, while read or close errors are rethrown as RuntimeException.
 */
package pl.meldetro.securevoice.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hash utilities.
 *
 */
public class Md5Utils {

    /**
     * Check if given file matches given MD5 hash value.
     *
     * @param md5Hash Expected MD5 hash value in hexadecimal string representation.
     * @param file    File to check.
     * @return True if given file matches given MD5 hash value.
     * @throws IOException When exception occurs during file scanning.
     */
    public static boolean matchesMd5(String md5Hash, File file) throws IOException {
        boolean matches = false;
        if (md5Hash != null && md5Hash != "" && file != null) {
            String md5Computed = computeMd5(file);
            if (md5Computed != null) {
                // The comparison ignores case, so an expected value written in uppercase hex still
                // matches the lowercase output of computeMd5.
                matches = md5Computed.equalsIgnoreCase(md5Hash);
            }
        }
        return matches;
    }

    /**
     * Produce MD5 hash for given file.
     *
     * @param file File to scans.
     * @return MD5 hash value in hexadecimal string representation or null when file does not exists or computing
     * can't be done.
     */
    public static String computeMd5(File file) {
        MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider and a missing or unopenable file both return null, which
            // matchesMd5 treats as no match.
            return null;
        }

        InputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }

        // Reads in 8 KB chunks, so the whole file is never held in memory; read returns -1 at end
        // of stream, which ends the loop.
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = inputStream.read(buffer)) > 0)
                digest.update(buffer, 0, read);
            byte[] md5sum = digest.digest();
            // Signum 1 keeps the digest non-negative, so a leading byte of 0x80 or above is not
            // read as a negative number.
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // toString(16) drops leading zeros: a digest starting with byte 0x0a gives 31 digits.
            // Padding to width 32 with spaces and turning them into '0' restores the full length.
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            // An I/O failure partway through becomes unchecked; the finally block still closes the
            // stream.
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // If close fails as well, this exception replaces any exception thrown from the
                // try block.
                throw new RuntimeException("Unable to close input stream for MD5 calculation", e);
            }
        }
    }

    public static String md5Hex(String value) {
        MessageDigest m = null;

        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string rather than null when MD5 is unavailable.
            return "";
        }

        // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
        // that charset.
        byte[] data = value.getBytes();
        m.update(data, 0, data.length);
        BigInteger i = new BigInteger(1, m.digest());
        // Zero-padded to the 32 hex digits of a digest.
        return String.format("%032x", i);
    }
}
