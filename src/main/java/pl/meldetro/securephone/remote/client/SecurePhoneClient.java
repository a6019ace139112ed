/*
 * Binds to the SecurePhone service by explicit component and exposes its remote stores, managers,
 * license data and certificate queries. Construction starts binding at once, but the binder
 * arrives asynchronously in the ServiceConnection, which stores it in the service field and
 * reports to the optional Callback, so callers wait for serviceConnected before using any getter.
 * Each remote method checks the connection first and throws the unchecked
 * ClientNotConnectedException when none exists; most then pass a fresh ExceptionInfo that the
 * service fills and that is checked after the call returns. Binder failures become
 * SecurePhoneException in the earlier methods and IllegalStateException from cacheCodeLongRunning
 * onward.
 */
package pl.meldetro.securephone.remote.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securephone.remote.ClientInfo;
import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.ILicenseListener;
import pl.meldetro.securephone.remote.ISecurePhoneService;
import pl.meldetro.securephone.remote.LicenseInfo;
import pl.meldetro.securephone.remote.filter.SlotAndFactoryNameFilterInfo;

/**
 * SecurePhoneClient acts as a bridge to gain access to stores etc by binding to SecurePhoneService.
 * It's a replacement of SecurePhoneService instance for 3rd party applications that do not have
 * access to the singleton SecurePhoneService instance.
 */
public class SecurePhoneClient {

    /**
     * Null until onServiceConnected and again after onServiceDisconnected or unbind; isConnected and every
     * remote call below test it.
     */
    ISecurePhoneService service;
    /**
     * Optional listener; both connection callbacks test it for null before calling it.
     */
    Callback callback;
    /**
     * Raised by bind() before the bind request is made and cleared by either connection callback
     * or by unbind().
     */
    boolean connecting = false;
    /**
     * Also the monitor that serializes bind() and unbind(), so it must be created in the
     * constructor before bind() runs.
     */
    private ServiceConnection connection;
    private Context context;

    public SecurePhoneClient(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;

        // Android delivers these ServiceConnection callbacks on the main thread.
        connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder iservice) {
                // asInterface yields a binder proxy for a service in another process, or the local
                // object when the service runs in this process.
                service = ISecurePhoneService.Stub.asInterface(iservice);
                connecting = false;
                if (SecurePhoneClient.this.callback!=null)
                    SecurePhoneClient.this.callback.serviceConnected(SecurePhoneClient.this);
            }

