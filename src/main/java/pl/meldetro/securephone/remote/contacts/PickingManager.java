package pl.meldetro.securephone.remote.contacts;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the contacts picker inside the SecurePhone app by explicit component name.
 */
public class PickingManager {

  /**
   * These keys must match what the picker activity reads and returns. EXTRA_RESPONSE_CONTACTS
   * carries both the preselection and the picked result.
   */
  public static final String EXTRA_RESPONSE_CONTACTS = "response_contacts";
  public static final String EXTRA_REQUEST_CODE = "request_code";
  public static final String EXTRA_RECIPIENT_TYPE = "recipient_type";

  /**
   * Predefined request codes; the value used comes back as requestCode in onActivityResult.
   */
  public static final int REQUEST_CODE_MAIL = 10001;
  public static final int REQUEST_CODE_SMS = 10002;
  public static final int REQUEST_CODE_VOICE = 10003;

  public static final int RESPONSE_CODE_MAIL = 10101;
  public static final int RESPONSE_CODE_SMS = 10102;
  public static final int RESPONSE_CODE_VOICE = 10103;

  private static final String COMPONENT_PACKAGE_PHONE = 
      "pl.meldetro.securephone";

  private static final String COMPONENT_PICKER_ACTIVITY_PHONE = 
      "pl.meldetro.securephone.ui.contacts.picker.ContactsPicker";

  /**
   * This function is responsible for launching the Picker UI through an Intent.
   * <p>
   * Once the picker activity is finished, its result can be checked via implementation of
   * {@link Activity#onActivityResult(int, int, Intent)} of the calling activity.
   * <p>
   * The value of request parameter can be anything and chosen by the calling client itself. One
   * must use the same value in onActivityResult function to verify that the contacts are picked
   * from the Picker UI launched by the respected entity.
   * 
   * @param callingActivity
   *          - this parameter in order to launch an Intent with startActivityForResult()
   * @param requestCode
   *          - request code chosen by the launching activity itself which can either be one of the
   *          pre-defined values: REQUEST_CODE_SMS, REQUEST_CODE_MAIL, REQUEST_CODE_VOICE or
   *          any other custom code along with {@link RecipientType#TO}
   */
  public static void launchSecureContactsPicker(Activity callingActivity, int requestCode) {
    // Defaults to TO and an empty, non-null preselection list.
    launchSecureContactsPicker(callingActivity, requestCode, RecipientType.TO,
        new ArrayList<RemoteContact>());
  }

  /**
   * Same as the {@link #launchSecureContactsPicker(Activity, int)}, but also allows to set
   * additional parameter to specify the type of recipient.
   * <p>
   * It also allows to pass contacts to be preselected in the picker activity. If one does not
   * intend to preselect any contact then simply pass an empty List object.
   * 
   * @param callingActivity
   *          - this parameter in order to launch an Intent with startActivityForResult()
   * @param requestCode
   *          - request code chosen by the launching activity itself which can either be one of the
   *          pre-defined values: REQUEST_CODE_SMS, REQUEST_CODE_MAIL, REQUEST_CODE_VOICE or
   *          any other custom code
   * @param recipientType
   *          {@link RecipientType}, passed to the picker by its ordinal
   * @param preselectedContacts
   *          list of contacts to be preselected in the opened contacts picker activity
   */
  public static void launchSecureContactsPicker(Activity callingActivity, int requestCode,
      RecipientType recipientType, List<RemoteContact> preselectedContacts) {
    Intent intent = new Intent();

    // Explicit component. If SecurePhone is not installed, startActivityForResult throws
    // ActivityNotFoundException.
    intent.setComponent(new ComponentName(COMPONENT_PACKAGE_PHONE, COMPONENT_PICKER_ACTIVITY_PHONE));

    intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
    // Sent as an ordinal, so reordering RecipientType constants changes what the picker receives.
    // A null recipientType throws NullPointerException.
    intent.putExtra(EXTRA_RECIPIENT_TYPE, recipientType.ordinal());
    // The list must be Serializable, such as ArrayList; any other List throws ClassCastException
    // here.
    intent.putExtra(EXTRA_RESPONSE_CONTACTS, (Serializable)preselectedContacts);

    // requestCode goes both into the extra and to startActivityForResult, so the picker and
    // onActivityResult see the same value.
    callingActivity.startActivityForResult(intent, requestCode);
  }

  /**
   * Role of the picked recipients; the picker receives it by ordinal.
   */
  public enum RecipientType {
      TO, CC, BCC
  }
}
