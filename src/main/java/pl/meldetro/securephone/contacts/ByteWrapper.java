/*
 * Lets a list of byte arrays travel as one Serializable value, since ArrayList and byte arrays
 * both serialize.
 */
package pl.meldetro.securephone.contacts;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder of DER encoded certificates for the add-contact dialog's arguments.
 */
public class ByteWrapper implements Serializable {

    /**
     * Kept as given: the caller's list is shared, not copied.
     */
    private final ArrayList<byte[]> listOfArrays;

    public ByteWrapper(ArrayList<byte[]> listOfArrays) {
        this.listOfArrays = listOfArrays;
    }

    public ArrayList<byte[]> getListOfArrays() {
        return listOfArrays;
    }
}
