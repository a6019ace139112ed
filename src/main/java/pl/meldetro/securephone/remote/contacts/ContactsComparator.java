/*
 * Orders wrappers by name, ignoring case by upper-casing both names before comparing them.
 */
package pl.meldetro.securephone.remote.contacts;

import java.util.Comparator;

public class ContactsComparator implements Comparator<ContactWrapper> {
    @Override
    public int compare(ContactWrapper object1, ContactWrapper object2) {
        return object1.name.toUpperCase().compareTo(object2.name.toUpperCase());
    }
}
