/*
 * Forwards clicks on the primary button to the update-required activity; the clicked view is not
 * used.
 */
package pl.meldetro.securevoice.ui;

import android.view.View;

class UpdateRequiredPrimaryClickListener implements View.OnClickListener {
    final UpdateRequiredActivity activity;

    UpdateRequiredPrimaryClickListener(UpdateRequiredActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onPrimaryButtonClick();
    }
}
