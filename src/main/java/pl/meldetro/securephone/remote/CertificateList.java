/*
 * Sends a list of DER certificates across Binder: writeToParcel emits the count and then each
 * array, and CREATOR reads them back in that same order into a fresh list.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A certificate chain, DER encoded, sent as a count followed by each certificate.
 */
public class CertificateList implements Parcelable {

    private final List<byte[]> list;

    public CertificateList(List<byte[]> list) {
        this.list = list;
    }

    public List<byte[]> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first so the reader knows how many arrays follow.
        dest.writeInt(list.size());
        for (byte[] certificate : list) {
            // A null entry is written as a null array, and createByteArray restores it as null.
            dest.writeByteArray(certificate);
        }
    }

    public static final Creator<CertificateList> CREATOR = new Creator<CertificateList>() {
        @Override
        public CertificateList createFromParcel(Parcel source) {
            // The count presizes the list and bounds the loop; a count of 0 yields an empty list.
            int size = source.readInt();
            List<byte[]> list = new ArrayList<byte[]>(size);
            for (int i = 0; i < size; i++) {
                list.add(source.createByteArray());
            }
            return new CertificateList(list);
        }

        @Override
        public CertificateList[] newArray(int size) {
            return new CertificateList[size];
        }
    };
}
