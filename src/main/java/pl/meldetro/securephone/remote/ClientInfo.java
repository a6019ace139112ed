/*
 * Parcelable holder for a single int client identifier, sent through a parcel as that one int. The
 * named constants are the known identifier values; nothing in the class limits clientId to them.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientInfo implements Parcelable {
    public final static int SECURE_MAIL_ID      = 0;
    public final static int SECURE_BROWSER_ID   = 1;
    public final static int SECURE_VOICE_ID     = 2;
    public final static int SECURE_SMS_ID       = 3;
    public final static int USB_ADAPTER_ID      = 4;
    public final static int SECURE_EXCHANGE_ID  = 5;

    public final static int SECURE_BUNDLE_PLUS = 253;

    private int clientId;

    /**
     * Any int is accepted, including values that match none of the constants.
     */
    public ClientInfo(int id){clientId=id;}

    public ClientInfo(Parcel in) {
        clientId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clientId);
    }

    public final static Creator<ClientInfo> CREATOR = new Creator<ClientInfo>() {
        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }

        @Override
        public ClientInfo createFromParcel(Parcel in) {
            return new ClientInfo(in);
        }
    };

    public int getClientId() {
        return clientId;
    }

    /**
     * Replaces the client id even though the method is named setPackageName.
     */
    public void setPackageName(int clientId) {
        this.clientId = clientId;
    }
}
