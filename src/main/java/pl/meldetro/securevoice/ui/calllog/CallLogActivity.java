/*
 * Shows CallLogFragment as the full content of a gated activity.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.os.Bundle;

import pl.meldetro.securevoice.ui.SecureVoiceBlockerActivity;

/**
 * Hosts the call log, behind the gate; the missed-call notification opens it by its action.
 */
public class CallLogActivity extends SecureVoiceBlockerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance gets its fragment back from the fragment manager, so it is only
        // added on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CallLogFragment()).commit();
        }
    }
}
