/*
 * Signs, encrypts, verifies and decrypts Message2 objects, using key slots and certificate stores
 * that are fetched from RemoteConfigurationProvider on every call. Every failure becomes a
 * SecureProcessorException holding a TextIds code. Signing pads the digest of the identifier text
 * and has the key slot sign the padded block. Encryption wraps a fresh IV and AES key with RSA for
 * both the recipient and the sender, and encrypts the text once with AES-CBC; decryption and
 * verification undo these steps. Encryption clears the identifier, which signing and verification
 * read, so sign before encrypting and decrypt before verifying.
 */
package pl.meldetro.drawables;

import android.support.v4.app.FragmentManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pl.meldetro.tlv.EncryptedPayload;
import pl.meldetro.tlv.ExtendedSignature;
import pl.meldetro.tlv.Identifier;
import pl.meldetro.tlv.Message2;
import pl.meldetro.tlv.Signature2;
import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.contacts.AddNewContactDialog;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securephone.remote.client.AuthCallback;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.RemoteKeySlot;
import pl.meldetro.securephone.remote.client.RemoteOthersCertStore;
import pl.meldetro.securephone.remote.client.RemoteOwnKeyStore;
import pl.meldetro.securephone.remote.client.SecurePhoneClient;
import pl.meldetro.securephone.remote.client.SecurePhoneException;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;

public class SecureProcessor {

    private static final String LOG_TAG = "SecureProcessor";

    private static SecureProcessor instance;

    /**
     * Creates the single instance lazily on the first call; every later call returns that same
     * object.
     */
    public static SecureProcessor getInstance() {
        if (instance == null) {
            instance = new SecureProcessor();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain a processor.
     */
    private SecureProcessor() {

    }

    /**
     * Treats a missing client and a client that exists but is not connected the same way: both
     * throw ClientNotConnectedException.
     */
    private SecurePhoneClient getConnectedClient() throws SecurePhoneClient.ClientNotConnectedException {
        RemoteConfigurationProvider confProvider = RemoteConfigurationProvider.getInstance();
        SecurePhoneClient client = confProvider.getSecurePhoneClient();
        if (client == null || !client.isConnected()) {
            throw new SecurePhoneClient.ClientNotConnectedException();
        }
        return client;
    }

    /**
     * Callers see only ClientNotConnectedException; the provider's SecurePhoneException and its
     * details are dropped here.
     */
    private RemoteOwnKeyStore getOwnKeyStore() throws SecurePhoneClient.ClientNotConnectedException {
        RemoteOwnKeyStore keyStore;
        RemoteConfigurationProvider confProvider = RemoteConfigurationProvider.getInstance();
        try {
            keyStore = confProvider.getRemoteOwnKeyStore();
        } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
            // throw some "client not connected" exception
            throw new SecurePhoneClient.ClientNotConnectedException();
        }
        return keyStore;
    }

    private RemoteOthersCertStore getOthersCertStore() throws SecurePhoneClient.ClientNotConnectedException {
        RemoteOthersCertStore otherCertStore;
        RemoteConfigurationProvider confProvider = RemoteConfigurationProvider.getInstance();
        try {
            otherCertStore = confProvider.getRemoteOthersCertStore();
        } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
            // throw some "client not connected" exception
            throw new SecurePhoneClient.ClientNotConnectedException();
        }
        return otherCertStore;
    }

    /**
     * Returns null both when no slot matches and when the lookup itself fails (the failure is only
     * logged). An exception is thrown only when the key store cannot be obtained.
     */
    public RemoteKeySlot findKeySlot(final byte[] certificateId) throws SecurePhoneClient.ClientNotConnectedException {
        RemoteKeySlot remoteKeySlot = null;
        RemoteOwnKeyStore keyStore = getOwnKeyStore();
        CertificateIdFilterInfo certificateIdFilterInfo = new CertificateIdFilterInfo(certificateId);
        try {
            remoteKeySlot = keyStore.getMatchingKeySlot(certificateIdFilterInfo);
            if (remoteKeySlot != null) {
                MLog.d(LOG_TAG, "slot found");
            } else {
                MLog.w(LOG_TAG, "slot not found");
            }
        } catch (SecurePhoneException e) {
            MLog.e(LOG_TAG, "exception on selecting slot", e);
        }
        return remoteKeySlot;
    }

