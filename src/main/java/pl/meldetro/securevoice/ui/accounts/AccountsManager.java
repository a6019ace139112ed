/*
 * Manages the SIP profile: it reads and switches the default account through the SIP service,
 * creates the profile from an own certificate, and drives activation against the registrar.
 * insertProfile deletes every stored profile before inserting, so a successful insert leaves a
 * single account row, which later code reads as the first stored profile. Activation runs through
 * requestProfileActivation, ActivationStateChecker and activateProfile, which share the
 * activationPending flag, the pendingActivation runnable and a one-permit semaphore that
 * ActivationTask releases when it finishes. The activating progress dialog is looked up by a fixed
 * fragment tag, so a later call can dismiss it.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.concurrent.Semaphore;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.client.AbstractBlockerActivity;
import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.client.SecurePhoneException;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.db.DBProvider;
import pl.meldetro.securevoice.service.SipServiceController;
import pl.meldetro.securevoice.service.WrongThreadException;
import pl.meldetro.securevoice.ui.ProgressDialogFragment;
import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.utils.ToastFactory;

public class AccountsManager extends Observable {

    static final String logTag = MLog.getC(AccountsManager.class);
    private static final String activatingDialogTag = "activating_dialog_tag";

    /**
     * Lazily created by getInstance; every caller shares this one object and its activation state.
     */
    private static AccountsManager instance = null;

    /**
     * Last dialog shown by ActivationTask; a new dialog dismisses this one first, so at most one
     * activation dialog is visible.
     */
    AlertDialog activationDialog;
    
    DialogFragment activatingFragment = null;

    /**
     * One fair permit: activateProfile takes it with tryAcquire and gives up at once when it is
     * held, and ActivationTask.onPostExecute releases it in its finally block.
     */
    Semaphore activationSemaphore = new Semaphore(1, true);

    /**
     * pendingActivation is created once for each activity and then reused. Once activationPending is set to true,
     * every later activation request is refused.
     */
    volatile Runnable pendingActivation = null;
    volatile boolean activationPending = false;

    private AccountsManager() {
        MLog.i(logTag, "AccountsManager instance has been created");
    }

    /**
     * Asks the SIP service for the default account id and then for that account. -1 is the
     * no-default value: a RemoteException, Error or NullPointerException on the first call leaves
     * it at -1, so the method returns null. A RemoteException on the second call also yields null.
     */
    public SipProfile getCurrentProfile() {
        long defaultId = -1;
        try {
           defaultId =  SecureVoiceApplication.getInstance().getSipService().getDefaultAccountId();
        } catch (RemoteException e) {
            MLog.w(logTag,"Error caught",e);
        } catch (Error e) {
            MLog.w(logTag,"Error caught",e);
        } catch (NullPointerException e) {
            MLog.w(logTag,"Error caught",e);
        }

        if (defaultId == -1) return null;

        SipProfile currentProfile = null;
        try { currentProfile = SecureVoiceApplication.getInstance().getSipService().getAccount(defaultId); } catch (RemoteException e) {};
        return currentProfile;
    }

    public SipProfile getProfileForId(long profileDbID) {
        return getCurrentProfile();
    }

    /**
     * Hands the changed profile to the SIP service to re-register it. A RemoteException is only
     * printed, so callers get no sign of failure; synchronized serialises calls on the shared
     * instance.
     */
    public synchronized void updateProfile(SipProfile newSipProfile) throws WrongThreadException {
        try {
            SecureVoiceApplication.getInstance().getSipService().reregisterAccount(newSipProfile);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the given profile the service's default unless it already is, compared by accountId. A
     * null profile, an account the service has no state for, or a RemoteException while switching
     * all fall through to the end, which shows the empty-default toast and sets the default to -1,
     * meaning none.
     */
    public void setDefaultProfile(SipProfile newDefaultProfile) {
        Context context = SecureVoiceApplication.getContext();
        if (newDefaultProfile != null) {
            SipProfile oldDefaultProfile = getInstance().getCurrentProfile();
            if (oldDefaultProfile != null && newDefaultProfile.accountId.equals(oldDefaultProfile.accountId)) {
                return;
            }

            SipProfileState newProfileState = null;
            try { newProfileState = SecureVoiceApplication.getInstance().getSipService().getAccountState(newDefaultProfile); } catch (RemoteException e) {};
            if (newProfileState != null) {
                try {
                    // Registration is suspended around the switch. If setDefaultAccount throws,
                    // registration is resumed and the code falls through to clearing the default.
                    SipServiceController.suspendRegistration();
                    SecureVoiceApplication.getInstance().getSipService().setDefaultAccount(newProfileState.getStackId());
                    SipServiceController.resumeRegistration();
                    SecureVoiceApplication.getInstance().getSipService().getAccountState(newDefaultProfile);
                    ToastFactory.makeText(SecureVoiceApplication.getContext(), context.getString(R.string.new_default_acc) + ": "+newDefaultProfile.getDisplayName(), Toast.LENGTH_LONG).show();
                    return;
                } catch (RemoteException e) {
                    SipServiceController.resumeRegistration();
                }

            }
        }
        // No default found!
        ToastFactory.makeText(context, context.getString(R.string.empty_default_acc),Toast.LENGTH_LONG).show();
        try {
            SecureVoiceApplication.getInstance().getSipService().setDefaultAccount(-1);
        } catch (RemoteException e1) {
            // NO OP.
        }
    }

    /**
     * Builds a profile from the certificate, fills in defaults, stores it as the only profile and
     * makes it the default; through insertProfile the call blocks for the two-second pause.
     */
    public void createProfileFromCertificate(X509Certificate cert) {
        SipProfile sipProfile = new SipProfile(cert);
        sipProfile.applyDefaults();
        insertProfile(sipProfile);
        setDefaultProfile(sipProfile);
    }

    /**
     * Collects the e-mail of each own certificate into a set, so two certificates with the same
     * e-mail give one entry. The list order follows the HashSet, not the certificate order, and a
     * null certificate list gives an empty result.
     */
    public List<String> getCertificateSubjects() {
        Set<String> result = new HashSet<String>();
        List<X509Certificate> certs = CertUtils.getOwnCertificates();
        if(certs != null) {
            for(X509Certificate cert : certs) {
                result.add(CertUtils.getEmail(cert));
            }
        }
        return new ArrayList<String>(result);
    }

    /**
     * Uses the current profile's email as the subject; it expects a default account, since
     * getCurrentProfile returns null when there is none.
     */
    public List<X509Certificate> getCertificatesForCurrentProfile() {
        return getCertificatesById(getCurrentProfile().email);
    }

    /**
     * Keeps each own certificate whose e-mail equals subject exactly, in the order CertUtils
     * returned them.
     */
    public List<X509Certificate> getCertificatesById(String subject) {
        List<X509Certificate> result = new LinkedList<X509Certificate>();
        List<X509Certificate> certs = CertUtils.getOwnCertificates();
        for(X509Certificate cert : certs) {
            if (CertUtils.getEmail(cert).equals(subject)) {
                result.add(cert);
            }
        }
        return result;
    }

    /**
     * Returns the first profile from the database query, or null if none is stored; after
     * insertProfile there is at most one.
     */
    public SipProfile getFirstStoredProfile() {
        List<SipProfile> sipProfileList = SipProfile.getAllProfiles(SecureVoiceApplication.getContext(), false, DBProvider.ACCOUNT_PROJECTION);
        return sipProfileList.isEmpty() ? null : sipProfileList.get(0);
    }

    /**
     * Walks the account status rows and returns the first whose account id equals id. No match, a
     * null or empty cursor, or an exception while reading gives null. The finally block closes the
     * cursor on the early return too.
     */
    public SipProfileState findProfileState(long id) {
        Cursor cursor = SecureVoiceApplication.getContext().getContentResolver().query(SipProfile.ACCOUNT_STATUS_URI, null, null, null, null);
        SipProfileState result = null;
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        SipProfileState existingProfile = new SipProfileState(cursor);
                        if (existingProfile.getAccountId() == id) {
                            return existingProfile;
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                MLog.e(logTag,"Error on looping over sip profiles", e);
            }
            finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns true at once when a profile is already stored. Otherwise it picks a certificate,
     * creates the profile, makes it default and refreshes registration. The certificate comes from
     * the remote default identity when one is set and parses as X.509; failing that, an own
     * certificate is taken only when exactly one exists. Example: three own certificates and no
     * remote default give false and no profile.
     */
    public boolean ensureDefaultProfile() {
        List<SipProfile> sipProfileList = SipProfile.getAllProfiles(SecureVoiceApplication.getContext(), false, DBProvider.ACCOUNT_PROJECTION);
        if (sipProfileList.isEmpty()) {
            // create profile
            List<X509Certificate> certs = CertUtils.getOwnCertificates();
            MLog.d(logTag, "own certs count " + certs.size());
            if(certs.isEmpty()) {
                MLog.w(logTag, "no own certs available");
                return false;
            }
            X509Certificate defaultCert = null;
            try {
                byte[] defaultSecureRemoteIdentity = RemoteConfigurationProvider.getInstance().getRemoteIdentitiesManager().getDefaultSecureRemoteIdentity();
                if(defaultSecureRemoteIdentity != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(defaultSecureRemoteIdentity);
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    defaultCert = (X509Certificate) cf.generateCertificate(bais);
                }
            } catch (SecurePhoneException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            if(defaultCert == null && certs.size() == 1) {
                defaultCert = CertUtils.getOwnCertificates().get(0);
            }
            if(defaultCert == null) {
                MLog.w(logTag, "No own certs available");
                return false;
            }
            SipProfile profile = new SipProfile(defaultCert);
            profile.applyDefaults();
            insertProfile(profile);
            setDefaultProfile(profile);

            SipServiceController.refreshRegistration();
        }
        return true;
    }

    /**
     * Writes cv into the first stored profile's row, addressed by its id; it expects at least one
     * stored profile.
     */
    public void updateCurrentProfile(ContentValues cv) {
        List<SipProfile> sipProfileList = SipProfile.getAllProfiles(SecureVoiceApplication.getContext(), false, DBProvider.ACCOUNT_PROJECTION);
        SipProfile profile = sipProfileList.get(0);
        SecureVoiceApplication.getContext().getContentResolver().update(ContentUris.withAppendedId(SipProfile.ACCOUNT_ID_URI_BASE, profile.id), cv, null, null);
    }

    /**
     * Deleting first keeps the new profile as the only one stored. The id parsed from the inserted
     * row's URI is written back into profile, so later updates address that row.
     */
    public void insertProfile(SipProfile profile) {
        removeAllProfiles();
        profile.id = ContentUris.parseId(SecureVoiceApplication.getContext().getContentResolver().insert(SipProfile.ACCOUNT_URI, profile.getDbContentValues()));
    }

    /**
     * Order: service accounts first, then a two-second pause that blocks the caller, then the
     * account and status rows. The rows go also when the service call fails, for example while
     * the service is not bound, so a new profile stays the only one.
     */
    public void removeAllProfiles() {
        MLog.d(MLog.getC(this), "Removing all sip profiles");
        try {
            SecureVoiceApplication.getInstance().getSipService().removeAllAccounts();
        } catch (RemoteException e) {
            MLog.w(MLog.getC(this), "Remove all accounts failed", e);
        } catch (NullPointerException e) {
            MLog.w(MLog.getC(this), "Remove all accounts failed", e);
        }

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        
        SecureVoiceApplication.getContext().getContentResolver().delete(SipProfile.ACCOUNT_URI, null, null);
        SecureVoiceApplication.getContext().getContentResolver().delete(SipProfile.ACCOUNT_STATUS_URI, null, null);
    }

    /**
     * Creates the instance on first use.
     */
    public static AccountsManager getInstance() {
        if (instance == null) {
            instance = new AccountsManager();
        }
        return instance;
    }
    
    /**
     * Starts an ActivationTask only for a profile not yet activated; unlike activateProfile, it
     * does not take the semaphore.
     */
    final void registerProfile(SipProfile profile, FragmentActivity activity) {        
        if (!profile.isActivated()) {
            new ActivationTask(this, activity, profile).execute();
        }
    }

    /**
     * Runs on the caller's thread while holding this object's lock. The checker is reused for the
     * same activity and replaced when a different activity asks, so activation always uses the
     * activity that asked last.
     */
    public void requestProfileActivation(FragmentActivity activity) {
        synchronized (this) {
            if (pendingActivation == null || ((ActivationStateChecker) pendingActivation).activity != activity) {
                pendingActivation = new ActivationStateChecker(this, activity);
            }
            if (!activationPending) {
                MLog.d(MLog.getC(this), "request for profile activation");
                pendingActivation.run();
            } else {
                MLog.d(MLog.getC(this), "request for profile activation refused due to other one already pending");
            }
        }
    }

    /**
     * If another activation holds the permit, the request is dropped with no message. For a
     * profile not yet activated, an ActivateProfileTask is started and the permit is not released
     * here; for an activated one, the profile is re-registered at once and the permit released.
     */
    public void activateProfile(SipProfile profile, FragmentActivity activity) throws InterruptedException {
        MLog.d(MLog.getC(this), "Activating profile: " + profile.accountName);
        if(activationSemaphore.tryAcquire()) {
            if (!profile.isActivated()) {
                new ActivateProfileTask(this, activity, profile).execute();
            } else {
                try {
                    updateProfile(profile);
                } catch (WrongThreadException e) {
                    Log.w(logTag, e);
                }
                activationSemaphore.release();
            }
        }
    }
    
    /**
     * Adds the progress dialog under the shared tag so dismissActivatingDialog can find it later;
     * commitAllowingStateLoss lets the transaction go through even after the activity has saved
     * its state.
     */
    void showActivatingDialog(FragmentActivity activity) {
        AbstractBlockerActivity currentActivity = (AbstractBlockerActivity) activity;
        if (activity != null && currentActivity.isOnDestroyCalled() != null) {
        	activatingFragment = ProgressDialogFragment.newInstanceWithMessage(activity.getString(R.string.acct_dialog_activating), false);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();                
            transaction.add(activatingFragment, AccountsManager.activatingDialogTag);
            transaction.commitAllowingStateLoss();
        }
     }

     /**
      * Looks the dialog up by tag rather than through activatingFragment, so it also finds a
      * dialog added by an earlier call.
      */
     void dismissActivatingDialog(FragmentActivity activity) {
         if (activity != null) {
             ProgressDialogFragment progressDialog = (ProgressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AccountsManager.activatingDialogTag);
             if (progressDialog != null) {
                 progressDialog.dismiss();
             }
         }
     }
     
     /**
      * Replaces any progress dialog under the tag with a new one showing the given string
      * resource.
      */
     private void showActivatingDialogWithMessage(FragmentActivity activity, int resId) {
         if (activity != null) {
             ProgressDialogFragment progressDialog = (ProgressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AccountsManager.activatingDialogTag);
             if (progressDialog != null) {
                 progressDialog.dismiss();
             }
             activatingFragment = ProgressDialogFragment.newInstanceWithMessage(activity.getString(resId),false);
             activatingFragment.show(activity.getSupportFragmentManager(), AccountsManager.activatingDialogTag);
         }
     }
}
