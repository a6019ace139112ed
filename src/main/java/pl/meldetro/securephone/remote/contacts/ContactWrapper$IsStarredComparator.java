package pl.meldetro.securephone.remote.contacts;

import java.util.Comparator;

/**
 * Starred contacts sort before unstarred ones. Two of the same kind compare equal, so a stable
 * sort keeps their earlier order.
 */
public class ContactWrapper$IsStarredComparator implements Comparator<ContactWrapper> {

    @Override
    public int compare(ContactWrapper contact1, ContactWrapper contact2) {
        if (contact1.isStarred() && contact2.isStarred()) {
            return 0;
        }
        if(contact1.isStarred() && !contact2.isStarred()){
            return -1;
        } else if(!contact1.isStarred() && contact2.isStarred()){
            return 1;
        } else {
            return 0;
        }
    }
}
