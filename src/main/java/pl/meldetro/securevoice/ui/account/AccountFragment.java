/*
 * Builds an empty fragment whose account id is passed in its arguments Bundle under the key "id",
 * where Android keeps it across fragment recreation.
 */
package pl.meldetro.securevoice.ui.account;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragment;

public class AccountFragment extends SherlockFragment {

    public static AccountFragment newInstance(long account_id) {
        AccountFragment f = new AccountFragment();
        // Supply the account id as an argument.
        Bundle args = new Bundle();
        args.putLong("id", account_id);
        f.setArguments(args);
        return f;
    }
}
