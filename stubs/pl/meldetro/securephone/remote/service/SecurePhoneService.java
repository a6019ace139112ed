/*
 * Stand-in for the SecurePhone companion app (not part of this project): its remote service,
 * answering the action pl.meldetro.securephone.remote.service.SecurePhoneService with the
 * ISecurePhoneService binder and its sub-binders over one SecurePhoneIdentity. Its licence answers
 * are always "not valid".
 */
package pl.meldetro.securephone.remote.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securephone.remote.CertificateList;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securephone.remote.ChosenCertificatesInfo;
import pl.meldetro.securephone.remote.ClientInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IAuthCallback;
import pl.meldetro.securephone.remote.IByteArrayResultCallback;
import pl.meldetro.securephone.remote.ILicenseListener;
import pl.meldetro.securephone.remote.IRemoteCertHelpers;
import pl.meldetro.securephone.remote.IRemoteKeySlot;
import pl.meldetro.securephone.remote.IRemoteOthersCertStore;
import pl.meldetro.securephone.remote.IRemoteOwnKeyStore;
import pl.meldetro.securephone.remote.IRemoteRootCertStore;
import pl.meldetro.securephone.remote.ISecurePhoneService;
import pl.meldetro.securephone.remote.LicenseInfo;
import pl.meldetro.securephone.remote.PrivateKeyInfo;
import pl.meldetro.securephone.remote.PublicKeyInfo;
import pl.meldetro.securephone.remote.SlotStatusInfo;
import pl.meldetro.securephone.remote.client.ClientUtils;
import pl.meldetro.securephone.remote.contacts.IRemoteContactsInvitationsManager;
import pl.meldetro.securephone.remote.contacts.IRemoteContactsManager;
import pl.meldetro.securephone.remote.contacts.IRemoteIdentitiesManager;
import pl.meldetro.securephone.remote.contacts.RemoteContact;
import pl.meldetro.securephone.remote.contacts.RemoteContactList;
import pl.meldetro.securephone.remote.filter.CertificateIdFilterInfo;
import pl.meldetro.securephone.remote.filter.EmailAddressFilterInfo;
import pl.meldetro.securephone.remote.filter.FilterInfo;
import pl.meldetro.securephone.remote.filter.MatchAllFilterInfo;
import pl.meldetro.securephone.remote.filter.SlotNameFilterInfo;

public class SecurePhoneService extends Service {
    public static final String ACTION = "pl.meldetro.securephone.remote.service.SecurePhoneService";
    static final String SLOT_NAME = "standin";

