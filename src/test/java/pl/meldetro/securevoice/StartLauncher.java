package pl.meldetro.securevoice;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import pl.meldetro.securevoice.ui.SecureVoiceActivity;

/**
 * Starts the app as the host does: the Application from the manifest and its launcher activity,
 * with the SIP server stand-in running and the SecurePhone stand-in installed (or not). It writes
 * what the screen shows to target/ as a PNG and prints its texts. Run by the README's command.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedSecureVoiceApplication.class)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        show("start");
    }

    @Test
    @Config(application = MissingSecurePhoneApplication.class)
    public void startWithoutSecurePhone() throws Exception {
        show("start-without-securephone");
    }

    private static void show(String name) throws Exception {
        // Starts the shared SIP server if no earlier test did, so the app finds it listening.
        AppHost.server();
        AppHost.idle();
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle after it runs what those steps posted.
        Activity activity = Robolectric.buildActivity(SecureVoiceActivity.class).setup().get();
        AppHost.idle();
        View screen = activity.getWindow().getDecorView();
        // The decor view can report a zero size here, so the bitmap is at least 320 by 480 pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 320), Math.max(screen.getHeight(), 480), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("Screen: " + texts(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A black wash at alpha 128 of 255 dims the screen below the dialog.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            View window = dialog.getWindow().getDecorView();
            // The dialog gets 9/10 of the bitmap width, for example 288 of 320, and at most its
            // height; measure and layout are run here so that draw has a size to use.
            int width = bitmap.getWidth() * 9 / 10;
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            canvas.save();
            // Centres the dialog: with a 320-wide bitmap, the left offset is (320 - 288) / 2 = 16.
            canvas.translate((bitmap.getWidth() - width) / 2f, (bitmap.getHeight() - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
            System.out.println("Dialog: " + texts(window));
        }
        // The path is relative to the working directory; if target/ does not exist, the stream
        // constructor throws FileNotFoundException.
        File file = new File("target/" + name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped with all its
     * children, and each non-empty TextView adds its text in brackets.
     */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