            public void onServiceDisconnected(ComponentName className) {
                // Called when the service process is lost, not on unbind(); calls then throw
                // ClientNotConnectedException until onServiceConnected fires again, which Android
                // does when a bound service restarts.
                service = null;
                connecting = false;
                if (SecurePhoneClient.this.callback!=null)
                    SecurePhoneClient.this.callback.serviceDisconnected(SecurePhoneClient.this);
                // bind again? currently not
            }
        };

        // Binding starts here, and the service field is set only later, in onServiceConnected.
        bind();
    }
    
    /**
     * Equivalent to the constructor, so binding also begins here.
     */
    public static SecurePhoneClient createInstance(Context context,
            Callback callback) {
        return new SecurePhoneClient(context, callback);
    }

    /**
     * Returns whether bindService accepted the request. True does not mean connected; the
     * connection is signalled later through onServiceConnected. Any exception during lookup or
     * binding is printed and yields false.
     */
    public boolean bind()
    {
        connecting = true;
        // Locking on the connection keeps a bind request and an unbind from interleaving; the
        // connecting flag is written outside the lock.
        synchronized (connection)
        {
            boolean result = false;
            int bindFlags = 0;
            // BIND_IMPORTANT exists from API level 14; BIND_AUTO_CREATE creates the service if it
            // is not already running.
            if (Build.VERSION.SDK_INT >= 14)
                bindFlags = Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT;
            else
                bindFlags = Context.BIND_AUTO_CREATE;
            try
            {
                // Resolved to a concrete component below, because from API level 21 bindService
                // rejects implicit service intents with IllegalArgumentException.
                Intent intent = new Intent("pl.meldetro.securephone.remote.service.SecurePhoneService");

                PackageManager packageManager = context.getPackageManager();
                ResolveInfo intentService = packageManager.resolveService(intent, PackageManager.GET_INTENT_FILTERS);

                // resolveService returns null when no installed package handles the action. The
                // dereference here then throws NullPointerException, which the generic catch below
                // turns into a false result.
                ServiceInfo serviceInfo = intentService.serviceInfo;
                ComponentName intentComponentName = new ComponentName(serviceInfo.applicationInfo.packageName, serviceInfo.name);

                intent.setComponent(intentComponentName);

                // Only starts the binding; the ServiceConnection, not this return value, delivers
                // the binder.
                result = context.bindService(intent, this.connection, bindFlags);
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
                result = false;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                result = false;
            }

            if (result)
                MLog.d(MLog.getC(this), "Binding to SecurePhoneService successful");
            else
                MLog.e(MLog.getC(this), "Binding to SecurePhoneService failed!");

            return result;
        }

    }

    /**
     * Android does not call onServiceDisconnected for an explicit unbind, so service is cleared
     * here by hand and no Callback fires. unbindService throws IllegalArgumentException for a
     * connection that is not bound, and that is not caught here.
     */
    public void unbind()
    {
        // Detach our existing connection.
        connecting = false;
        synchronized (connection)
        {
            context.unbindService(connection);
            service = null;
        }
    }

    /**
     * True only between onServiceConnected and the next disconnect or unbind().
     */
    public boolean isConnected() {
        return service!=null;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Each call asks the service for a new binder interface and wraps it in a new delegate and
     * store; nothing is cached on the client.
     */
    public RemoteOwnKeyStore getRemoteOwnKeyStore() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            return new RemoteOwnKeyStore(new RemoteOwnKeyStoreDelegate(service.getRemoteOwnKeyStore()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

	/**
	 * Same check, fetch and wrap as getRemoteOwnKeyStore, for the others' certificate store.
	 */
	public RemoteOthersCertStore getRemoteOthersCertStore() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            return new RemoteOthersCertStore(new RemoteOthersCertStoreDelegate(service.getRemoteOthersCertStore()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
	}

    public RemoteRootCertStore getRemoteRootCertStore() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            return new RemoteRootCertStore(new RemoteRootCertStoreDelegate(service.getRemoteRootCertStore()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    /**
     * The servers store arrives as an IRemoteRootCertStore, so it reuses the root wrapper and
     * delegate, including addCertificate.
     */
    public RemoteRootCertStore getRemoteServersCertStore() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            return new RemoteRootCertStore(new RemoteRootCertStoreDelegate(service.getRemoteServersCertStore()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public RemoteCertHelpers getRemoteCertHelpers() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            // The helpers interface is handed over directly, without a delegate layer.
            return new RemoteCertHelpers(service.getRemoteCertHelpers());
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }        
    }
	
	/**
	 * Same check, fetch and wrap pattern as the store getters.
	 */
	public RemoteContactsManager getRemoteContactsManager() throws SecurePhoneException
	{
        try {
            throwIfClientNotConnected();
            return new RemoteContactsManager(new RemoteContactsManagerDelegate(service.getRemoteContactsManager()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
	}
    public RemoteContactsInvitationsManager getRemoteContactsInvitationsManager() throws SecurePhoneException
    {
        try {
            throwIfClientNotConnected();
            return new RemoteContactsInvitationsManager(new RemoteContactsInvitationsManagerDelegate(service.getRemoteContactsInvitationsManager()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public RemoteIdentitiesManager getRemoteIdentitiesManager() throws SecurePhoneException
    {
        try {
            throwIfClientNotConnected();
            return new RemoteIdentitiesManager(new RemoteIdentitiesManagerDelegate(service.getRemoteIdentitiesManager()));
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    /**
     * now and both flags go to the service unchanged. No ExceptionInfo is used, so only the
     * connection check and a binder failure can throw.
     */
    public CertificateStatus getCertificateStatus(byte[] certificateBytes, long now, boolean revocationWithReasonOnly, boolean useOCSP) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            return service.getCertificateStatus(certificateBytes, now, revocationWithReasonOnly, useOCSP);
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    /**
     * getEncoded runs before the connection check, so an unencodable certificate throws
     * CertificateEncodingException even when the client is unbound.
     */
    public CertificateStatus getCertificateStatus(X509Certificate certificate, long now, boolean revocationWithReasonOnly, boolean useOCSP) throws SecurePhoneException, CertificateEncodingException {
        return getCertificateStatus(certificate.getEncoded(), now, revocationWithReasonOnly, useOCSP);
    }

    public LicenseInfo getLicenseInfo(ClientInfo clientInfo) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            // The service fills exceptionInfo during the call. A reported error is thrown on the
            // next line, so licenseInfo is returned only when none was recorded.
            LicenseInfo licenseInfo = service.getLicenseInfo(clientInfo, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return licenseInfo;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void registerLicenseListener(ILicenseListener licenseListener, ClientInfo clientInfo) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            // The listener is passed across the binder to the service, and any registration error
            // comes back through exceptionInfo.
            service.registerLicenseListener(licenseListener, clientInfo, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

   /**
    * Passes a null AuthCallback to the overload below.
    */
   public void cacheCodeLongRunning(RemoteKeySlot remoteKeySlot, int flags) throws SecurePhoneException {
        // TODO do we need to notify on exceptions? Or better throw an exception right away?
        cacheCodeLongRunning(remoteKeySlot, null, flags);
    }

    public void cacheCodeLongRunning(RemoteKeySlot remoteKeySlot, AuthCallback authCallback, int flags) throws SecurePhoneException{
        // TODO do we need to notify on exceptions? Or better throw an exception right away?

        try {
            throwIfClientNotConnected();
            // The slot reaches the service only as its key slot name and factory name, packed into
            // a filter.
            SlotAndFactoryNameFilterInfo filterInfo = new SlotAndFactoryNameFilterInfo(remoteKeySlot.getKeySlotName(), remoteKeySlot.getKeySlotFactoryName());
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            service.cacheCodeLongRunning(filterInfo, authCallback, flags, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
        } catch (RemoteException e) {
            // From here on, a binder failure surfaces as an unchecked IllegalStateException rather
            // than SecurePhoneException.
            throw new IllegalStateException(e);
        }
    }

    public void removeCodeLongRunning(RemoteKeySlot remoteKeySlot) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            // Identifies the slot by the same name and factory-name filter that
            // cacheCodeLongRunning builds.
            SlotAndFactoryNameFilterInfo filterInfo = new SlotAndFactoryNameFilterInfo(remoteKeySlot.getKeySlotName(), remoteKeySlot.getKeySlotFactoryName());
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            service.removeCodeLongRunning(filterInfo, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Blocks the caller until the answer arrives, so calling it on the main thread would freeze
     * the UI until the service responds.
     */
    public byte[] downloadCertificateForEmail(String urlClient, String email) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            // A lock private to this call and its callback, so concurrent downloads do not wake
            // each other.
            Object lock = new Object();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            DownloadCertificateForEmailCallback callback = new DownloadCertificateForEmailCallback(lock);
            service.downloadCertificateForEmail(urlClient, email, callback, exceptionInfo);
            // An error the service reports synchronously is thrown here, before any waiting
            // starts.
            exceptionInfo.throwSecurePhoneException();
            synchronized(lock) {
                // Blocks the calling thread with no timeout until the callback has answered, which
                // may be before this wait begins. Only after that is the callback's result read.
                while (!callback.isAnswered()) {
                    // Looping on isAnswered also guards against spurious wakeups of Object.wait.
                    lock.wait();
                }
            }
            return callback.getResult();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            // An interrupt during the wait ends the call with IllegalStateException instead of a
            // result.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the same blocking handshake and callback class as downloadCertificateForEmail; only the
     * remote request differs, selecting the certificate by sha1Hex instead of an email.
     */
    public byte[] downloadCertificateForSha1(String urlClient, String sha1Hex) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            Object lock = new Object();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            DownloadCertificateForEmailCallback callback = new DownloadCertificateForEmailCallback(lock);
            service.downloadCertificateForSha1(urlClient, sha1Hex, callback, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            synchronized(lock) {
                while (!callback.isAnswered()) {
                    lock.wait();
                }
            }
            return callback.getResult();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] getLicenseCertificate() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            // The bytes are returned exactly as the service sent them, once any error it recorded
            // has been thrown.
            byte[] licenseCert = service.getLicenseCertificate(exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return licenseCert;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] getLicensePublicKey() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            byte[] licensePublicKey = service.getLicensePublicKey(exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return licensePublicKey;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] getLicensePrivateKey() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            byte[] licensePrivateKey = service.getLicensePrivateKey(exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
            return licensePrivateKey;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Passes no ExceptionInfo, so only the connection check and a binder failure can throw.
     */
    public boolean isAlreadyMigrated() throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            return service.isAlreadyMigrated();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }}

    /**
     * clientInfo and userId go to the service unchanged; the only outcome is an error thrown after
     * the call returns, if one was recorded.
     */
    public void onNewLVLUserId(ClientInfo clientInfo, String userId) throws SecurePhoneException {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            service.onNewLVLUserId(clientInfo, userId, exceptionInfo);
            exceptionInfo.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Declares no checked exception. Being not connected, a binder failure, and an error reported
     * by the service all arrive as unchecked exceptions.
     */
    public String getFriendlyName(byte[] certificateBytes) {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            // An error the service reports through exceptionInfo ends in an IllegalStateException.
            String friendlyName = service.getFriendlyName(certificateBytes, exceptionInfo);
            throwIfReported(exceptionInfo);
            return friendlyName;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isCACertificate(byte[] certificateBytes, boolean withCRL) {
        try {
            throwIfClientNotConnected();
            ExceptionInfo exceptionInfo = new ExceptionInfo();
            // As with getFriendlyName, a reported error is not returned as a verdict.
            boolean isCA = service.isCACertificate(certificateBytes, withCRL, exceptionInfo);
            throwIfReported(exceptionInfo);
            return isCA;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Used by getFriendlyName and isCACertificate, which declare no checked exception. It keeps
     * the message and cause that the service recorded.
     */
    private static void throwIfReported(ExceptionInfo exceptionInfo) {
        if (exceptionInfo.isThrown()) {
            throw new IllegalStateException(exceptionInfo.getMessage(), exceptionInfo.getCause());
        }
    }

    /**
     * SecurePhoneClient.ClientNotConnectedException must be unchecked, because getFriendlyName and
     * isCACertificate declare no checked exception yet call this.
     */
    private void throwIfClientNotConnected() {
        if (!isConnected()) {
            throw new ClientNotConnectedException();
        }
    }

    /**
     * Thrown when a call is made while the service is not bound.
     */
    public static class ClientNotConnectedException extends RuntimeException {
    }

    /**
     * Callback interface for SecurePhoneClient
     */
    public static abstract class Callback {
        /**
         * Called from the ServiceConnection after the binder has been stored, so isConnected is
         * already true inside this method.
         */
        public abstract void serviceConnected(SecurePhoneClient client);
        /**
         * Called when the connection is lost, after service has been cleared; unbind() does not
         * call it.
         */
        public abstract void serviceDisconnected(SecurePhoneClient client);
    }
}
