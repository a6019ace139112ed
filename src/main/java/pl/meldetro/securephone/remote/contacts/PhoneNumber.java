/*
 * Holds one phone number of a contact with its type, label and primary flag. All fields are fixed
 * at construction, and the class is Serializable so it can be passed as a whole.
 */
package pl.meldetro.securephone.remote.contacts;

import java.io.Serializable;

/**
 * A phone number of a contact, with its type, label and primary flag.
 */
public class PhoneNumber implements Serializable {

    private final String phone;
    private final int type;
    private final String label;
    private final boolean primary;

    public PhoneNumber(String phone, int type, String label, boolean primary) {
        this.phone = phone;
        this.type = type;
        this.label = label;
        this.primary = primary;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isPrimary() {
        return primary;
    }
}
