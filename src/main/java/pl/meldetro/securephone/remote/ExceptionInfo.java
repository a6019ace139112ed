/*
 * Parcelable record of an exception raised in a remote object, carried back to the caller. The
 * remote side records a message and cause with throwSecurePhoneException(String, Throwable) before
 * the record is parcelled. The caller then runs throwSecurePhoneException() to rethrow it locally
 * as a SecurePhoneException. The cause travels as Java serialization output, Base64 encoded and
 * written as a byte array. When it is read back, only classes that make up a Throwable are
 * accepted.
 */
package pl.meldetro.securephone.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.remote.client.SecurePhoneException;

public class ExceptionInfo implements Parcelable {
    /**
     * Stored as an int, 0 or 1, so that it maps directly onto Parcel.writeInt; isThrown() treats
     * any nonzero value as true.
     */
    private int isThrown;
    private String message;
    private Throwable cause;

    public ExceptionInfo() {
    }

    public ExceptionInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isThrown);
        dest.writeString(message);
        // If serialization fails, serializeCause returns null, and the reading side then gets a
        // null array and a null cause.
        dest.writeByteArray(serializeCause());
    }

    public void readFromParcel(Parcel in) {
        isThrown = in.readInt();
        message = in.readString();
        // The read order must match writeToParcel: flag, message, cause bytes.
        cause = deserializeCause(in.createByteArray());
    }


    /**
     * Any failure during serialization is swallowed and null is returned; a null cause is written
     * as a serialized null reference.
     */
    private byte[] serializeCause() {
        byte[] res = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Base64OutputStream b64os = new Base64OutputStream(bos, 0);
            ObjectOutputStream objOs = new ObjectOutputStream(b64os);
            objOs.writeObject(cause);
            // Closing the stream flushes both the object stream and the Base64 encoder, so the
            // final encoded bytes are in bos before toByteArray.
            objOs.close();
            res = bos.toByteArray();
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Reverses serializeCause; any failure, including a null array, a class that is rejected or a
     * result that is not a Throwable, gives null.
     */
    private Throwable deserializeCause(byte[] serializedCause) {
        Throwable res = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(serializedCause);
            Base64InputStream b64is = new Base64InputStream(bis, 0);
            ObjectInputStream objIs = new ObjectInputStream(b64is) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Only the classes that a Throwable's serialized form holds are read.
                    Class<?> type = super.resolveClass(desc);
                    // Allowed: Throwable subclasses, stack trace elements and their array,
                    // ArrayList, and the Collections inner classes used for suppressed-exception
                    // lists; any other class stops the read.
                    if (Throwable.class.isAssignableFrom(type) || type == StackTraceElement.class
                            || type == StackTraceElement[].class || type == ArrayList.class
                            || type.getName().startsWith("java.util.Collections$")) {
                        return type;
                    }
                    throw new InvalidClassException(desc.getName(), "not part of a Throwable");
                }
            };
            res = (Throwable) objIs.readObject();
        } catch (Exception e) {
        }
        return res;
    }

    public static final Parcelable.Creator<ExceptionInfo> CREATOR = new Parcelable.Creator<ExceptionInfo>() {
        public ExceptionInfo createFromParcel(Parcel in) {
            return new ExceptionInfo(in);
        }

        public ExceptionInfo[] newArray(int size) {
            return new ExceptionInfo[size];
        }
    };

    /**
     * Does nothing unless a thrown state was recorded, so calling it on a fresh or successful
     * record is harmless.
     */
    public void throwSecurePhoneException() throws SecurePhoneException {
        if (isThrown()) {
            throw new SecurePhoneException(getMessage(), getCause());
        }
    }

    /**
     * Records the exception rather than throwing it; the state only reaches the caller once this
     * object is parcelled.
     */
    public void throwSecurePhoneException(String message, Throwable cause) {
        if (MLog.DEBUG) MLog.d(MLog.getC(this), "Exception in remote object!!!", cause);
        setThrown(true);
        setMessage(message);
        setCause(cause);
    }

    public boolean isThrown() {
        return isThrown != 0;
    }

    public void setThrown(boolean thrown) {
        isThrown = thrown ? 1 : 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getCause() {
        return cause;
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
