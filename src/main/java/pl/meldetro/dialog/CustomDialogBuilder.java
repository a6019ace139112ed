package pl.meldetro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

/**
 * An AlertDialog.Builder that inflates its own dialog layout and sends the standard title, icon,
 * message and button setters to views in that layout. create() installs the layout as the dialog's
 * view, so the platform's own title, message and button areas stay unused.
 */
public class CustomDialogBuilder extends AlertDialog.Builder {
    /**
     * The positive button of the dialog.
     */
    public static final int BUTTON_POSITIVE = AlertDialog.BUTTON_POSITIVE;
    /**
     * The negative button of the dialog.
     */
    public static final int BUTTON_NEGATIVE = AlertDialog.BUTTON_NEGATIVE;
    /**
     * The neutral button of the dialog.
     */
    public static final int BUTTON_NEUTRAL = AlertDialog.BUTTON_NEUTRAL;

    // Default labels from the platform resources.
    public static final int OK_LABEL_RES = android.R.string.ok;
    public static final int CANCEL_LABEL_RES = android.R.string.cancel;
    // Default labels from the library resources.
    public static final int POSITIVE_LABEL_RES = pl.meldetro.ui.resources.ids.StringIds.dialog_positive;
    public static final int NEGATIVE_LABEL_RES = pl.meldetro.ui.resources.ids.StringIds.dialog_negative;

    /**
     * These page indices are shared by titleSwitcher, contentFlipper and buttonSwitcher and must
     * match the child order in the layout. Page 0 is the default page, which DialogManipulator
     * selects with a literal 0. PAGE_SECONDARY exists only in contentFlipper.
     */
    private final int PAGE_DEFAULT = 0;
    private final int PAGE_CUSTOM = 1;
    private final int PAGE_SECONDARY = 2;
    /**
     * This is the upper bound for setProgress, which treats the determinate bar as a percentage.
     */
    private final int MAX_PROGRESS = 100;
    /**
     * Until setProgressMode is called, the progress flipper keeps the visibility it has in the
     * layout.
     */
    private ProgressMode progressMode = ProgressMode.NO_PROGRESS;
    private Animation progressAnimation = null;
    private Context baseContext;
    private Context themedContext;
    private int themeResId;
    private View rootView;
    private DialogManipulator manipulator = new DialogManipulator(this);
    /**
     * Package-private so that DialogManipulator can switch pages and change buttons after
     * create().
     */
    ViewSwitcher titleSwitcher;
    private ImageView iconView;
    private LinearLayout customTitleContainer;
    private TextView titleView;
    ViewFlipper contentFlipper;
    private ImageView messageIconView;
    private TextView messageView;
    private ViewFlipper progressFlipper;
    private ProgressBar determinateBar;
    private ProgressBar indeterminateBar;
    private TextView subtitleView;
    private LinearLayout contentContainer;
    private LinearLayout secondaryContainer;
    ViewSwitcher buttonSwitcher;
    LinearLayout buttonBar;
    Button positiveButton;
    Button neutralButton;
    Button negativeButton;
    private LinearLayout customButtonContainer;
    private OnClickListener positiveListener;
    private OnClickListener neutralListener;
    private OnClickListener negativeListener;

    public static CustomDialogBuilder createBuilder(Context context) {
        return createBuilder(context, 0);
    }

    public static CustomDialogBuilder createBuilder(Context context, int themeResId) {
        return new CustomDialogBuilder(context, themeResId);
    }

    /**
     * The superclass and this builder wrap the context the same way. With theme 0 the caller's
     * context is used as is; otherwise each gets its own ContextThemeWrapper.
     */
    private CustomDialogBuilder(Context context, int themeResId) {
        super(themeResId == 0
            ? context
            : new ContextThemeWrapper(context, themeResId));
        baseContext = context;
        this.themeResId = themeResId;
        themedContext = this.themeResId == 0
            ? baseContext
            : new ContextThemeWrapper(baseContext, this.themeResId);
        // The layout is inflated once per builder, and every setter writes into this view tree.
        // Each create() therefore reuses the same views.
        rootView = View.inflate(themedContext, pl.meldetro.resources.LayoutIds.custom_dialog, null);
        // This must run after inflation, because every setter relies on the fields it fills.
        initViews();
    }

