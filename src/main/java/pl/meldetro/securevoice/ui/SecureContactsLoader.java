/*
 * Loads the secure contacts that have an online contact on a background thread, each reduced to
 * that single certificate entry. Results are cached in contacts and handed to the loader manager
 * only while the loader is started. A restart re-delivers the cache and loads again only when
 * nothing is cached or the content has changed, and a reset drops the cache.
 */
package pl.meldetro.securevoice.ui;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

import pl.meldetro.securephone.remote.contacts.ContactWrapper;
import pl.meldetro.securephone.remote.contacts.SecureContact;
import pl.meldetro.securephone.remote.contacts.SecureContactsProviderHelper;

class SecureContactsLoader extends AsyncTaskLoader<List<ContactWrapper>> {
    List<ContactWrapper> contacts;

    public SecureContactsLoader(Context context) {
        super(context);
    }

    public List<ContactWrapper> loadContacts() {

        List<ContactWrapper> secureContacts = SecureContactsProviderHelper
                .getSecureContacts(
                        getContext());
        // A fresh list on every load, so a reload does not add the contacts again.
        List<ContactWrapper> loaded = new ArrayList<>();
        for (ContactWrapper contact : secureContacts) {
            SecureContact onlineContact = contact.getOnlineContact();
            if (onlineContact != null) {
                // The certificate list is replaced in place, so the wrapper keeps only its online
                // contact; contacts without one are left out of the result.
                contact.mContactCertificates.clear();
                contact.mContactCertificates.add(onlineContact);
                loaded.add(contact);
            }
        }
        return loaded;
    }

    @Override
    public List<ContactWrapper> loadInBackground() {
        return loadContacts();
    }

    @Override
    public void deliverResult(List<ContactWrapper> contacts) {
        // The result is cached even while stopped, so onStartLoading can hand it over later.
        setContacts(contacts);
    }

    @Override
    protected void onStartLoading() {
        if (contacts != null) {
            setContacts(contacts);
        }

        // For example, a first start with nothing cached loads, while a later start with a cached
        // list and no content change only re-delivers it.
        if (takeContentChanged() || contacts == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        contacts = null;
    }

    public void setContacts(List<ContactWrapper> contacts) {
        this.contacts = contacts;
        if (isStarted()) {
            super.deliverResult(contacts);
        }
    }
}
