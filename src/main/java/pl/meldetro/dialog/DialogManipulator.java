package pl.meldetro.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

/**
 * A controller class for manipulating the {@link AlertDialog} object (as opposed
 * to the {@link CustomDialogBuilder}). Use it to change the dialog after the
 * creation of the dialog object.
 */
public class DialogManipulator {
    /**
     * The manipulator edits the builder's own views, the same tree the dialog displays.
     */
    final CustomDialogBuilder builder;
    private AlertDialog dialog;

    public DialogManipulator(CustomDialogBuilder builder) {
        this.builder = builder;
        this.dialog = null;
    }

    /**
     * Sets the dialog to be manipulated by this controller.
     * Is called internally from {@link CustomDialogBuilder#create()}.
     *
     * @param dialog The dialog from the builder
     */
    void setDialog(AlertDialog dialog) {
        // create() calls this, and a later create() replaces the reference.
        this.dialog = dialog;
    }

    /**
     * Returns the manipulated dialog. Used to apply some more changes than
     * those supported by this controller class.
     *
     * @return The manipulated dialog.
     */
    public AlertDialog getDialog() {
        // The resource-ID button setters and showButton go through this, so they throw if called
        // before create().
        if (dialog == null) {
            throw new NullPointerException("Tried to get Manipulator before creating a dialog!");
        }
        return dialog;
    }

    /**
     * Listed below are the manipulation methods. They are designed in the same
     * way as the Builder object and are documented accordingly.
     * The general effect of using one of these methods is changing the dialog to
     * represent the option given by each of the methods.
     *
     * Using the builder pattern, they can be linked one after another.
     *
     * Call {@link #getDialog()} after applying the last manipulation to see the outcome.
     *
     * @return This object.
     */

    public DialogManipulator setIcon(int resId) {
        // Page 0 is the default title page with icon and text. Selecting it hides any custom
        // title.
        builder.titleSwitcher.setDisplayedChild(0);
        builder.setIconResource(resId);
        return this;
    }

    public DialogManipulator setIcon(Drawable icon) {
        builder.titleSwitcher.setDisplayedChild(0);
        builder.setIconDrawable(icon);
        return this;
    }

    public DialogManipulator setTitleResource(int resId) {
        builder.titleSwitcher.setDisplayedChild(0);
        builder.setTitleResource(resId);
        return this;
    }

    public DialogManipulator setTitle(CharSequence title) {
        builder.titleSwitcher.setDisplayedChild(0);
        builder.setTitleText(title);
        return this;
    }

    /**
     * Custom title views are added, not replaced.
     */
    public DialogManipulator setCustomTitle(View customTitleView) {
        builder.addCustomTitleView(customTitleView);
        return this;
    }

    public DialogManipulator setMessage(CharSequence message) {
        // This returns from custom or secondary content to page 0. setProgress does the same
        // before it changes the mode.
        builder.contentFlipper.setDisplayedChild(0);
        builder.setMessageText(message);
        return this;
    }

    public DialogManipulator setMessageResource(int resId) {
        builder.contentFlipper.setDisplayedChild(0);
        builder.setMessageResource(resId);
        return this;
    }

    public DialogManipulator setProgress(ProgressMode progress) {
        builder.contentFlipper.setDisplayedChild(0);
        builder.setProgressMode(progress);
        return this;
    }

    public DialogManipulator setContentView(View contentView) {
        builder.setContentView(contentView);
        return this;
    }

    /**
     * This method hides all the buttons of the dialog, sets their
     * visibilities to GONE and removes their listeners.
     *
     * @return This object.
     */
    public DialogManipulator clearButtons() {
        // This returns to the standard bar. Custom button views stay in their container but are no
        // longer shown.
        builder.buttonSwitcher.setDisplayedChild(0);
        builder.buttonBar.setVisibility(View.GONE);
        builder.positiveButton.setVisibility(View.GONE);
        builder.neutralButton.setVisibility(View.GONE);
        builder.negativeButton.setVisibility(View.GONE);
        builder.positiveButton.setOnClickListener(null);
        builder.neutralButton.setOnClickListener(null);
        builder.negativeButton.setOnClickListener(null);
        return this;
    }

    public DialogManipulator setPositiveButton(CharSequence text, OnClickListener positiveClick) {
        showButton(builder.positiveButton, DialogInterface.BUTTON_POSITIVE, text, positiveClick);
        return this;
    }

    public DialogManipulator setPositiveButton(int resId, OnClickListener positiveClick) {
        // The label is resolved through the dialog's context, so this requires create() to have
        // run first.
        return setPositiveButton(getDialog().getContext().getString(resId), positiveClick);
    }

    public DialogManipulator setNeutralButton(CharSequence text, OnClickListener neutralClick) {
        showButton(builder.neutralButton, DialogInterface.BUTTON_NEUTRAL, text, neutralClick);
        return this;
    }

    public DialogManipulator setNeutralButton(int resId, OnClickListener neutralClick) {
        return setNeutralButton(getDialog().getContext().getString(resId), neutralClick);
    }

    public DialogManipulator setNegativeButton(CharSequence text, OnClickListener negativeClick) {
        showButton(builder.negativeButton, DialogInterface.BUTTON_NEGATIVE, text, negativeClick);
        return this;
    }

    public DialogManipulator setNegativeButton(int resId, OnClickListener negativeClick) {
        return setNegativeButton(getDialog().getContext().getString(resId), negativeClick);
    }

    private void showButton(Button button, int which, CharSequence text, OnClickListener listener) {
        // This always selects the standard bar and hides any custom button view.
        builder.buttonSwitcher.setDisplayedChild(0);
        builder.buttonBar.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Unlike create(), this shows the button even with a null listener; clicks then do
        // nothing.
        button.setOnClickListener(
            new ButtonClickWrapper(builder, listener, getDialog(), which));
    }

    /**
     * Values of which other than the three button constants are ignored.
     */
    public DialogManipulator setButtonEnabled(int which, boolean state) {
        Button b = builder.getButton(which);
        if (b != null) {
            b.setEnabled(state);
        }
        return this;
    }

    public DialogManipulator setButtonView(View customButtonView) {
        builder.addCustomButtonView(customButtonView);
        return this;
    }
}
