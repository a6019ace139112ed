/*
 * Forwards clicks on the secondary button to the update-required activity; the clicked view is not
 * used.
 */
package pl.meldetro.securevoice.ui;

import android.view.View;

class UpdateRequiredSecondaryClickListener implements View.OnClickListener {
    final UpdateRequiredActivity activity;

    UpdateRequiredSecondaryClickListener(UpdateRequiredActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onSecondaryButtonClick();
    }
}