    /*** Shortcut methods ***/

    public View findChildView(int res) {
        // The lookup searches only this builder's layout.
        return rootView.findViewById(res);
    }

    // These methods accept a value and have no effect.
    public CustomDialogBuilder ignoreIntOne(int i) { return this; }
    public CustomDialogBuilder ignoreIntTwo(int i) { return this; }

    /**
     * The overrides below route the platform setters to this builder's views. Callers that use the
     * plain AlertDialog.Builder API still fill the custom layout.
     */
    @Override
    public AlertDialog.Builder setCustomTitle(View customTitleView) {
        return addCustomTitleView(customTitleView);
    }

    @Override
    public AlertDialog.Builder setIcon(int iconId) {
        return setIconResource(iconId);
    }

    @Override
    public AlertDialog.Builder setIcon(Drawable icon) {
        return setIconDrawable(icon);
    }

    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        return setMessageResource(messageId);
    }

    @Override
    public AlertDialog.Builder setMessage(CharSequence message) {
        return setMessageText(message);
    }

    @Override
    public AlertDialog.Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                                   OnMultiChoiceClickListener listener) {
        return bindMultiChoiceItems(items, checkedItems, listener);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, OnClickListener listener) {
        return bindNegativeButton(textId, listener);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, OnClickListener listener) {
        return bindNegativeButton(text, listener);
    }

    @Override
    public AlertDialog.Builder setNeutralButton(int textId, OnClickListener listener) {
        return bindNeutralButton(textId, listener);
    }

    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, OnClickListener listener) {
        return bindNeutralButton(text, listener);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, OnClickListener listener) {
        return bindPositiveButton(textId, listener);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, OnClickListener listener) {
        return bindPositiveButton(text, listener);
    }

    @Override
    public AlertDialog.Builder setTitle(int titleId) {
        return setTitleResource(titleId);
    }

    @Override
    public AlertDialog.Builder setTitle(CharSequence title) {
        return setTitleText(title);
    }

    private void initViews() {
        titleSwitcher = (ViewSwitcher) findChildView(pl.meldetro.ui.resources.ids.ViewIds.title_switcher);
        iconView = (ImageView) findChildView(pl.meldetro.ui.resources.ids.ViewIds.title_icon);
        titleView = (TextView) findChildView(pl.meldetro.ui.resources.ids.ViewIds.title_text);
        customTitleContainer = (LinearLayout) findChildView(pl.meldetro.ui.resources.ids.ViewIds.custom_title_container);
        contentFlipper = (ViewFlipper) findChildView(pl.meldetro.ui.resources.ids.ViewIds.content_flipper);
        messageIconView = (ImageView) findChildView(pl.meldetro.ui.resources.ids.ViewIds.message_icon);
        messageView = (TextView) findChildView(pl.meldetro.ui.resources.ids.ViewIds.message_text);
        // This makes links in the message text respond to clicks.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        progressFlipper = (ViewFlipper) findChildView(pl.meldetro.ui.resources.ids.ViewIds.progress_flipper);
        determinateBar = (ProgressBar) findChildView(pl.meldetro.ui.resources.ids.ViewIds.determinate_progress);
        indeterminateBar = (ProgressBar) findChildView(pl.meldetro.ui.resources.ids.ViewIds.indeterminate_progress);
        subtitleView = (TextView) findChildView(pl.meldetro.ui.resources.ids.ViewIds.progress_subtitle);
        contentContainer = (LinearLayout) findChildView(pl.meldetro.ui.resources.ids.ViewIds.content_container);
        secondaryContainer = (LinearLayout) findChildView(pl.meldetro.ui.resources.ids.ViewIds.secondary_container);
        buttonSwitcher = (ViewSwitcher) findChildView(pl.meldetro.ui.resources.ids.ViewIds.button_switcher);
        buttonBar = (LinearLayout) findChildView(pl.meldetro.ui.resources.ids.ViewIds.button_bar);
        positiveButton = (Button) findChildView(pl.meldetro.ui.resources.ids.ViewIds.positive_button);
        neutralButton = (Button) findChildView(pl.meldetro.ui.resources.ids.ViewIds.neutral_button);
        negativeButton = (Button) findChildView(pl.meldetro.ui.resources.ids.ViewIds.negative_button);
        customButtonContainer = (LinearLayout) findChildView(pl.meldetro.ui.resources.ids.ViewIds.custom_button_container);
    }

    /**
     * Sets the icon drawable of the dialog.
     *
     * @param d The icon drawable.
     * @return This instance of the Builder.
     */
    public CustomDialogBuilder setIconDrawable(Drawable d) {
        iconView.setImageDrawable(d);
        return this;
    }

    /**
     * Sets the icon resource ID of the dialog.
     *
     * @param resId The icon resource ID.
     * @return This instance of the Builder.
     */
    public CustomDialogBuilder setIconResource(int resId) {
        iconView.setImageResource(resId);
        return this;
    }

    /**
     * Sets the title text of the dialog.
     *
     * @param text The text.
     * @return This instance of the Builder.
     */
    public CustomDialogBuilder setTitleText(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    /**
     * Sets the title text of the dialog.
     *
     * @param resId The resource ID of the text.
     * @return This instance of the Builder.
     */
    public CustomDialogBuilder setTitleResource(int resId) {
        titleView.setText(resId);
        return this;
    }

    public CustomDialogBuilder addCustomTitleView(View customTitleView) {
        // After this switch the plain title and icon are hidden until page 0 is selected again.
        // Views are appended rather than replaced, so repeated calls stack them.
        titleSwitcher.setDisplayedChild(PAGE_CUSTOM);
        customTitleContainer.addView(customTitleView);
        return this;
    }

    public CustomDialogBuilder setMessageIconResource(int resId) {
        // The message icon is made visible here and nothing in this class hides it again.
        messageIconView.setVisibility(View.VISIBLE);
        messageIconView.setImageResource(resId);
        return this;
    }

    /**
     * Sets the message of the dialog.
     *
     * @param message The text of the message, or null, to hide the message box.
     * @return The Builder.
     */
    public CustomDialogBuilder setMessageText(CharSequence message) {
        // A null or empty message hides the view but leaves its previous text in place.
        if (message == null || message.length() == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        return this;
    }

    /**
     * Sets the message of the dialog.
     *
     * @param resId The resource ID of the text.
     * @return The Builder.
     */
    public CustomDialogBuilder setMessageResource(int resId) {
        // Unlike setMessageText, this always shows the view, even for an empty string.
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(resId);
        return this;
    }

    public CustomDialogBuilder setProgressMode(ProgressMode mode) {
        progressMode = mode;
        // The mode's value is also the flipper page: INDETERMINATE is 0 and DETERMINATE is 1.
        // NO_PROGRESS (-1) hides the flipper and clears the subtitle.
        if (progressMode.value >= 0) {
            progressFlipper.setDisplayedChild(progressMode.value);
            progressFlipper.setVisibility(View.VISIBLE);
            // The animation also starts in create(), so switching to this mode after the dialog
            // exists still animates.
            if (progressMode == ProgressMode.INDETERMINATE) {
                indeterminateBar.startAnimation(createProgressAnimation());
            }
        } else {
            progressFlipper.setVisibility(View.GONE);
            // The cast picks the String overload of setSubtitle.
            setSubtitle((String) null);
        }
        return this;
    }

    /**
     * Replaces the content of the dialog with a customized view.
     *
     * @param contentView The view that is to be the content.
     * @return This Builder.
     */
    public CustomDialogBuilder setContentView(View contentView) {
        // Any earlier custom content is removed, so only one view is kept. Custom titles and
        // button views stack instead.
        contentFlipper.setDisplayedChild(PAGE_CUSTOM);
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);
        return this;
    }

    public CustomDialogBuilder setSecondaryContentView(View contentView) {
        contentFlipper.setDisplayedChild(PAGE_SECONDARY);
        secondaryContainer.removeAllViews();
        secondaryContainer.addView(contentView);
        return this;
    }

    /**
     * createProgressAnimation uses this instead of the default. It must be set before the
     * indeterminate animation starts, either via setProgressMode or create().
     */
    public CustomDialogBuilder setProgressAnimation(Animation progressAnimation) {
        this.progressAnimation = progressAnimation;
        return this;
    }

    /**
     * Sets the text and a listener for the positive action button.
     *
     * @param text          The text for the button.
     * @param positiveClick The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder bindPositiveButton(CharSequence text, OnClickListener positiveClick) {
        positiveButton.setText(text);
        positiveListener = positiveClick;
        return this;
    }

    /**
     * Sets the text and a listener for the positive action button.
     *
     * @param resId         The resource ID of the text.
     * @param positiveClick The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder bindPositiveButton(int resId, OnClickListener positiveClick) {
        positiveButton.setText(resId);
        positiveListener = positiveClick;
        return this;
    }

    /**
     * Adds the positive button with the default label ({@link #POSITIVE_LABEL_RES}).
     *
     * @param positiveClick The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder setDefaultPositiveButton(OnClickListener positiveClick) {
        // The label is resolved with the themed context.
        return bindPositiveButton(themedContext.getString(POSITIVE_LABEL_RES), positiveClick);
    }

    /**
     * Sets the text and a listener for the neutral action button.
     *
     * @param text   The text for the button.
     * @param listener The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder bindNeutralButton(CharSequence text, OnClickListener listener) {
        neutralButton.setText(text);
        neutralListener = listener;
        return this;
    }

    /**
     * Sets the text and a listener for the neutral action button.
     *
     * @param resId    The resource ID of the text.
     * @param listener The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder bindNeutralButton(int resId, OnClickListener listener) {
        neutralButton.setText(resId);
        neutralListener = listener;
        return this;
    }

    /**
     * Adds the neutral button with the default label ({@link #OK_LABEL_RES}).
     *
     * @param listener The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder setDefaultNeutralButton(OnClickListener listener) {
        return bindNeutralButton(themedContext.getString(OK_LABEL_RES), listener);
    }

    /**
     * Adds a neutral button that dismisses the dialog.
     *
     * @return This Builder.
     */
    public CustomDialogBuilder addNeutralDismissButton() {
        // Each call creates a new DismissClickListener.
        return setDefaultNeutralButton(new DismissClickListener());
    }

    /**
     * Sets the text and a listener for the negative action button.
     *
     * @param text   The text for the button.
     * @param negativeClick The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder bindNegativeButton(CharSequence text, OnClickListener negativeClick) {
        negativeButton.setText(text);
        negativeListener = negativeClick;
        return this;
    }

    /**
     * Sets the text and a listener for the negative action button.
     *
     * @param resId    The resource ID of the text.
     * @param negativeClick The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder bindNegativeButton(int resId, OnClickListener negativeClick) {
        negativeButton.setText(resId);
        negativeListener = negativeClick;
        return this;
    }

    /**
     * Adds the negative button with the default label ({@link #NEGATIVE_LABEL_RES}).
     *
     * @param negativeClick The listener for the button.
     * @return This Builder.
     */
    public CustomDialogBuilder setDefaultNegativeButton(OnClickListener negativeClick) {
        return bindNegativeButton(themedContext.getString(NEGATIVE_LABEL_RES), negativeClick);
    }

    /**
     * Adds a negative button that dismisses the dialog.
     *
     * @return This Builder.
     */
    public CustomDialogBuilder addNegativeDismissButton() {
        return setDefaultNegativeButton(new DismissClickListener());
    }

    /**
     * A custom button view takes over the button area. create() then skips wiring the standard
     * buttons.
     */
    public CustomDialogBuilder addCustomButtonView(View view) {
        buttonSwitcher.setDisplayedChild(PAGE_CUSTOM);
        customButtonContainer.addView(view);
        return this;
    }

    /**
     * A custom Animation is reused as the same instance on every call. The default is loaded fresh
     * each time and stepped by StepInterpolator in 12 steps.
     */
    private Animation createProgressAnimation() {
        Animation animation;
        if (progressAnimation != null) {
            animation = progressAnimation;
        } else {
            animation = AnimationUtils.loadAnimation(themedContext, pl.meldetro.ui.resources.ids.AnimIds.indeterminate_progress);
            animation.setInterpolator(new pl.meldetro.dialog.StepInterpolator());
        }
        return animation;
    }

    /*** Building and Manipulation ***/

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        // Zero spacing lets the layout fill the dialog frame. The one layout moves from a dialog
        // created earlier to this one.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        dialog.setView(rootView, 0, 0, 0, 0);
        // The animation starts again at creation, so it runs even if the mode was set before
        // create().
        if (progressMode == ProgressMode.INDETERMINATE) {
            indeterminateBar.startAnimation(createProgressAnimation());
        }
        // Standard buttons are wired only when no custom button view was added. A button is made
        // visible only if its listener is non-null, so text bound with a null listener is not
        // shown here.
        if (customButtonContainer.getChildCount() == 0) {
            if (positiveListener != null) {
                buttonBar.setVisibility(View.VISIBLE);
                positiveButton.setVisibility(View.VISIBLE);
                // Nothing here dismisses the dialog after a click. The listener must do that
                // itself, for example with DismissClickListener.
                positiveButton.setOnClickListener(
                    new ButtonClickWrapper(this, positiveListener, dialog, BUTTON_POSITIVE));
            }
            if (neutralListener != null) {
                buttonBar.setVisibility(View.VISIBLE);
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setOnClickListener(
                    new ButtonClickWrapper(this, neutralListener, dialog, BUTTON_NEUTRAL));
            }
            if (negativeListener != null) {
                buttonBar.setVisibility(View.VISIBLE);
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setOnClickListener(
                    new ButtonClickWrapper(this, negativeListener, dialog, BUTTON_NEGATIVE));
            }
        }
        // This hands the dialog to the manipulator for later changes. A second create() replaces
        // the dialog it holds.
        getManipulator().setDialog(dialog);
        return dialog;
    }

    /**
     * The controller writes straight into this builder's views.
     */
    public ProgressController createProgressController() {
        return new ProgressController(this);
    }

    /**
     * Sets the current progress of the determinate progress bar.
     *
     * @param progress The new percentage.
     * @return The Builder.
     */
    public CustomDialogBuilder setProgress(int progress) {
        // The value is clamped to 0..MAX_PROGRESS: -5 becomes 0, 150 becomes 100, and 42 stays 42.
        determinateBar.setProgress(
            progress < 0 ? 0 : progress > MAX_PROGRESS ? MAX_PROGRESS : progress);
        return this;
    }

    /**
     * Sets the subtitle of the dialog. Passing null or an empty string as
     * a subtitle hides this element.
     *
     * @param subtitle The subtitle.
     * @return The Builder.
     */
    public CustomDialogBuilder setSubtitle(String subtitle) {
        if (subtitle == null || subtitle.length() == 0) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        return this;
    }

    /**
     * Returns a Dialog Manipulator, which can be used to change the settings
     * of the dialog even after it was created.
     *
     * @return A DialogManipulator of this dialog.
     */
    public DialogManipulator getManipulator() {
        if (manipulator == null) {
            throw new NullPointerException("Tried to get Manipulator before creating a dialog!");
        }
        return manipulator;
    }

    /**
     * Any value other than the three BUTTON_* constants returns null, which setButtonEnabled
     * ignores.
     */
    Button getButton(int which) {
        switch (which) {
            case BUTTON_POSITIVE: return positiveButton;
            case BUTTON_NEUTRAL:  return neutralButton;
            case BUTTON_NEGATIVE: return negativeButton;
            default: return null;
        }
    }

    /**
     * Returns the root view of the dialog.
     *
     * @return The root view of the dialog.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * This fills the platform's list, which is separate from the content pages of the custom
     * layout.
     */
    public CustomDialogBuilder bindMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

}
