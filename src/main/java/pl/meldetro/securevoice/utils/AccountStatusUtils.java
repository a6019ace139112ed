/*
 * Builds the display status of one SIP account (label, color value, color resource, registered
 * flag and status code) by scanning the account-status content provider for the first row whose
 * account id matches, then mapping that row's active flag, added-to-stack state, registration URI
 * and SIP status code onto string and color resources. The result starts as inactive and stays
 * that way when no row matches or the row is not active. A 403 or 409 code reads the full profile
 * from the database to choose between a check-email and a not-activated label. A 426 code throws
 * RegistrationException, so the caller gets no status at all.
 */
package pl.meldetro.securevoice.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.TextUtils;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.api.SipProfile;
import pl.meldetro.securevoice.api.SipProfileState;
import pl.meldetro.securevoice.db.DBProvider;
import pl.meldetro.securevoice.service.RegistrationException;

public class AccountStatusUtils
{
    private static final String LOG_TAG = "AccountListUtils";


    /**
     * Needs the application context to be available, because every label and color is resolved
     * from its resources.
     */
    public static AccountStatus getAccountStatus(long profileID) throws RegistrationException
    {
        Context context = SecureVoiceApplication.getContext();

        AccountStatus status = new AccountStatus();
        status.label = context.getString(R.string.acct_inactive);
        Resources res = context.getResources();
        status.color = res.getColor(R.color.account_inactive);
        status.colorRes = R.color.account_inactive;
        status.registered = false;


        Cursor c = null;

        SipProfileState active = null;

        ContentResolver cr = context.getContentResolver();

        c = cr.query(SipProfile.ACCOUNT_STATUS_URI, null, null, null, null);
        try
        {
            if(c != null)
            {
                // moveToFirst followed by do-while visits each row once and stops at the first
                // match, so if two rows share the id, the earlier row wins.
                if(c.getCount() > 0)
                {
                    c.moveToFirst();
                    do
                    {
                        SipProfileState prof = new SipProfileState(c);
                        if(prof.getAccountId() == profileID ) {
                            active = prof;
                            break;
                        }
                    } while (c.moveToNext());
                }
            }
        }
        catch (Exception e)
        {
            MLog.e(LOG_TAG, "Error on looping over sip profiles", e);
        }
        finally
        {
            if(c != null)
            {
                c.close();
            }
        }

        // An inactive matching row leaves the label inactive, but its status code is still copied
        // into the result further down.
        if(active != null && active.isActive())
        {
            if(active.getAddedStatus() >= 0)
            {
                status.label = context.getString(R.string.acct_unregistered);
                status.color = res.getColor(R.color.account_unregistered);
                status.colorRes = R.color.account_unregistered;
                // An account with no registration URI is shown as registered straight away,
                // without looking at the status code.
                if(TextUtils.isEmpty(active.getRegUri()))
                {
                    status.color = res.getColor(R.color.account_valid);
                    status.colorRes = R.color.account_valid;
                    status.label = context.getString(R.string.acct_registered);
                    status.registered = true;
                }
                else if(active.isAddedToStack())
                {
                    String statusText = active.getStatusText();
                    // Codes -1, 100 and 183 all mean registering. A 200 with expires 0 counts as
                    // unregistered, because the registration has lapsed.
                    switch (active.getStatusCode())
                    {
                        case 183:
                            status.color = res.getColor(R.color.account_unregistered);
                            status.colorRes = R.color.account_unregistered;
                            status.label = context.getString(R.string.acct_registering);
                            break;
                        case -1:
                        case 100:
                            status.color = res.getColor(R.color.account_unregistered);
                            status.colorRes = R.color.account_unregistered;
                            status.label = context.getString(R.string.acct_registering);
                            break;
                        case 200:
                            if(active.getExpires() > 0)
                            {
                                status.color = res.getColor(R.color.account_valid);
                                status.colorRes = R.color.account_valid;
                                status.label = context.getString(R.string.acct_registered);
                                status.registered = true;
                            }
                            else
                            {
                                status.color = res.getColor(R.color.account_unregistered);
                                status.colorRes = R.color.account_unregistered;
                                status.label = context.getString(R.string.acct_unregistered);
                            }
                            break;
                        case 202:
                            status.color = res.getColor(R.color.account_unregistered);
                            status.colorRes = R.color.account_unregistered;
                            status.label = context.getString(R.string.acct_not_activated);
                            break;
                        case 409:
                        case 403:
                        {
                            // This is the only branch that reads the profile from the database,
                            // and it loads the full projection just to read the email-confirmation
                            // flag.
                            if (SipProfile.getProfileFromDbId(context, profileID, DBProvider.ACCOUNT_FULL_PROJECTION).isAwaitingEmailConfirmation())
                            {
                                status.color = res.getColor(R.color.account_unregistered);
                                status.colorRes = R.color.account_unregistered;
                                status.label = context.getString(R.string.acct_check_email);
                            }
                            else
                            {
                                status.color = res.getColor(R.color.account_inactive);
                                status.colorRes = R.color.account_inactive;
                                status.label = context.getString(R.string.acct_not_activated);
                            }
                        }
                        break;
                        // Fields are set before the throw, but the status object is dropped
                        // because the method does not return it.
                        case 426:
                            status.color = res.getColor(R.color.account_error);
                            status.colorRes = R.color.account_error;
                            status.label = context.getString(R.string.acct_regerror) + " - " + statusText;
                            throw new RegistrationException();
                        // For any other code the server text is appended; for example, code 500
                        // with text "Server Error" gives the regerror label, then " - Server
                        // Error".
                        case 477:
                        default:
                            status.color = res.getColor(R.color.account_error);
                            status.colorRes = R.color.account_error;
                            status.label = context.getString(R.string.acct_regerror) + " - " + statusText;
                            break;
                    }
                }
            }
            else
            {
                // A negative added status means adding to the stack failed if the account is
                // already on the stack, or that adding is still in progress if it is not.
                if(active.isAddedToStack()) // active.getAddedStatus() < 0
                {
                    status.label = context.getString(R.string.acct_regfailed);
                    status.color = res.getColor(R.color.account_error);
                    status.colorRes = R.color.account_error;
                }
                else
                {
                    status.color = res.getColor(R.color.account_unregistered);
                    status.colorRes = R.color.account_unregistered;
                    status.label = context.getString(R.string.acct_registering);
                }
            }
        }

        // Without a matching row, statusCode keeps the default that AccountStatus gives it.
        if(active != null)
        {
            status.statusCode = active.getStatusCode();
        }
        return status;
    }
}