    /**
     * Searches other people's certificates first and returns the first match. It then falls back
     * to the certificate of a matching own key slot, and returns null if neither has one. Lookup
     * errors in either store are logged and treated as not found.
     */
    public X509Certificate findCertificate(byte[] certificateId)
            throws SecurePhoneClient.ClientNotConnectedException {
        RemoteOthersCertStore otherCertStore = getOthersCertStore();
        CertificateIdFilterInfo certificateIdFilterInfo = new CertificateIdFilterInfo(certificateId);
        List<X509Certificate> matchedCerts = null;
        try {
            matchedCerts = otherCertStore.getMatchingCertificates(certificateIdFilterInfo);
            if (matchedCerts != null && !matchedCerts.isEmpty()) {
                MLog.d(LOG_TAG, "cert found in others");
                return matchedCerts.get(0);
            }
        } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
            MLog.e(LOG_TAG, "exception on matching cert in others", e);
        }
        MLog.d(LOG_TAG, "cert not found in others");
        RemoteKeySlot remoteKeySlot = findKeySlot(certificateId);
        if (remoteKeySlot != null) {
            MLog.d(LOG_TAG, "cert found in slots");
            try {
                return remoteKeySlot.getCertificate();
            } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
                MLog.e(LOG_TAG, "exception on matching cert in own", e);
            }
        }
        MLog.d(LOG_TAG, "cert not found in slots");
        return null;
    }

    /* SIGNING */

    public void signMessage(Message2 message, RemoteKeySlot keySlot) throws
            SecureProcessorException, SecurePhoneClient.ClientNotConnectedException, SecurePhoneException {
        // Passes a null AuthCallback, so the key slot receives no authentication callback for this
        // signature.
        signMessage(message, keySlot, null);
    }

    public void signMessage(Message2 message, RemoteKeySlot keySlot, AuthCallback authCallback) throws
            SecureProcessorException, SecurePhoneClient.ClientNotConnectedException, SecurePhoneException {

        // Leaves a plain Signature2 on the message; the next lines replace it with an
        // ExtendedSignature that also carries the signer's raw certificate.
        createSignature(message, keySlot, authCallback);

        Signature2 s2 = message.getSignature();

        ExtendedSignature extendedSignature = new ExtendedSignature();
        // Called outside any try block, which is why this method also declares
        // SecurePhoneException.
        extendedSignature.setCertificate(keySlot.getCertificateRaw());
        extendedSignature.setCertificateId(s2.getCertificateId());
        extendedSignature.setSignatureData(s2.getSignatureData());

        message.setSignature(extendedSignature);
    }

    public void createSignature(Message2 message, RemoteKeySlot keySlot) throws
            SecureProcessorException, SecurePhoneClient.ClientNotConnectedException {
        createSignature(message, keySlot, null);
    }

    public void createSignature(Message2 message, RemoteKeySlot keySlot, AuthCallback authCallback)
            throws
            SecureProcessorException, SecurePhoneClient.ClientNotConnectedException {

        // Checked before anything else, so a null slot never reaches the signing steps below.
        if (keySlot == null) {
            throw new SecureProcessorException(TextIds.SIGN_NO_KEY_SLOT);
        }
        try {
            // The signature covers the bytes of the identifier's string value;
            // verifyWithCertificate hashes the same bytes. A null identifier raises an exception
            // that ends as SIGN_UNEXPECTED_ERROR.
            byte[] contentsRaw = message.getIdentifier().getValue().getBytes();
            Signature2 signature = new Signature2();
            signature.setCertificateId(CertificateIdFilterInfo.getId(keySlot.getCertificate()));
            byte[] sha = HashUtils.digest(contentsRaw);
            // Modulus size in bytes, rounded up, so the padded block is exactly as long as the
            // key; a 2048-bit modulus gives (2048 + 7) / 8 = 256.
            int length = (keySlot.getPublicKey().getModulus().bitLength() + 7) / 8;
            byte [] tbsPadded = new byte[length];
            // The block starts with the bytes 0x00 0x01, followed by 0xFF filler, a zero
            // separator, the prefix table and then the digest.
            tbsPadded[0] = 0;
            tbsPadded[1] = 1;
            // Index of the zero separator. With 256 bytes, the 19-byte prefix table and a 32-byte
            // digest: 256 - 19 - 32 - 1 = 204. Bytes 2 to 203 become 0xFF, the table fills 205 to
            // 223 and the digest fills 224 to 255.
            int prefix = tbsPadded.length - SHA256_DIGEST_PREFIX.length - sha.length - 1;
            for (int j = 2; j < prefix; j++) {
                tbsPadded[j] = (byte) 0xFF;
            }
            tbsPadded[prefix] = 0;
            int templateOffset = prefix + 1;
            System.arraycopy(SHA256_DIGEST_PREFIX, 0, tbsPadded, templateOffset, SHA256_DIGEST_PREFIX.length);
            templateOffset += SHA256_DIGEST_PREFIX.length;
            System.arraycopy(sha, 0, tbsPadded, templateOffset, sha.length);

            // The key slot receives the whole padded block rather than the bare digest, so the
            // layout built above is exactly what gets signed.
            signature.setSignatureData(keySlot.sign(tbsPadded, authCallback));

            message.setSignature(signature);

        } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
            MLog.e(LOG_TAG, "crypto engine error while signing: " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.SIGN_ENGINE_ERROR);
        } catch (Exception e) {
            MLog.e(LOG_TAG, "unexpected error while signing: " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.SIGN_UNEXPECTED_ERROR);
        }
    }


    /* ENCRYPTING */
    public Message2 encryptMessage(Message2 message, X509Certificate x509Certificate, RemoteKeySlot keySlot) throws
            SecureProcessorException {
        // Turns the given message into the recipient's form in place, and returns a new Message2
        // that the sender can decrypt with its own key slot. Both share one AES ciphertext but
        // hold separately RSA-wrapped copies of the same key material.
        if (x509Certificate == null) {
            throw new SecureProcessorException(TextIds.ENCRYPT_NO_CERTIFICATE);
        }
        if (keySlot == null) {
            throw new SecureProcessorException(TextIds.ENCRYPT_NO_KEY_SLOT);
        }
        try {
            // The plaintext is read here, before the identifier is cleared below.
            String contents = message.getIdentifier().getValue();
            // create EP for recipient
            EncryptedPayload encryptedPayload = new EncryptedPayload();
            // Tags the recipient payload with the certificate id, so decrypt on the recipient's
            // side can find the matching key slot.
            encryptedPayload.setCertificateId(CertificateIdFilterInfo.getId(x509Certificate.getEncoded()));

            // The IV (16 bytes) and the AES key (32 bytes) come from the key slot's random
            // generator, not from a local source.
            byte[] iv = keySlot.generateRandomData((short) 16);
            byte[] aesKey = keySlot.generateRandomData((short) 32);
            // concatenate iv and aes key
            byte[] keyIv = new byte[iv.length + aesKey.length];
            System.arraycopy(iv, 0, keyIv, 0, iv.length);
            System.arraycopy(aesKey, 0, keyIv, iv.length, aesKey.length);
            // PKCS#1 v1.5 on a 2048-bit key accepts up to 256 - 11 = 245 bytes, so the 48-byte
            // block fits.
            encryptedPayload.setEncryptedKey(rsaEncrypt(keyIv, x509Certificate, true));
            encryptedPayload.setEncryptedContent(aesCrypt(contents.getBytes(), aesKey, iv, true));

            // From here the caller's message is already changed, so a failure in the sender steps
            // below leaves it in recipient form.
            message.setEncryptedPayload(encryptedPayload);
            // send only encrypted payload of recipient
            message.setIdentifier(null);
            // create EP for sender
            Message2 sentMessage = new Message2();
            // Copies whatever signature the message already had, so sign before calling this
            // method if the sender copy should carry one.
            sentMessage.setSignature(message.getSignature());
            EncryptedPayload encryptedPayload2 = new EncryptedPayload();
            X509Certificate x509Certificate2 = keySlot.getCertificate();
            encryptedPayload2.setCertificateId(CertificateIdFilterInfo.getId(x509Certificate2));
            // The same keyIv is wrapped with the sender's own certificate, letting the sender read
            // its copy through its key slot.
            encryptedPayload2.setEncryptedKey(rsaEncrypt(keyIv, x509Certificate2, true));
            encryptedPayload2.setEncryptedContent(encryptedPayload.getEncryptedContent());

            sentMessage.setEncryptedPayload(encryptedPayload2);

            return sentMessage;
        } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
            MLog.e(LOG_TAG, "crypto engine error while reading certificate for encrypting: " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.ENCRYPT_ENGINE_ERROR);
        } catch (Exception e) {
            MLog.e(LOG_TAG, "unexpected error while encrypting: " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.ENCRYPT_UNEXPECTED_ERROR);
        }
    }


    /**
     * When true, selects the "RSA/None/PKCS1Padding" transformation; when false, the provider's
     * default for "RSA" is used. The data is encrypted with the certificate's public key.
     */
    private byte[] rsaEncrypt(byte[] data, X509Certificate x509Certificate, boolean belongToSender)
            throws GeneralSecurityException, IOException {
        String padding;
        if (belongToSender) {
            padding = "RSA/None/PKCS1Padding";
        } else {
            padding = "RSA";
        }
        Cipher encryptingCipher = Cipher.getInstance(padding);
        PublicKey publicKey = x509Certificate.getPublicKey();
        encryptingCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return encryptingCipher.doFinal(data);
    }

    /**
     * Encrypts or decrypts with AES in CBC mode and PKCS5 padding. The key length picks the AES
     * variant (32 bytes gives AES-256), and the IV must be 16 bytes. Encrypting 20 bytes yields
     * 32, because padding rounds up to whole 16-byte blocks.
     */
    private byte[] aesCrypt(byte[] data, byte[] keyData, byte[] iv, boolean encrypting)
            throws GeneralSecurityException, IOException {
        byte[] out;
        InputStream is = null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Cipher encryptingCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            final Key aesKey = new SecretKeySpec(keyData, "AES");
            final AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
            // The same method serves both directions; only this mode switch differs.
            encryptingCipher.init(encrypting ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, aesKey, ivSpec);
            is = new CipherInputStream(new ByteArrayInputStream(data), encryptingCipher);
            // Reads in chunks of one cipher block (16 bytes for AES) until the stream reports -1,
            // so data of any length is fully processed.
            final int blockSize = encryptingCipher.getBlockSize();
            byte[] buffer = new byte[blockSize];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) != -1) {
                baos.write(buffer, 0, bytesRead);
            }
            out = baos.toByteArray();
        } finally {
            // Runs even when the cipher fails, which is why is may still be null here; exceptions
            // then propagate and out is never returned.
            closeQuietly(is);
            closeQuietly(baos);
        }
        return out;
    }

    /**
     * Ignores null, and prints close errors instead of throwing them, so cleanup in a finally
     * block cannot replace an exception already in flight.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the certificate is found nowhere. The lookup runs before the connection
     * check, so a disconnected client is reported only after a certificate was found. Any status
     * failure becomes VERIFY_ERROR.
     */
    public CertificateStatus getCertificateStatus(byte[] certificateId)
            throws SecureProcessorException, SecurePhoneClient.ClientNotConnectedException {
        X509Certificate cert = findCertificate(certificateId);
        if (cert == null) {
            return null;
        }
        CertificateStatus crs = null;
        SecurePhoneClient client = getConnectedClient();
        try {
            crs = client.getCertificateStatus(cert, System.currentTimeMillis(), true, false);
        } catch (Exception e) {
            MLog.e(LOG_TAG, "error while retriving cert status " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.VERIFY_ERROR);
        }
        return crs;
    }

    /* VERIFYING */
    public VerificationResult verify(Message2 message) throws SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException {
        // When no certificate is found, null is passed on and verifyWithCertificate reports
        // VERIFY_NO_CERTIFICATE.
        return verifyWithCertificate(message, findCertificate(message.getSignature().getCertificateId()));
    }

    /**
     * When the signer's certificate is unknown, downloads it by the hex of the signature's
     * certificate id for the default identity's email, and shows AddNewContactDialog so the user
     * can import it.
     */
    public VerificationResult verifyAndImportCertificate(Message2 message, FragmentManager fm)
           throws SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException, CertificateException, SecurePhoneException {
        X509Certificate cert = findCertificate(message.getSignature().getCertificateId());
        if (cert == null) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            RemoteConfigurationProvider confProvider = RemoteConfigurationProvider.getInstance();
            // Only the client's presence is checked here; the connection itself is checked later
            // in verifyWithCertificate.
            if (confProvider.getSecurePhoneClient() == null) {
                throw new SecurePhoneClient.ClientNotConnectedException();
            }
            String email = confProvider.getRemoteIdentitiesManager().getDefaultSecureIdentityEmail();
            SecurePhoneClient client = confProvider.getSecurePhoneClient();
            // A null result means nothing was downloaded, and no dialog is shown.
            byte[] shaHex = client.downloadCertificateForSha1(email, toHex(message.getSignature().getCertificateId()));
            if (shaHex != null) {
                ArrayList<byte []> recipientCertificate;
                recipientCertificate = new ArrayList<>();
                // The bytes are parsed as X.509 and re-encoded; a parse failure escapes this
                // method as CertificateException.
                recipientCertificate.add(certificateFactory.generateCertificate(new ByteArrayInputStream(shaHex)).getEncoded());
                AddNewContactDialog.newInstance(null, recipientCertificate).show(fm, "");

            }
        }
        // Uses only the certificate found locally, so when none was found this ends in
        // VERIFY_NO_CERTIFICATE even after the dialog has been shown.
        return verifyWithCertificate(message, cert);
    }


    /**
     * Two lowercase hex digits per byte; Formatter prints a Byte as unsigned, so {0x0A, (byte)
     * 0xFF} gives "0aff".
     */
    private static String toHex(final byte[] hash) {
        final StringBuilder sb = new StringBuilder(hash.length * 2);
        final Formatter formatter = new Formatter(sb);
        for (final byte b : hash) {
            formatter.format("%02x", b);
        }
        formatter.close();
        return sb.toString();
    }

    public VerificationResult verifyWithCertificate(Message2 message, X509Certificate cert) throws
            SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException {
        // The connection is checked before the certificate, so a disconnected client takes
        // precedence over a missing certificate.
        SecurePhoneClient client = getConnectedClient();
        if (cert == null) {
            throw new SecureProcessorException(TextIds.VERIFY_NO_CERTIFICATE);
        }
        try {
            // Reads the decrypted identifier text, so an encrypted message must go through decrypt
            // first.
            byte[] contentsRaw = message.getIdentifier().getValue().getBytes();
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(cert.getPublicKey());
            sig.update(contentsRaw);
            // A mismatch does not throw; the result carries false together with the certificate
            // status, which is fetched either way.
            boolean sigOk = sig.verify(message.getSignature().getSignatureData());
            CertificateStatus crs = client.getCertificateStatus(cert, System.currentTimeMillis(), true, false);
            return new VerificationResult(sigOk, crs);
        } catch (Exception e) {
            MLog.e(LOG_TAG, "error while verifying signature " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.VERIFY_ERROR);
        }
    }

    /* DECRYPTING */
    public void decrypt(Message2 message) throws SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException {
        // Selects the key slot by the payload's certificate id; when none matches, decryptWithSlot
        // reports DECRYPT_NO_KEY_SLOT.
        decryptWithSlot(message, findKeySlot(message.getEncryptedPayload().getCertificateId()));
    }

    public void decrypt(Message2 message, AuthCallback authCallback) throws SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException {
        decryptWithSlot(message, findKeySlot(message.getEncryptedPayload().getCertificateId()), authCallback);
    }

    public void decryptWithSlot(Message2 message, RemoteKeySlot slot) throws SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException {
        // Decrypts without an AuthCallback.
        decryptWithSlot(message, slot, null);
    }

    public void decryptWithSlot(Message2 message, RemoteKeySlot slot, AuthCallback authCallback) throws SecureProcessorException,
            SecurePhoneClient.ClientNotConnectedException {
        // Checked before the try block, so a missing slot is never reported as an engine error.
        if (slot == null) {
            throw new SecureProcessorException(TextIds.DECRYPT_NO_KEY_SLOT);
        }
        try {
            EncryptedPayload ep = message.getEncryptedPayload();
            // The slot returns the block with its padding still in place; the lines below strip
            // it.
            byte[] pkcs1 = slot.decrypt(ep.getEncryptedKey(), authCallback);
            // Skips the two leading bytes, then scans for the zero separator. In a 256-byte block
            // carrying 48 bytes, the separator sits at 207 and index ends at 208. If no zero is
            // found, the scan runs past the end and the failure surfaces as
            // DECRYPT_UNEXPECTED_ERROR.
            int index = 2;
            while (pkcs1[index] != 0)
                index++;
            // get rid of zero
            index++;

            byte[] iv = new byte[16];
            // The key takes everything after the 16-byte IV, so blocks from encryptMessage yield
            // 48 - 16 = 32 bytes.
            byte[] aesKey = new byte[pkcs1.length - index - iv.length];
            System.arraycopy(pkcs1, index, iv, 0, iv.length);
            System.arraycopy(pkcs1, index + iv.length, aesKey, 0, aesKey.length);
            byte[] tbsRaw = aesCrypt(ep.getEncryptedContent(), aesKey, iv, false);
            // The decrypted text becomes the message's identifier, restoring the field that
            // encryptMessage cleared and that verify reads.
            Identifier identifier = new Identifier(new String(tbsRaw));
            message.setIdentifier(identifier);

        } catch (pl.meldetro.securephone.remote.client.SecurePhoneException e) {
            MLog.e(LOG_TAG, "crypto engine errror while decrypting: " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.DECRYPT_ENGINE_ERROR);
        } catch (Exception e) {
            MLog.e(LOG_TAG, "unexpected error while decrypting: " + e.getMessage(), e);
            throw new SecureProcessorException(TextIds.DECRYPT_UNEXPECTED_ERROR);
        }
    }

    /**
     * 'Magic' byte array corresponding to a RSA PKCS#1 encoded SHA-256 signature.
     */
    private static final byte[] SHA256_DIGEST_PREFIX = new byte[]{
            0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48,
            0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20
    };
}
