/*
 * Client-side view of one key slot held by a remote service, covering signing, decryption, key
 * generation and import, certificate storage, random data and slot status. Every remote call
 * follows the same sequence: create a fresh ExceptionInfo, pass it with the arguments to
 * IRemoteKeySlot, call info.throwSecurePhoneException(), and only then return the result, with
 * RemoteException wrapped in SecurePhoneException. Overloads without an AuthCallback pass null to
 * the full form. Key material crosses the interface as PublicKeyInfo or PrivateKeyInfo number
 * components and is rebuilt into JCA RSA key objects on this side.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IRemoteKeySlot;
import pl.meldetro.securephone.remote.PrivateKeyInfo;
import pl.meldetro.securephone.remote.PublicKeyInfo;
import pl.meldetro.securephone.remote.SlotStatusInfo;

public class RemoteKeySlot {
    /**
     * Binder proxy that every method calls; it is fixed by the constructor and shared by all calls
     * on this object.
     */
    private IRemoteKeySlot remoteKeySlot;

    public RemoteKeySlot(IRemoteKeySlot remoteKeySlot){
        this.remoteKeySlot = remoteKeySlot;
    }

    public byte[] sign(byte[] data) throws SecurePhoneException {
        return sign(data, null);
    }

    public byte[] sign(byte[] data, AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // The AuthCallback travels to the remote side with the data, and the bytes are
            // returned only after info.throwSecurePhoneException() has run, so anything that call
            // raises replaces the returned value.
            byte[] ret = remoteKeySlot.sign(data, authCallback, info);
            info.throwSecurePhoneException();
            return ret;
        }
        catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public byte[] decrypt(byte[] data) throws SecurePhoneException {
        return decrypt(data, null);
    }

    public byte[] decrypt(byte[] data, AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            byte[] ret = remoteKeySlot.decrypt(data, authCallback, info);
            info.throwSecurePhoneException();
            return ret;
        }
        catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }


    public byte[] getCertificateRaw() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // No parsing happens here; getCertificate below deals with a null or empty result.
            byte[] ret = remoteKeySlot.getCertificate(info);
            info.throwSecurePhoneException();
            return ret;
        }
        catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public X509Certificate getCertificate() throws SecurePhoneException{
        try {
            byte[] cert = getCertificateRaw();
            // A null or zero-length array maps to null instead of a parse attempt; otherwise
            // ClientUtils.getCertificate parses the bytes and its CertificateException is wrapped
            // below. For example, a result of length 0 returns null without the parser ever being
            // called.
            return cert!= null && cert.length > 0 ? ClientUtils.getCertificate(cert):null;
        } catch (CertificateException e) {
            throw new SecurePhoneException(e);
        }

    }

    public void setCertificate(X509Certificate certificate) throws SecurePhoneException {
        setCertificate(certificate, null);
    }

    public void setCertificate(X509Certificate certificate, AuthCallback authCallback) throws SecurePhoneException {
        try {
            // Encodes the certificate with getEncoded and sends the bytes through the byte-array
            // overload; an encoding failure is wrapped in SecurePhoneException, so this overload
            // only throws that type.
            setCertificate(certificate.getEncoded(), authCallback);
        }
        catch(CertificateEncodingException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void setCertificate(byte[] encodedCertificate) throws SecurePhoneException {
        setCertificate(encodedCertificate, null);
    }

    public void setCertificate(byte[] encodedCertificate, AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            remoteKeySlot.setCertificate(encodedCertificate, authCallback, info);
            info.throwSecurePhoneException();
        }
        catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }


    /**
     * size is a Java short, so the largest value a caller can pass is 32767; the value is
     * forwarded to the service unchanged, including zero or negative values.
     */
    public byte[] generateRandomData(short size) throws SecurePhoneException {
            try {
                ExceptionInfo info = new ExceptionInfo();
                byte[] ret = remoteKeySlot.generateRandomData(size, info);
                info.throwSecurePhoneException();
                return ret;
            } catch (RemoteException e) {
                throw new SecurePhoneException(e);
            }
    }

    public boolean isUnlocked() throws SecurePhoneException{
        try {
            ExceptionInfo info = new ExceptionInfo();
            boolean ret = remoteKeySlot.isUnlocked(info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void initializeSlot(String email, String name, String pin) throws SecurePhoneException{
        try {
            ExceptionInfo info = new ExceptionInfo();
            // Email, name and PIN go to the service as plain strings in a single call; nothing is
            // validated on this side.
            remoteKeySlot.initializeSlot(email, name, pin, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public SlotStatusInfo getSlotStatus() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // The SlotStatusInfo from the service is returned as is, without conversion.
            SlotStatusInfo ret = remoteKeySlot.getSlotStatus(info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public RSAPublicKey getPublicKey() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            PublicKeyInfo ret = remoteKeySlot.getPublicKey(info);
            info.throwSecurePhoneException();
            // Rebuilds an RSAPublicKey from the modulus and public exponent via the platform
            // KeyFactory for RSA; an invalid spec or a missing RSA provider is wrapped in
            // SecurePhoneException, just like RemoteException.
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(ret.getModulus(),
                    ret.getPublicExponent());

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPublicKey) keyFactory.generatePublic(publicKeySpec);

        } catch (RemoteException |InvalidKeySpecException| NoSuchAlgorithmException e) {
            throw new SecurePhoneException(e);
        }
    }

    public String getEmail() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            String ret = remoteKeySlot.getEmail(info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }


    public void generateKeyPair(int keySize) throws SecurePhoneException {
        generateKeyPair(keySize, null);
    }

    public void generateKeyPair(int keySize, AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // keySize is forwarded without checking; the pair is created on the remote side and
            // nothing is returned, so the new public key is only visible through getPublicKey.
            remoteKeySlot.generateKeyPair(keySize, authCallback, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public RSAPrivateCrtKey getPrivateKey() throws SecurePhoneException {
        return getPrivateKey(null);
    }

    public RSAPrivateCrtKey getPrivateKey(AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();

            PrivateKeyInfo ret = remoteKeySlot.getPrivateKey(authCallback, info);
            info.throwSecurePhoneException();
            // A null PrivateKeyInfo from the service leads to a null return instead of an
            // exception.
            RSAPrivateCrtKey key = null;
            if (ret != null) {
                // The eight CRT components go into the spec in the order RSAPrivateCrtKeySpec
                // requires: modulus, public exponent, private exponent, primes p and q, the two
                // prime exponents, then the CRT coefficient; swapping any two would give a
                // different or invalid key.
                RSAPrivateCrtKeySpec privKeySpec = new RSAPrivateCrtKeySpec(ret.getModulus(),
                            ret.getPublicExponent(), ret.getPrivateExponent(),
                            ret.getPrimeP(), ret.getPrimeQ(),
                            ret.getPrimeExponentP(), ret.getPrimeExponentQ(),
                            ret.getCrtCoefficient());

                KeyFactory keyFactory = KeyFactory.getInstance("RSA");

                key = (RSAPrivateCrtKey) keyFactory.generatePrivate(privKeySpec);
            }

            return key;
        } catch (NoSuchAlgorithmException|RemoteException| InvalidKeySpecException e) {
            throw new SecurePhoneException(e);
        }
    }


    public void importKeyPair(RSAPublicKey publicKey, RSAPrivateCrtKey privateKey)
            throws SecurePhoneException {
        importKeyPair(publicKey, privateKey, null);
    }

    public void importKeyPair(RSAPublicKey publicKey, RSAPrivateCrtKey privateKey,
                              AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // The PrivateKeyInfo carries the modulus and public exponent taken from privateKey
            // along with the six private CRT fields, in the same order that getPrivateKey reads
            // them back.
            PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo(privateKey.getModulus(),
                    privateKey.getPublicExponent(),
                    privateKey.getPrivateExponent(),
                    privateKey.getPrimeP(), privateKey.getPrimeQ(),
                    privateKey.getPrimeExponentP(), privateKey.getPrimeExponentQ(),
                    privateKey.getCrtCoefficient());
            remoteKeySlot.importKeyPair(privateKeyInfo, authCallback, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public String getKeySlotName() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            String ret = remoteKeySlot.getKeySlotName(info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
    public String getKeySlotFactoryName() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            String ret = remoteKeySlot.getKeySlotFactoryName(info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }

    }

    public boolean canInstallCertificateRaw(byte[] encodedCertificate) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // Returns the service's answer unchanged; the certificate bytes are not parsed on this
            // side.
            boolean ret = remoteKeySlot.canInstallCertificate(encodedCertificate, info);
            info.throwSecurePhoneException();
            return ret;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public boolean canInstallCertificate(X509Certificate certificate)
            throws SecurePhoneException, CertificateEncodingException{
       // Unlike setCertificate, a failure in getEncoded is not wrapped and reaches the caller as
       // CertificateEncodingException, which is why that exception is declared.
       return canInstallCertificateRaw(certificate.getEncoded());
    }

    public void installCertificateRaw(byte[] certificate) throws SecurePhoneException {
        installCertificateRaw(certificate, null);
    }

    public void installCertificateRaw(byte[] certificate, AuthCallback authCallback) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            remoteKeySlot.installCertificate(certificate, authCallback, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void installCertificate(X509Certificate certificate) throws SecurePhoneException, CertificateEncodingException{
        installCertificate(certificate, null);
    }

    public void installCertificate(X509Certificate certificate, AuthCallback authCallback) throws SecurePhoneException, CertificateEncodingException {
        // Same encoding behaviour as canInstallCertificate: CertificateEncodingException escapes
        // unwrapped, while remote failures arrive as SecurePhoneException.
        installCertificateRaw(certificate.getEncoded(), authCallback);
    }

    public boolean authorize() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // Takes no AuthCallback, unlike the signing and key methods, and returns the remote
            // boolean unchanged.
            boolean authorized = remoteKeySlot.authorize(info);
            info.throwSecurePhoneException();
            return authorized;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public int askType() throws SecurePhoneException{
        try {
            ExceptionInfo info = new ExceptionInfo();
            // The int comes from the service and is returned without being interpreted here.
            int authorized = remoteKeySlot.askType(info);
            info.throwSecurePhoneException();
            return authorized;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

}