    /** The identity the service works on; the host sets it before binding. */
    public static SecurePhoneIdentity identity;

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder(identity);
    }

    static boolean matches(FilterInfo filter, byte[] der) {
        if (filter instanceof MatchAllFilterInfo) {
            return true;
        }
        if (filter instanceof CertificateIdFilterInfo) {
            return Arrays.equals(((CertificateIdFilterInfo) filter).getId(), SecurePhoneIdentity.certificateId(der));
        }
        if (filter instanceof EmailAddressFilterInfo) {
            String email = ClientUtils.getEmail(SecurePhoneIdentity.parse(der).getSubjectX500Principal());
            return ((EmailAddressFilterInfo) filter).getEmailAddress().equalsIgnoreCase(email);
        }
        return false;
    }

    static List<byte[]> matching(FilterInfo filter, List<byte[]> certificates) {
        List<byte[]> result = new ArrayList<byte[]>();
        for (byte[] der : certificates) {
            if (matches(filter, der)) {
                result.add(der);
            }
        }
        return result;
    }

    static byte[] first(List<byte[]> certificates) {
        return certificates.isEmpty() ? null : certificates.get(0);
    }

    /** The service binder: the stores and managers, certificate status, licence and downloads. */
    public static class Binder extends ISecurePhoneService.Stub {
        final SecurePhoneIdentity identity;
        final List<ILicenseListener> licenseListeners = new ArrayList<ILicenseListener>();
        final List<String[]> invitations = new ArrayList<String[]>();

        public Binder(SecurePhoneIdentity identity) {
            this.identity = identity;
        }

        /** Tells every registered listener the licence state, which is never valid. */
        public void notifyLicenseListeners() throws RemoteException {
            for (ILicenseListener listener : licenseListeners) {
                listener.onChange(notValid());
            }
        }

        public List<String[]> getInvitations() {
            return invitations;
        }

        static LicenseInfo notValid() {
            return new LicenseInfo("NO_LICENSE", false, 0, false, 0, false);
        }

        @Override
        public IRemoteOwnKeyStore getRemoteOwnKeyStore() {
            return new OwnKeyStore(identity);
        }

        @Override
        public IRemoteOthersCertStore getRemoteOthersCertStore() {
            return new OthersCertStore(this);
        }

        @Override
        public IRemoteRootCertStore getRemoteRootCertStore() {
            return new RootCertStore(identity, false);
        }

        @Override
        public IRemoteRootCertStore getRemoteServersCertStore() {
            return new RootCertStore(identity, true);
        }

        @Override
        public IRemoteCertHelpers getRemoteCertHelpers() {
            return new IRemoteCertHelpers.Stub() {
                public CertificateStatus getCertificateChainStatus(List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) {
                    return Binder.this.getCertificateStatus((byte[]) certs.get(0), chainTime, false, false);
                }

                public List buildCertificateChain(byte[] contactCert, CertificateList endCert, boolean whatToValidate, ExceptionInfo exceptionInfo) {
                    return new ArrayList<byte[]>(Arrays.asList(contactCert));
                }

                public CertificateStatus getCertificateStatus(byte[] contactCert, List certs, long chainTime, boolean whatToValidate, boolean onlyCheckTrust, ExceptionInfo exceptionInfo) {
                    return Binder.this.getCertificateStatus(contactCert, chainTime, false, false);
                }
            };
        }

        @Override
        public IRemoteContactsManager getRemoteContactsManager() {
            return new IRemoteContactsManager.Stub() {
                public RemoteContactList getSecureRemoteContactsMail(ExceptionInfo eInfo) {
                    return contacts();
                }

                public RemoteContactList getSecureRemoteContactsSms(ExceptionInfo eInfo) {
                    return contacts();
                }

                public RemoteContactList getSecureRemoteContactsVoice(ExceptionInfo eInfo) {
                    return contacts();
                }
            };
        }

        public RemoteContactList contacts() {
            List<RemoteContact> list = new ArrayList<RemoteContact>();
            for (byte[] der : identity.others()) {
                X509Certificate certificate = SecurePhoneIdentity.parse(der);
                list.add(new RemoteContact(ClientUtils.getCommonName(certificate.getSubjectX500Principal()),
                        ClientUtils.getEmail(certificate.getSubjectX500Principal()), null, null,
                        SecurePhoneIdentity.toHex(SecurePhoneIdentity.certificateId(der))));
            }
            return new RemoteContactList(list);
        }

        @Override
        public IRemoteContactsInvitationsManager getRemoteContactsInvitationsManager() {
            return new IRemoteContactsInvitationsManager.Stub() {
                public void inviteContact(String source, String value, ExceptionInfo exceptionInfo) {
                    invitations.add(new String[]{source, value});
                }
            };
        }

        @Override
        public IRemoteIdentitiesManager getRemoteIdentitiesManager() {
            return new IRemoteIdentitiesManager.Stub() {
                public byte[] getDefaultSecureRemoteIdentity(ExceptionInfo eInfo) {
                    try {
                        return identity.certificate.getEncoded();
                    } catch (Exception e) {
                        eInfo.throwSecurePhoneException(e.getMessage(), e);
                        return null;
                    }
                }

                public String getDefaultSecureIdentityEmail(ExceptionInfo eInfo) {
                    return identity.email;
                }
            };
        }

        /** Status from the certificate's own dates, and revocation the identity was told of. */
        @Override
        public CertificateStatus getCertificateStatus(byte[] certificate, long now, boolean revocationWithReasonOnly, boolean useOCSP) {
            X509Certificate parsed = SecurePhoneIdentity.parse(certificate);
            ValidationStatus status = ValidationStatus.OK;
            if (identity.isRevoked(certificate)) {
                status = ValidationStatus.REVOKED;
            } else if (new Date(now).after(parsed.getNotAfter()) || new Date(now).before(parsed.getNotBefore())) {
                status = ValidationStatus.EXPIRED;
            }
            return new CertificateStatus(0, status.name(), null, status == ValidationStatus.OK
                    ? CertificateStatus.TRUST_LEVEL_OK : CertificateStatus.TRUST_LEVEL_UNTRUSTED);
        }

        @Override
        public LicenseInfo getLicenseInfo(ClientInfo clientInfo, ExceptionInfo exceptionInfo) {
            return notValid();
        }

        @Override
        public void registerLicenseListener(ILicenseListener licenseListener, ClientInfo clientInfo, ExceptionInfo exceptionInfo) {
            licenseListeners.add(licenseListener);
        }

        @Override
        public void cacheCodeLongRunning(FilterInfo slot, IAuthCallback authCallback, int flags, ExceptionInfo exceptionInfo) {
        }

        @Override
        public void removeCodeLongRunning(FilterInfo slot, ExceptionInfo exceptionInfo) {
        }

        @Override
        public void downloadCertificateForEmail(String urlClient, String email, IByteArrayResultCallback callback, ExceptionInfo exceptionInfo) {
            answer(matching(new EmailAddressFilterInfo(email), identity.published()), callback);
        }

        @Override
        public void downloadCertificateForSha1(String urlClient, String sha1Hex, IByteArrayResultCallback callback, ExceptionInfo exceptionInfo) {
            answer(matching(new CertificateIdFilterInfo(ClientUtils.hexStringToByteArray(sha1Hex)), identity.published()), callback);
        }

        /** Answers once, before the request returns, as a lookup found in a cache would. */
        private static void answer(List<byte[]> found, IByteArrayResultCallback callback) {
            try {
                callback.onResult(first(found));
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public byte[] getLicenseCertificate(ExceptionInfo exceptionInfo) {
            exceptionInfo.throwSecurePhoneException("No valid licence", null);
            return null;
        }

        @Override
        public byte[] getLicensePublicKey(ExceptionInfo exceptionInfo) {
            return getLicenseCertificate(exceptionInfo);
        }

        @Override
        public byte[] getLicensePrivateKey(ExceptionInfo exceptionInfo) {
            return getLicenseCertificate(exceptionInfo);
        }

        @Override
        public boolean isAlreadyMigrated() {
            return false;
        }

        @Override
        public void onNewLVLUserId(ClientInfo clientInfo, String userId, ExceptionInfo exceptionInfo) {
        }

        @Override
        public String getFriendlyName(byte[] certificate, ExceptionInfo exceptionInfo) {
            return ClientUtils.getCommonName(SecurePhoneIdentity.parse(certificate).getSubjectX500Principal());
        }

        @Override
        public boolean isCACertificate(byte[] certificate, boolean withCRL, ExceptionInfo exceptionInfo) {
            return SecurePhoneIdentity.parse(certificate).getBasicConstraints() >= 0;
        }
    }

    /** The own key store: one key slot holding the identity's key pair and certificate. */
    static class OwnKeyStore extends IRemoteOwnKeyStore.Stub {
        final SecurePhoneIdentity identity;

        OwnKeyStore(SecurePhoneIdentity identity) {
            this.identity = identity;
        }

        List<byte[]> own() {
            try {
                return new ArrayList<byte[]>(Arrays.asList(identity.certificate.getEncoded()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) {
            return matching(filter, own());
        }

        public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) {
            return first(matching(filter, own()));
        }

        public IRemoteKeySlot getMatchingKeySlot(FilterInfo filter, ExceptionInfo exceptionInfo) {
            boolean bySlotName = filter instanceof SlotNameFilterInfo && SLOT_NAME.equals(((SlotNameFilterInfo) filter).getSlotName());
            return bySlotName || !matching(filter, own()).isEmpty() ? new KeySlot(identity) : null;
        }

        public List getKeySlotNames(ExceptionInfo exceptionInfo) {
            return new ArrayList<String>(Arrays.asList(SLOT_NAME));
        }

        public void refreshSlots(ExceptionInfo exceptionInfo) {
        }

        public void isCardSecure(boolean secure, ExceptionInfo exceptionInfo) {
        }

        public void die(ExceptionInfo exceptionInfo) {
        }
    }

    /** The key slot: raw private-key operations, the certificate and random data. */
    static class KeySlot extends IRemoteKeySlot.Stub {
        private static final SecureRandom RANDOM = new SecureRandom();
        final SecurePhoneIdentity identity;

        KeySlot(SecurePhoneIdentity identity) {
            this.identity = identity;
        }

        public byte[] sign(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            return identity.privateKeyOperation(data);
        }

        public byte[] decrypt(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            return identity.privateKeyOperation(data);
        }

        public byte[] getCertificate(ExceptionInfo exceptionInfo) {
            try {
                return identity.certificate.getEncoded();
            } catch (Exception e) {
                exceptionInfo.throwSecurePhoneException(e.getMessage(), e);
                return null;
            }
        }

        public void setCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            exceptionInfo.throwSecurePhoneException("The stand-in's slot keeps its certificate", null);
        }

        public byte[] generateRandomData(int size, ExceptionInfo exceptionInfo) {
            byte[] data = new byte[size];
            RANDOM.nextBytes(data);
            return data;
        }

        public boolean isUnlocked(ExceptionInfo exceptionInfo) {
            return true;
        }

        public void initializeSlot(String email, String name, String pin, ExceptionInfo exceptionInfo) {
        }

        public SlotStatusInfo getSlotStatus(ExceptionInfo exceptionInfo) {
            return new SlotStatusInfo();
        }

        public PublicKeyInfo getPublicKey(ExceptionInfo exceptionInfo) {
            return new PublicKeyInfo(identity.publicKey().getModulus(), identity.publicKey().getPublicExponent());
        }

        public String getEmail(ExceptionInfo exceptionInfo) {
            return identity.email;
        }

        public void generateKeyPair(int keySize, IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            exceptionInfo.throwSecurePhoneException("The stand-in's slot keeps its key pair", null);
        }

        public PrivateKeyInfo getPrivateKey(IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            return null;
        }

        public void importKeyPair(PrivateKeyInfo privateKeyInfo, IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            generateKeyPair(0, authCallback, exceptionInfo);
        }

        public String getKeySlotName(ExceptionInfo exceptionInfo) {
            return SLOT_NAME;
        }

        public String getKeySlotFactoryName(ExceptionInfo exceptionInfo) {
            return "virtual";
        }

        public boolean canInstallCertificate(byte[] certificate, ExceptionInfo exceptionInfo) {
            return false;
        }

        public void installCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) {
            setCertificate(certificate, authCallback, exceptionInfo);
        }

        public boolean authorize(ExceptionInfo exceptionInfo) {
            return true;
        }

        public int askType(ExceptionInfo exceptionInfo) {
            return 0;
        }
    }

    /** Other people's certificates, with their S/MIME preferences. */
    static class OthersCertStore extends IRemoteOthersCertStore.Stub {
        final Binder service;
        final Map<String, byte[]> preferences = new HashMap<String, byte[]>();

        OthersCertStore(Binder service) {
            this.service = service;
        }

        public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) {
            return matching(filter, service.identity.others());
        }

        public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) {
            return first(matching(filter, service.identity.others()));
        }

        public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) {
            try {
                SecurePhoneIdentity.parse(cert);
                service.identity.addOther(cert);
            } catch (IllegalArgumentException e) {
                exceptionInfo.throwSecurePhoneException("Not a certificate", e);
            }
        }

        public void saveSMIMECapabilities(byte[] cert, byte[] capabilities, ExceptionInfo exceptionInfo) {
            preferences.put("caps:" + new BigInteger(1, SecurePhoneIdentity.certificateId(cert)), capabilities);
        }

        public byte[] getSMIMECapabilities(byte[] cert, ExceptionInfo exceptionInfo) {
            return preferences.get("caps:" + new BigInteger(1, SecurePhoneIdentity.certificateId(cert)));
        }

        public void saveSMIMEEncryptionKeyPreference(String email, byte[] preference, ExceptionInfo exceptionInfo) {
            preferences.put("pref:" + email, preference);
        }

        public byte[] getSMIMEEncryptionKeyPreference(String email, ExceptionInfo exceptionInfo) {
            return preferences.get("pref:" + email);
        }
    }

    /** The root store (the identity's own certificate is its trust anchor) or the servers store. */
    static class RootCertStore extends IRemoteRootCertStore.Stub {
        final SecurePhoneIdentity identity;
        final boolean servers;

        RootCertStore(SecurePhoneIdentity identity, boolean servers) {
            this.identity = identity;
            this.servers = servers;
        }

        List<byte[]> certificates() {
            try {
                return servers ? identity.servers() : new ArrayList<byte[]>(Arrays.asList(identity.certificate.getEncoded()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public List getMatchingCertificates(FilterInfo filter, ExceptionInfo exceptionInfo) {
            return matching(filter, certificates());
        }

        public byte[] getCertificateUpToDate(FilterInfo filter, ChosenCertificatesInfo chosenCertificatesInfo, int flags, ExceptionInfo exceptionInfo) {
            return first(matching(filter, certificates()));
        }

        public void addCertificate(byte[] cert, ExceptionInfo exceptionInfo) {
            if (servers) {
                identity.addServer(cert);
            } else {
                exceptionInfo.throwSecurePhoneException("The root store is read-only", null);
            }
        }
    }
}
