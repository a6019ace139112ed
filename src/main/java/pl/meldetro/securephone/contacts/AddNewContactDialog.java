/*
 * Builds a dialog fragment that either offers to invite a contact matching a search constraint or
 * lists certificates for import. newInstance stores the mode and data in the fragment arguments.
 * onCreateDialog picks the invite form when a constraint is present; otherwise it parses each
 * encoded certificate into a row showing a readable subject and the issuer. Confirming passes the
 * same arguments on as intent extras, to an add-contact activity of the secure phone package for
 * invites or as a broadcast for imports.
 */
package pl.meldetro.securephone.contacts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockDialogFragment;

import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.ArrayList;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.common.resources.R;

public class AddNewContactDialog extends SherlockDialogFragment {
    
    private static final String CERTIFICATE_FIELD_CN = "CN=";
    /**
     * Attribute prefix that getFriendlyName falls back to when an earlier part has no CN; its
     * value is read as hex.
     */
    private static final String CERTIFICATE_FIELD_EMAIL = "1.2.840.113549.1.9.1=";
    
    private static final String ADD_NEW_CONTACT_RECEIVER_INTENT = "pl.meldetro.securephone.ADD_NEW_CONTACT_RECEIVER_INTENT";

    public static final String EXTRA_CONSTRAINT = "constraint_extra";
    public static final String EXTRA_ACTIVITY_MODE = "activity_mode_extra";
    public static final String EXTRA_CERTS_LIST_ENCODED = "cert_encoded_extra";

    public static DialogFragment newInstance(String constraint, ArrayList<byte[]> encodedCertsList) {
        DialogFragment fragment = new AddNewContactDialog();
        
        Bundle bundle = new Bundle();
        
        // When both arguments are given the constraint is written second, so its INVITE mode
        // overwrites IMPORT; onCreateDialog also chooses by the constraint first.
        if(encodedCertsList != null) {
            ByteWrapper byteWrapper = new ByteWrapper(encodedCertsList);
            bundle.putInt(EXTRA_ACTIVITY_MODE, ActivityMode.IMPORT.ordinal());
            bundle.putSerializable(EXTRA_CERTS_LIST_ENCODED, byteWrapper);
        }

        if(constraint != null) {
            bundle.putInt(EXTRA_ACTIVITY_MODE, ActivityMode.INVITE.ordinal());
            bundle.putString(EXTRA_CONSTRAINT, constraint);
        }
        
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        String constraint = getArguments().getString(EXTRA_CONSTRAINT);
        ByteWrapper byteWrapper = (ByteWrapper) getArguments().getSerializable(EXTRA_CERTS_LIST_ENCODED);

        AlertDialog dialog;
        // The else branch reads the certificate list, so newInstance must have been given at least
        // one non-null argument.
        if(constraint != null) {
            dialog = CustomDialogBuilder.createBuilder(getActivity())
                    .setTitleResource(R.string.dialog_add_new_contact_title)
                    .setMessageText(String.format(getString(R.string.dialog_add_new_contact_message), constraint))
                    .bindPositiveButton(getString(android.R.string.yes),
                            new DialogInterface.OnClickListener() {
                                
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // Forwards every argument, including mode and constraint, to
                                    // the add-contact activity named by explicit component.
                                    intent.putExtras(AddNewContactDialog.this.getArguments());
                                    
                                    intent.setComponent(new ComponentName("pl.meldetro.securephone", "pl.meldetro.securephone.ui.AddNewContactActivity"));
                                    startActivity(intent);
                                    
                                    dismiss();
                                }
                            })
                    .bindNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dismiss();
                        }
                    })
                    .create();
        } else  {
            
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            
            View dialogView = inflater.inflate(R.layout.add_new_contact_dialog, null);
            TextView titleText = (TextView) dialogView.findViewById(R.id.add_new_contact_dialog_title);
            LinearLayout certLayout = (LinearLayout) dialogView.findViewById(R.id.add_new_contact_dialog_certs_import);
            
            titleText.setText(getString(R.string.dialog_import_contacts_header));
            
            // A certificate that fails to parse is logged and left out, so the list can show fewer
            // rows than were passed in.
            for(byte[] bytes : byteWrapper.getListOfArrays()) {
                X509Certificate certificate;
                try {
                    certificate = X509Certificate.getInstance(bytes);
                    
                    View certItem = inflater.inflate(R.layout.add_new_contact_dialog_row, null);
                    
                    TextView subject = (TextView) certItem.findViewById(R.id.add_new_contact_row_subject);
                    TextView issuer = (TextView) certItem.findViewById(R.id.add_new_contact_row_issuser);
                    
                    subject.setText(getFriendlyName(certificate.getSubjectDN()));
                    // The subject is shortened by getFriendlyName, while the issuer shows its full
                    // distinguished name.
                    issuer.setText(certificate.getIssuerDN().getName());
                    
                    certLayout.addView(certItem);
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
            }

            dialog = CustomDialogBuilder.createBuilder(getActivity())
                    .setTitleResource(R.string.dialog_import_contacts_title)
                    .setContentView(dialogView)
                    .bindPositiveButton(getString(android.R.string.yes),
                            new DialogInterface.OnClickListener() {
                                
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // The import itself is handed off by broadcast carrying the
                                    // encoded certificates; the dialog stores nothing.
                                    intent.setAction(ADD_NEW_CONTACT_RECEIVER_INTENT);
                                    intent.putExtras(AddNewContactDialog.this.getArguments());
                                    getActivity().sendBroadcast(intent);
                                    dismiss();
                                }
                            })
                    .bindNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dismiss();
                        }
                    })
                    .create();
        }

        return dialog;              
    }
    
    /**
     * Walks the comma-separated parts of the name in order and returns the first match: text after
     * a CN prefix, or a hex-encoded value after the email prefix. For example, "CN=Example
     * User,O=Org" splits into "CN=Example User" and "O=Org", and the first part yields "Example
     * User". For a value "#1603616263", the # is dropped and the first four digits skipped,
     * leaving six hex digits that decode to three bytes. With neither field, a fixed fallback
     * string is returned.
     */
    private String getFriendlyName(Principal certificatePrincipal) {
        String certificateInfo = certificatePrincipal.getName();
        try {
            String[] split = certificateInfo.split(",");
            for(String item : split) {
                if(item.contains(CERTIFICATE_FIELD_CN)) {
                    String[] sp = item.split(CERTIFICATE_FIELD_CN);
                    return sp[sp.length - 1];
                } else if(item.contains(CERTIFICATE_FIELD_EMAIL)) {
                    String[] sp = item.split(CERTIFICATE_FIELD_EMAIL);
                    // The first four hex digits are the DER tag and length, not text.
                    String string = sp[sp.length - 1].replace("#", "").substring(4);
                    // trim() removes characters up to U+0020 at both ends.
                    string = decodeHexString(string).trim();
                    return string;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return getString(R.string.dialog_import_contacts_no_name_cert);
    }
    
    /**
     * Expects an even number of hex digits and turns each pair into one byte, high digit first:
     * "4a" gives (4 << 4) + 10 = 74. The bytes are then read as UTF-8.
     */
    private String decodeHexString(String hexString) throws UnsupportedEncodingException {
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i+1), 16));
        }
        return new String(bytes, "UTF-8");
    }
   
}
