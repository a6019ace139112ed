/*
 * Gates a subclass activity behind a license served by the secure phone app. On each resume with
 * no check in flight, it shows an install dialog if that app is missing, or a force-update dialog
 * if a version is too old. Otherwise it asks the remote client for license info and routes the
 * result through handleLicenseInfo to onLicenseValid or to a no-license dialog. If that direct
 * call throws, a CheckLicenseTask polls in the background behind a progress dialog; the task is
 * carried across configuration changes as the non-configuration instance and rebound in onCreate.
 */
package pl.meldetro.securephone.client;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import pl.meldetro.R;
import pl.meldetro.dialog.CustomDialogBuilder;
import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.contacts.ForceUpdateDialog;
import pl.meldetro.securephone.inapp.ShoppingMall;
import pl.meldetro.securephone.remote.ClientInfo;
import pl.meldetro.securephone.remote.LicenseInfo;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.SecurePhoneClient;
import pl.meldetro.securephone.remote.client.SecurePhoneException;
import pl.meldetro.securephone.remote.client.SecurePhoneHelper;

public abstract class AbstractBlockerActivity extends SherlockFragmentActivity {
	private static final String TAG = "AbstractBLockerActivity";
	/**
	 * Upper bound in milliseconds on the background polling loop; with the 200 ms sleep it allows
	 * roughly 25 attempts, fewer when each call takes time.
	 */
	private static final long CHECK_LICENSE_TIMEOUT = 5000;
	/**
	 * Non-null only while a background check runs; onResume skips all checks while it is set, and
	 * onPostExecute clears it.
	 */
	CheckLicenseTask task;
	/**
	 * The dialog currently shown by this activity (install, no-license or progress), kept so
	 * onPause and the task can dismiss it.
	 */
	Dialog dialog;
    protected Boolean onDestroyCalled;

