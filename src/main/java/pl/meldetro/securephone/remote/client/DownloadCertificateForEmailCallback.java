package pl.meldetro.securephone.remote.client;

import android.os.RemoteException;

import pl.meldetro.securephone.remote.IByteArrayResultCallback;

public class DownloadCertificateForEmailCallback extends IByteArrayResultCallback.Stub {
    private byte[] result;
    private boolean answered;
    private Object sync;

    public DownloadCertificateForEmailCallback(Object sync) {
        this.sync = sync;
    }

    public void onResult(byte[] result) throws RemoteException {
        // The result is stored before notify, so a thread waiting on sync sees it once woken; the
        // answered flag tells a thread that comes to wait later that the answer is already here.
        this.result = result;
        synchronized (this.sync) {
            answered = true;
            this.sync.notify();
        }
    }

    public boolean isAnswered() {
        return answered;
    }

    public byte[] getResult() {
        return this.result;
    }
}
