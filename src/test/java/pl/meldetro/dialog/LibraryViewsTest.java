/*
 * Exercises library views inside Robolectric. The first test builds a dialog, checks its texts and
 * its positive click, then creates a second dialog from the same builder. The second test checks
 * that a chosen theme replaces the default one. The third test fills a CertView and feeds it a
 * revoked validation status. Views are found through the ViewIds constants and the library's R.
 */
package pl.meldetro.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.activity.theme.ThemeManager;
import pl.meldetro.securephone.android.CertView;
import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securephone.remote.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryViewsTest {

    @Test
    public void aBuiltDialogShowsItsTextsAndClicksPositive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array lets the anonymous listener record the click. -1 shows that no click has
        // arrived yet.
        final int[] clicked = {-1};
        CustomDialogBuilder builder = CustomDialogBuilder.createBuilder(activity);
        AlertDialog dialog = builder
                .setTitleText("Call failed")
                .setMessageText("The callee is offline.")
                .bindPositiveButton(CustomDialogBuilder.POSITIVE_LABEL_RES, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        clicked[0] = which;
                    }
                })
                .bindNegativeButton(CustomDialogBuilder.NEGATIVE_LABEL_RES, null)
                .create();
        dialog.show();

        assertEquals("Call failed", ((TextView) dialog.findViewById(pl.meldetro.ui.resources.ids.ViewIds.title_text)).getText().toString());
        assertEquals("The callee is offline.", ((TextView) dialog.findViewById(pl.meldetro.ui.resources.ids.ViewIds.message_text)).getText().toString());
        Button positive = (Button) dialog.findViewById(pl.meldetro.ui.resources.ids.ViewIds.positive_button);
        // "Yes" is what POSITIVE_LABEL_RES resolves to in the test resources.
        assertEquals("Yes", positive.getText().toString());
        positive.performClick();
        // Runs any work posted to the main looper, so the listener has been called before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);

        dialog.dismiss();
        // Reusing the builder must give a dialog with the same title, so the builder has to keep
        // its settings after create.
        AlertDialog again = builder.create();
        again.show();
        assertEquals("Call failed", ((TextView) again.findViewById(pl.meldetro.ui.resources.ids.ViewIds.title_text)).getText().toString());
    }

    @Test
    public void theChosenThemeSurvivesAFreshRead() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Each test runs in a fresh application, so HoloRed is the theme before anything is
        // chosen.
        assertEquals("HoloRed", ThemeManager.getCurrent(context).getUniqueConstantName());
        ThemeManager.setCurrent(context, ThemeManager.getTheme("HoloFullDark"));
        assertEquals("HoloFullDark", ThemeManager.getCurrent(context).getUniqueConstantName());
    }

    @Test
    public void aCertViewShowsACertificate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a default style no name colour is set, and the theme's text colour stays.
        CertView view = new CertView(activity, null, 0);
        view.setDetails(new CertView.CertificateDetails() {
            public String getIssuerDisplayName() { return "Alice"; }
            public String getSubjectDisplayName() { return "Alice"; }
            public String getSubjectEmail() { return "alice@example.org"; }
            public boolean isCaCertificate() { return false; }
            public boolean isSelfIssued() { return true; }
        });
        // The callback is called straight from performAsyncFor, so the status is applied before
        // the assertions without idling the looper.
        view.startValidation(new CertView.AsyncValidation() {
            public void performAsyncFor(AsyncValidationCallback callback) {
                callback.onValidationStatusUpdate(ValidationStatus.REVOKED);
            }
        });

        assertEquals("Alice", ((TextView) view.findViewById(R.id.smime_cert_name)).getText().toString());
        assertEquals("alice@example.org", ((TextView) view.findViewById(R.id.smime_cert_email)).getText().toString());
        // isSelfIssued returning true shows the self-issued label instead of an issuer name.
        assertEquals("Self-issued", ((TextView) view.findViewById(R.id.smime_issuer)).getText().toString());
        ImageView icon = (ImageView) view.findViewById(R.id.smime_cert_ico);
        // REVOKED must select the revoked icon, compared through the resource id the drawable was
        // created from.
        assertEquals(R.drawable.ic_message_view_cert_revoked, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