    private static final String DIALOG_TAG = "force_update_dialog";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Holds whatever onRetainCustomNonConfigurationInstance returned before a configuration
		// change. A running task is rebound to this new instance and its progress dialog is shown
		// again, because the old activity's dialog is gone.
		Object object = getLastCustomNonConfigurationInstance();
		if (object != null) {
			dialog = showCheckingLicenseProgressDialog();
			task = (CheckLicenseTask) object;
			task.setActivity(this);
		}
	}	
	
	@Override
	protected void onResume() { // After onCreate
		super.onResume();
		
		// While a task is running the result arrives through onPostExecute, so no second check is
		// started here.
		if (task == null) {
		
	        // Check that secure phone is installed
	        if (!SecurePhoneHelper.isSecurePhoneInstalled(this)) {
	            if (MLog.DEBUG) {
	                MLog.d(TAG, "SP is not installed");
	            }
	            onSecurePhoneNotInstalled();
	        } else {
	            
	            //Check if app needs update. Display dialog to update.
	            DialogFragment forceUpdateDialogFragment = ForceUpdateDialog.newInstance(this, getPackageName());
	            // A non-null fragment means this app or the secure phone app is below its minimum
	            // version; returning skips the license check until a later resume.
	            if (forceUpdateDialogFragment != null) {
	            	forceUpdateDialogFragment.show(getSupportFragmentManager(), DIALOG_TAG);
	            	return;	//Some update is required!
	            }
	            
	            if (MLog.DEBUG) {
	                MLog.d(TAG, "SP is installed");
	            }
	            
	            // The first attempt runs synchronously on the main thread; if it throws, the
	            // polling task is started with the same client info.
	            ClientInfo clientInfo = getClientInfo();
	            try {
	                LicenseInfo licenseInfo = getLicenseInfo(clientInfo);
	                handleLicenseInfo(licenseInfo);
	            } catch (Exception e) {
	            	if (MLog.ERROR) {
	            	    MLog.e(TAG, e.getMessage(), e);
	            	}
	                task = new CheckLicenseTask(this);
	                task.execute(clientInfo);
	            }
	        }
		}
	}
	
	@Override
	protected void onPause() {
		// Dialogs are dismissed when leaving the foreground and recreated on return, since
		// onResume runs the checks again; a running task is not cancelled here.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		
		DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
		if(dialogFragment != null) {
			dialogFragment.dismiss();
		}
		
		super.onPause();
	}
	
	protected void onSecurePhoneNotInstalled() {
		dialog = createSecurePhoneInstallationDialog();
		dialog.show();
	}
	
	protected String getAppName() {
        return this.getString(this.getApplicationInfo().labelRes);
	}
	
	protected Dialog createSecurePhoneInstallationDialog() {
        return CustomDialogBuilder.createBuilder(this)
                .setTitleResource(R.string.dialog_install_secure_phone_title)
        .setMessageResource(R.string.dialog_install_secure_phone_message)
        .bindPositiveButton(R.string.dialog_install_secure_phone_install, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the store page for the secure phone package, as produced by the current
                // shop.
                String link = ShoppingMall.getCurrentShop().produceLinkForPackage("pl.meldetro.securephone");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
                dialog.dismiss();
            }
        })
        .bindNegativeButton(R.string.dialog_install_secure_phone_cancel, new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining and cancelling both finish the activity, not just the dialog.
                AbstractBlockerActivity.this.finish();
            }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
            
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                AbstractBlockerActivity.this.finish();
            }
        })
        .create();
	}
	
	protected SecurePhoneClient getSecurePhoneClient() {
		return RemoteConfigurationProvider.getInstance().getSecurePhoneClient();
	}

	final LicenseInfo getLicenseInfo(ClientInfo clientInfo) throws SecurePhoneException {
		return getSecurePhoneClient().getLicenseInfo(clientInfo);
	}
	
	final void handleLicenseInfo(LicenseInfo licenseInfo) {
		// A null result, such as from a polling task that ran out of time, is treated like an
		// invalid license.
		if (licenseInfo == null || !licenseInfo.isValid()) {
			if (MLog.DEBUG) {
				MLog.d(TAG, "no valid license");
			}
			onNoValidLicense();
		} else {
			if (MLog.DEBUG) {
                MLog.d(TAG, "license is valid");
            }
			onLicenseValid();
		}		
	}
	
	protected void onNoValidLicense() {
		dialog = createNoValidLicenseDialog();
		dialog.show();
	}
	
	protected Dialog createNoValidLicenseDialog() {
		return CustomDialogBuilder.createBuilder(this)
            .setTitleResource(R.string.dialog_no_valid_license_title)
            .setMessageText(getString(R.string.dialog_no_valid_license_message, getAppName()))
            .bindPositiveButton(R.string.dialog_no_valid_license_manage, new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the client license manager with this activity's client info, then
                    // closes the dialog without finishing the activity.
                    SecurePhoneHelper.launchClientLicenseManagerActivity(AbstractBlockerActivity.this, new SecurePhoneHelper.NoOpNoPackageHandler(), getClientInfo());
                    dialog.dismiss();
                }
            })
            .bindNegativeButton(R.string.dialog_no_valid_license_cancel, new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    AbstractBlockerActivity.this.finish();
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    AbstractBlockerActivity.this.finish();
                }
            })
            .create();
	}
	
	/**
	 * Hook called once a valid license is confirmed; the default does nothing.
	 */
	protected void onLicenseValid() { }
	
	protected ProgressDialog showCheckingLicenseProgressDialog() {
		// Indeterminate and not cancelable, so the user cannot dismiss it while the task polls.
		return ProgressDialog.show(this,
                null, 
                getString(R.string.checking_license_progress), 
                true,
                false);
	}
	    
    protected abstract ClientInfo getClientInfo(); 
	
	/**
	 * Inner, non-static class: getLicenseInfo in doInBackground goes to the enclosing activity
	 * that created the task. Dialog and result handling use the activity field instead, which
	 * setActivity repoints after a configuration change.
	 */
	class CheckLicenseTask extends AsyncTask<ClientInfo, Void, LicenseInfo> {
	    private AbstractBlockerActivity activity;
	    
	    public CheckLicenseTask(AbstractBlockerActivity activity) {
	        this.activity = activity;
	    }
	    
		public void setActivity(AbstractBlockerActivity activity) {
            this.activity = activity;
        }
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			activity.dialog = activity.showCheckingLicenseProgressDialog();
		}
		
		@Override
		protected LicenseInfo doInBackground(ClientInfo... params) {
			long startTime = System.currentTimeMillis();
			long endTime = startTime + CHECK_LICENSE_TIMEOUT;
			LicenseInfo licenseInfo = null;
			// Sleeps before each attempt and stops at the first non-null result or when the
			// deadline passes; exceptions are logged and the loop retries.
			while(licenseInfo == null && System.currentTimeMillis() < endTime) {
				try {
                    Thread.sleep(200);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
				if (MLog.DEBUG) {
                    MLog.d(TAG, "trying to get license info...");
                }
	            try {
	                licenseInfo = getLicenseInfo(params[0]);
	            } catch (Exception e) {
	            	if (MLog.ERROR) {
	            	    MLog.e(TAG, e.getMessage(), e);
	            	}
	            }
			}
			return licenseInfo;
		}

		@Override
		protected void onPostExecute(LicenseInfo licenseInfo) {
			super.onPostExecute(licenseInfo);
			if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
			// Clearing the task before handling lets the next onResume start a new check; nulling
			// activity afterwards drops the task's reference to it.
			activity.task = null;
			activity.handleLicenseInfo(licenseInfo);	
			activity = null;
		}
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Passes the running task, or null, to the next instance created after a configuration
		// change.
		return task;
	}

    public Boolean isOnDestroyCalled() {
        return onDestroyCalled;
    }
}
