/*
 * Stand-in for the SecurePhone companion app (not part of this project): the key material and
 * certificate stores of one SecurePhone user, kept in files of its own.
 */
package pl.meldetro.securephone.remote.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Base64;

import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.meldetro.securephone.remote.client.ClientUtils;

/**
 * One user's SecurePhone data in a folder: own.p12 (the key slot's key pair and certificate, made
 * once), others/ (other people's certificates), servers/ (trusted servers). A shared directory
 * folder holds the certificates that users publish, for the download calls.
 */
public class SecurePhoneIdentity {
    private static final char[] PASSWORD = "securephone".toCharArray();

    final String email;
    public final X509Certificate certificate;
    public final RSAPrivateKey privateKey;
    private final File othersDir;
    private final File serversDir;
    private final File directory;
    private final Set<String> revoked = new HashSet<String>();
    private static final String PROFILE = "vnd.android.cursor.item/vnd.pl.meldetro.securephone.profile";
    private ContentResolver contacts;

    public SecurePhoneIdentity(File folder, File directory, String name, String email) {
        try {
            this.email = email;
            this.directory = directory;
            othersDir = new File(folder, "others");
            serversDir = new File(folder, "servers");
            othersDir.mkdirs();
            serversDir.mkdirs();
            directory.mkdirs();
            File ownFile = new File(folder, "own.p12");
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            if (ownFile.exists()) {
                FileInputStream in = new FileInputStream(ownFile);
                try {
                    keyStore.load(in, PASSWORD);
                } finally {
                    in.close();
                }
            } else {
                KeyPair keyPair = generateKeyPair();
                keyStore.load(null, null);
                keyStore.setKeyEntry("own", keyPair.getPrivate(), PASSWORD,
                        new Certificate[]{issue(keyPair, name, email)});
                FileOutputStream out = new FileOutputStream(ownFile);
                try {
                    keyStore.store(out, PASSWORD);
                } finally {
                    out.close();
                }
            }
            privateKey = (RSAPrivateKey) keyStore.getKey("own", PASSWORD);
            certificate = (X509Certificate) keyStore.getCertificate("own");
            publish(certificate.getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair generateKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A self-signed certificate for the name and e-mail address, valid for a year. */
    private static X509Certificate issue(KeyPair keyPair, String name, String email) throws Exception {
        X500NameBuilder subject = new X500NameBuilder(BCStyle.INSTANCE)
                .addRDN(BCStyle.CN, name).addRDN(BCStyle.EmailAddress, email);
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject.build(),
                BigInteger.valueOf(now), new Date(now - 86400000L), new Date(now + 365 * 86400000L),
                subject.build(), keyPair.getPublic());
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    /** Raw RSA with the private key: the caller pads before signing and unpads after decrypting. */
    byte[] privateKeyOperation(byte[] data) {
        int length = (privateKey.getModulus().bitLength() + 7) / 8;
        byte[] result = new BigInteger(1, data).modPow(privateKey.getPrivateExponent(), privateKey.getModulus()).toByteArray();
        byte[] block = new byte[length];
        int skip = Math.max(0, result.length - length);
        System.arraycopy(result, skip, block, length - (result.length - skip), result.length - skip);
        return block;
    }

    RSAPublicKey publicKey() {
        return (RSAPublicKey) certificate.getPublicKey();
    }

    static byte[] certificateId(byte[] der) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(der);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static X509Certificate parse(byte[] der) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<byte[]> others() {
        return read(othersDir);
    }

    public void addOther(byte[] der) {
        write(othersDir, der);
        writeContact(der);
    }

    /** Where SecurePhone writes its contacts: the phone's contacts provider, once the host has one. */
    public void setContacts(ContentResolver contacts) {
        this.contacts = contacts;
        for (byte[] der : others()) {
            writeContact(der);
        }
    }

    /** A contact with SecurePhone's profile row for the certificate: its address, certificate and fingerprint. */
    private void writeContact(byte[] der) {
        if (contacts == null) {
            return;
        }
        X509Certificate certificate = parse(der);
        String address = ClientUtils.getEmail(certificate.getSubjectX500Principal());
        Cursor existing = contacts.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data._ID},
                ContactsContract.Data.MIMETYPE + "=? AND " + ContactsContract.Data.DATA1 + "=?", new String[]{PROFILE, address}, null);
        boolean known = existing.moveToFirst();
        existing.close();
        if (known) {
            return;
        }
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, ClientUtils.getCommonName(certificate.getSubjectX500Principal()));
        contact.put(ContactsContract.Contacts.LOOKUP_KEY, address);
        long contactId = ContentUris.parseId(contacts.insert(ContactsContract.Contacts.CONTENT_URI, contact));
        ContentValues raw = new ContentValues();
        raw.put(ContactsContract.RawContacts.CONTACT_ID, contactId);
        raw.put(ContactsContract.RawContacts.ACCOUNT_TYPE, "pl.meldetro.securephone");
        raw.put(ContactsContract.RawContacts.ACCOUNT_NAME, email);
        long rawId = ContentUris.parseId(contacts.insert(ContactsContract.RawContacts.CONTENT_URI, raw));
        ContentValues profile = new ContentValues();
        profile.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        profile.put(ContactsContract.Data.MIMETYPE, PROFILE);
        profile.put(ContactsContract.Data.DATA1, address);
        profile.put(ContactsContract.Data.DATA4, Base64.encodeToString(der, Base64.DEFAULT));
        profile.put(ContactsContract.Data.DATA5, 0);
        profile.put(ContactsContract.Data.DATA7, 1);
        profile.put(ContactsContract.Data.DATA8, 1);
        profile.put(ContactsContract.Data.DATA15, certificateId(der));
        contacts.insert(ContactsContract.Data.CONTENT_URI, profile);
        ContentValues mail = new ContentValues();
        mail.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        mail.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        mail.put(ContactsContract.Data.DATA1, address);
        contacts.insert(ContactsContract.Data.CONTENT_URI, mail);
    }

    List<byte[]> servers() {
        return read(serversDir);
    }

    public void addServer(byte[] der) {
        write(serversDir, der);
    }

    /** Puts a certificate into the directory that the download calls answer from. */
    public void publish(byte[] der) {
        write(directory, der);
    }

    /** Marks a certificate revoked, as SecurePhone's revocation check would learn. */
    public void revoke(byte[] der) {
        revoked.add(toHex(certificateId(der)));
    }

    boolean isRevoked(byte[] der) {
        return revoked.contains(toHex(certificateId(der)));
    }

    List<byte[]> published() {
        return read(directory);
    }

    private static List<byte[]> read(File dir) {
        List<byte[]> result = new ArrayList<byte[]>();
        File[] files = dir.listFiles();
        if (files == null) {
            return result;
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                byte[] data = new byte[(int) file.length()];
                FileInputStream in = new FileInputStream(file);
                try {
                    int off = 0;
                    while (off < data.length) {
                        off += in.read(data, off, data.length - off);
                    }
                } finally {
                    in.close();
                }
                result.add(data);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    private static void write(File dir, byte[] der) {
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, toHex(certificateId(der)) + ".der"));
            try {
                out.write(der);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
