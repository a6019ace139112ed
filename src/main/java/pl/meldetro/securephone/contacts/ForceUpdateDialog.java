/*
 * Decides whether the secure phone app or a given app is below a fixed minimum version code and,
 * if so, builds a non-cancelable prompt to update it. newInstance returns null when no update is
 * needed or the check fails. Otherwise it returns a fragment whose argument names the package to
 * update; the secure phone app takes priority when both are outdated. The dialog sends the user to
 * that package's store page, or finishes the host activity when declined.
 */
package pl.meldetro.securephone.contacts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.actionbarsherlock.app.SherlockDialogFragment;

import java.util.HashMap;

import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.common.resources.R;
import pl.meldetro.securephone.android.MLog;

public class ForceUpdateDialog  extends SherlockDialogFragment {

	/* Force update mechanism: minimal version codes are kept in VERSIONS_CODE_MAP,
	 * which is queried based on package name.
	 */
    public static final String EXTRA_PACKAGE_NAME = "app_package_name"; //Package name key for arguments' map.
    /**
     * Checked first on every call, whatever package is passed.
     */
    private static final String PACKAGE_NAME_SECURE_PHONE = "pl.meldetro.securephone";

    //Every package that must be checked  - to display update dialog, must be added to this HashMap.
    private static final HashMap<String, Integer> VERSIONS_CODE_MAP = new HashMap<String, Integer>() {{
        //Initialize the map with minimal version codes for each package.
        put(VERSION_CODE_SECURE_PHONE_KEY, VERSION_CODE_SECURE_PHONE_VALUE);
        put(VERSION_CODE_SECURE_MAIL_KEY, VERSION_CODE_SECURE_MAIL_VALUE);
        put(VERSION_CODE_SECURE_BROWSER_KEY, VERSION_CODE_SECURE_BROWSER_VALUE);
        put(VERSION_CODE_SECURE_SMS_KEY, VERSION_CODE_SECURE_SMS_VALUE);
        put(VERSION_CODE_SECURE_VOICE_KEY, VERSION_CODE_SECURE_VOICE_VALUE);
    }};

    /**
     * These are compile-time constants, so the map initializer above sees their values even though
     * it is declared earlier.
     */
    private static final String VERSION_CODE_SECURE_PHONE_KEY = "pl.meldetro.securephone";
    private static final int VERSION_CODE_SECURE_PHONE_VALUE = 8442;
    private static final String VERSION_CODE_SECURE_MAIL_KEY = "pl.meldetro.securemail";
    private static final int VERSION_CODE_SECURE_MAIL_VALUE = 8441;
    private static final String VERSION_CODE_SECURE_BROWSER_KEY = "pl.meldetro.securebrowser";
    private static final int VERSION_CODE_SECURE_BROWSER_VALUE = 1;
    private static final String VERSION_CODE_SECURE_SMS_KEY = "pl.meldetro.securesms";
    private static final int VERSION_CODE_SECURE_SMS_VALUE = 8441;
    private static final String VERSION_CODE_SECURE_VOICE_KEY = "pl.meldetro.securevoice";
    private static final int VERSION_CODE_SECURE_VOICE_VALUE = 1137;
    
    public static DialogFragment newInstance(Context ctx, String packageName){
        DialogFragment dialogFragment = new ForceUpdateDialog();
        // Cancelable is turned off before the check, so a returned fragment cannot be dismissed by
        // back or an outside touch; only its buttons close it.
        dialogFragment.setCancelable(false);
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pInfoSecurePhone = pm.getPackageInfo(PACKAGE_NAME_SECURE_PHONE, 0);
            // Either lookup throws when its package is not installed, and the catch below turns
            // that into a null result.
            PackageInfo pInfoSecurePkg = pm.getPackageInfo(packageName, 0);
            int securePkgVersion = pInfoSecurePkg.versionCode;
            int securePhoneVersion = pInfoSecurePhone.versionCode;
            UpdateMode updateMode = UpdateMode.NO_NEED_UPDATE;
            // For example, a secure phone versionCode of 8441 is below 8442, so the dialog targets
            // the secure phone package even if packageName names another app.
            if (securePhoneVersion < VERSION_CODE_SECURE_PHONE_VALUE) {
                updateMode = UpdateMode.SECURE_PHONE_NEEDS_UPDATE;
                MLog.d(MLog.getC(ForceUpdateDialog.class), "Sec phone needs update; version code: "+ securePhoneVersion);
            } else if (securePkgVersion < VERSIONS_CODE_MAP.get(packageName)){
                updateMode = UpdateMode.SECURE_PACKAGE_NEEDS_UPDATE;
                MLog.d(MLog.getC(ForceUpdateDialog.class), "Sec "+packageName+ " needs update; version code: "+ securePkgVersion);
            }

            if (!updateMode.equals(UpdateMode.NO_NEED_UPDATE)) {
                Bundle args = new Bundle();
                boolean isSpUpdate = updateMode.equals(UpdateMode.SECURE_PHONE_NEEDS_UPDATE);
                args.putString(EXTRA_PACKAGE_NAME, isSpUpdate? PACKAGE_NAME_SECURE_PHONE: packageName);
                dialogFragment.setArguments(args);
            } else {
                // Null tells the caller that no update dialog is required.
                dialogFragment = null;
            }
        }
        catch (Exception e) {
            dialogFragment = null;
        }

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){

        AlertDialog dialog = null;
        final String packageName = getArguments().getString(EXTRA_PACKAGE_NAME);
        try {
            // The package is looked up again to put its installed label in the message; if this
            // throws, the catch leaves the dialog null.
            PackageInfo info=getActivity().getPackageManager().getPackageInfo(packageName, 0);
            dialog = CustomDialogBuilder.createBuilder(getActivity())
                .setTitleResource(R.string.dialog_force_update_title)
                .setMessageText(
                        String.format(getString(R.string.dialog_force_update_message),
                        info.applicationInfo.loadLabel(getActivity().getPackageManager()).toString()))
                .bindPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        update(packageName);
                        ForceUpdateDialog.this.dismiss();
                    }
                })
                .bindNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Declining finishes the host activity as well as closing the dialog.
                        ForceUpdateDialog.this.getActivity().finish();
                        ForceUpdateDialog.this.dismiss();
                    }
                }).setCancelable(false)
                .create();
        } catch (Exception e){
        }
        return  dialog;
    }

    final void update(String packageName) {
        // Tries the market scheme first; when no activity handles it, opens the web store page for
        // the same package id.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

}
