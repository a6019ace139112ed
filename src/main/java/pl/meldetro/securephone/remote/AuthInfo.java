/*
 * Parcelable reply that carries an authentication outcome across a binder call. It is either a
 * cancel, made by createCancelAuthInfo, or a request holding a token and a cache time, made by
 * createRequestAuthInfo. writeToParcel and the Parcel constructor must keep the same field order:
 * type, token, cacheTime.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthInfo implements Parcelable{

    public static final int TYPE_CANCEL = 0;
    public static final int TYPE_REQUEST = 1;

    public static final int NO_CACHE = 0;

    /**
     * A cancel leaves token null and cacheTime 0.
     */
    public static AuthInfo createCancelAuthInfo() {
        AuthInfo authInfo = new AuthInfo();
        authInfo.type = TYPE_CANCEL;
        return authInfo;
    }

    public static AuthInfo createRequestAuthInfo(String token, int cacheTime) {
        AuthInfo authInfo = new AuthInfo();
        authInfo.type = TYPE_REQUEST;
        authInfo.token = token;
        authInfo.cacheTime = cacheTime;
        return authInfo;
    }

    public AuthInfo() {}

    private int type;
    private String token;
    private int cacheTime;

    /**
     * Reads the fields in the order writeToParcel wrote them; changing one side alone would shift
     * every later field.
     */
    public AuthInfo(Parcel in) {
        type = in.readInt();
        // readValue pairs with writeValue, so a null token survives the round trip.
        token = (String) in.readValue(String.class.getClassLoader());
        cacheTime = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeValue(token);
        dest.writeInt(cacheTime);
    }

    public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel in) {
            return new AuthInfo(in);
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public int getCacheTime() {return cacheTime;}
}
