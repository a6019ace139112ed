/*
 * Client for the user's own key store. On top of RemoteCertStore's certificate lookups, it finds
 * key slots by filter, lists every slot, asks the service to refresh slots, sends a card-security
 * flag and calls die. Remote slots come back as IRemoteKeySlot proxies and are wrapped in
 * RemoteKeySlot. Each call uses a fresh ExceptionInfo checked by throwSecurePhoneException before
 * returning, with RemoteException converted to SecurePhoneException.
 */
package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securephone.remote.ExceptionInfo;
import pl.meldetro.securephone.remote.IRemoteKeySlot;
import pl.meldetro.securephone.remote.filter.FilterInfo;
import pl.meldetro.securephone.remote.filter.SlotNameFilterInfo;

public class RemoteOwnKeyStore extends RemoteCertStore {
    /**
     * Also passed to the RemoteCertStore constructor; kept here with its concrete type so the slot
     * methods of RemoteOwnKeyStoreDelegate can be called.
     */
    private RemoteOwnKeyStoreDelegate remoteOwnKeyStore;

    public RemoteOwnKeyStore(RemoteOwnKeyStoreDelegate remoteOwnKeyStore) {
        super(remoteOwnKeyStore);
        this.remoteOwnKeyStore = remoteOwnKeyStore;
    }

    public RemoteKeySlot getMatchingKeySlot(FilterInfo filterInfo) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            IRemoteKeySlot remoteKeySlot = remoteOwnKeyStore.getMatchingKeySlot(filterInfo, info);
            info.throwSecurePhoneException();
            // A null proxy from the service gives a null result rather than a RemoteKeySlot
            // wrapping null.
            return remoteKeySlot != null ? new RemoteKeySlot(remoteKeySlot) : null;
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }

    }

    @SuppressWarnings("unchecked")
    public List<RemoteKeySlot> getKeySlots() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            // The delegate returns List<?>; the cast is unchecked, so the element type is only
            // enforced when each name is read in the loop.
            List<String> keySlotNames = (List<String>) remoteOwnKeyStore.getKeySlotNames(info);
            info.throwSecurePhoneException();
            List<RemoteKeySlot> retKeySlots = new ArrayList<>();
            for (String name : keySlotNames) {
                // Makes one further remote call per name through a SlotNameFilterInfo filter, so
                // three names mean four remote calls in all; since getMatchingKeySlot can return
                // null, the list may hold null entries.
                retKeySlots.add(getMatchingKeySlot(new SlotNameFilterInfo(name)));
            }
            return retKeySlots;
        }catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void refreshSlots() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            remoteOwnKeyStore.refreshSlots(info);
            info.throwSecurePhoneException();

        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void isCardSecure(boolean cardSecure) throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            remoteOwnKeyStore.isCardSecure(cardSecure, info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }

    public void die() throws SecurePhoneException {
        try {
            ExceptionInfo info = new ExceptionInfo();
            remoteOwnKeyStore.die(info);
            info.throwSecurePhoneException();
        } catch (RemoteException e) {
            throw new SecurePhoneException(e);
        }
    }
}
