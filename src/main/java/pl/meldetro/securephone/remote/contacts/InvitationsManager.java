package pl.meldetro.securephone.remote.contacts;

import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.SecurePhoneException;

/**
 * Class responsible for inviting new contacts.
 * <p>
 * To show a form to invite a new contact please use <b> inviteContact </b> function.
 * 
 * @see RemoteConfigurationProvider#getRemoteContactsInvitationsManager()
 * 
 */
public class InvitationsManager {
  
  /**
   * Function responsible for displaying the form in SecurePhone to invite a new contact.
   * 
   * @param emailAddress - email of a new contact, OPTIONAL, to prepopulate this data in the form.
   * @param summary - name of a new contact, OPTIONAL, to prepopulate this data in the form.
   */
  public void inviteContact(String emailAddress, String summary) {
    // Errors from the provider are only printed. The caller is not told, and the form is not
    // shown. Null arguments are passed on as they are.
    try {
      RemoteConfigurationProvider.getInstance().getRemoteContactsInvitationsManager()
          .inviteContact(emailAddress, summary);
    } catch (SecurePhoneException e) {
      e.printStackTrace();
    }
  }
}
