package pl.meldetro.securephone.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface of one own key slot. sign and decrypt are raw RSA private-key operations on
 * blocks the caller pads and unpads itself.
 */
public interface IRemoteKeySlot extends IInterface {
    public byte[] sign(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] decrypt(byte[] data, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] getCertificate(ExceptionInfo exceptionInfo) throws RemoteException;
    public void setCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public byte[] generateRandomData(int size, ExceptionInfo exceptionInfo) throws RemoteException;
    public boolean isUnlocked(ExceptionInfo exceptionInfo) throws RemoteException;
    public void initializeSlot(String email, String name, String pin, ExceptionInfo exceptionInfo) throws RemoteException;
    public SlotStatusInfo getSlotStatus(ExceptionInfo exceptionInfo) throws RemoteException;
    public PublicKeyInfo getPublicKey(ExceptionInfo exceptionInfo) throws RemoteException;
    public String getEmail(ExceptionInfo exceptionInfo) throws RemoteException;
    public void generateKeyPair(int keySize, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public PrivateKeyInfo getPrivateKey(IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public void importKeyPair(PrivateKeyInfo privateKeyInfo, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public String getKeySlotName(ExceptionInfo exceptionInfo) throws RemoteException;
    public String getKeySlotFactoryName(ExceptionInfo exceptionInfo) throws RemoteException;
    public boolean canInstallCertificate(byte[] certificate, ExceptionInfo exceptionInfo) throws RemoteException;
    public void installCertificate(byte[] certificate, IAuthCallback authCallback, ExceptionInfo exceptionInfo) throws RemoteException;
    public boolean authorize(ExceptionInfo exceptionInfo) throws RemoteException;
    public int askType(ExceptionInfo exceptionInfo) throws RemoteException;
}
