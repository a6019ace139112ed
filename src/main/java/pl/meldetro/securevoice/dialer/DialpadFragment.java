/*
 * Shows a twelve-key dialpad above an editable digits field, plays DTMF tones while keys are held
 * and reports every text change to the hosting DialpadActivity. Key buttons call
 * onKeyStateChanged, which maps the button id to a key code for pressKey. pressKey starts an
 * open-ended tone and feeds a synthetic key-down into the digits field, whose TextWatcher
 * callbacks notify the listener and refresh the buttons. The ToneGenerator is created in onResume
 * and released in onPause, always under toneLock.
 */
package pl.meldetro.securevoice.dialer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.HashSet;

import pl.meldetro.securephone.remote.contacts.PickingManager;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.DialpadActivity;

/**
 * Fragment that displays a twelve-key phone dialpad.
 */
public class DialpadFragment extends SherlockFragment implements TextWatcher, View.OnClickListener, View.OnLongClickListener, KeyPressListener {
    private static final boolean LOG_ENABLED = false;

    private static final float DEFAULT_SIZE_RATIO = 0.67f;
    
    /** Notified whenever the dialed digits change. */
    private DigitsListener digitsListener;

    private View dialpadView;
    private View keypadPanel;

    private EditText digits;
    private View digitsContainer;
    /**
     * These are the separators accepted by isValidDtmfPosition. A wait may follow any character,
     * but a pause may not sit next to another pause.
     */
    private static final char WAIT_CHAR = ',';
    private static final char PAUSE_CHAR = ';';
    private View deleteButton;
    private View pickContactButton;
    private View callButton;

    private String lastDigits;
    private boolean wasEmpty;

    // Boolean to keep track of whether we should clear the dialpad digits on a stop
    private boolean clearOnStop;

    private static final int TONE_DURATION_MS = 150;
    /**
     * Index meaning "no position"; isValidDtmfPosition rejects it.
     */
    private static final int NO_INDEX = -1;

    // For playing audio locally
    private ToneGenerator toneGenerator;
    /**
     * Guards toneGenerator, which onResume creates, onPause releases and nulls, and playTone and
     * stopTone use.
     */
    private final Object toneLock = new Object();
    /**
     * Read from the system DTMF setting on each resume; when false, both playTone and stopTone
     * return at once.
     */
    private boolean dtmfToneEnabled;
    private static final int TONE_VOLUME = 80;
    private static final int TONE_STREAM = AudioManager.STREAM_DTMF;

    /**
     * Boolean extra read by isAddCallModeIntent.
     */
    private static final String ADD_CALL_MODE_KEY = "add_call_mode";

    /** Current number of keys simultaneously pressed by keyboard or touch. */
    private final HashSet<View> pressedKeys = new HashSet<View>(12);

    private static final String SEND_EMPTY_FLASH_KEY = "com.android.phone.extra.SEND_EMPTY_FLASH";

    private boolean hasPendingIntent = false;
    boolean isSliding = false;
    private boolean freshlyCreated = false;

    private static final String DIGITS_FILLED_PREF_KEY = "pref_digits_filled_by_intent";

    private static final String TAG = DialpadFragment.class.getSimpleName();

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
    }

    // TextWatcher implementation
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        wasEmpty = TextUtils.isEmpty(charSequence);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field hides the cursor; it is shown again only by tapping the field while it
        // holds text.
        if (isDigitsEmpty()) {

            digits.setCursorVisible(false);
        }

        if (digitsListener != null) {
        	digitsListener.onDigitsChanged(digits.getText().toString());
        }

        updateButtonStates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays true from creation until the end of the first onResume.
        freshlyCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.dialpad_fragment, container, false);
        // buildLayer exists only from API 11, hence the SDK check; older devices skip it.
        if (Build.VERSION.SDK_INT > 10) {
            fragmentView.buildLayer();
        }

        fragmentView.getViewTreeObserver().addOnPreDrawListener(new DialpadPreDrawListener(this, fragmentView));

        digitsContainer = fragmentView.findViewById(R.id.digits_container);

        digits = (EditText) fragmentView.findViewById(R.id.digits);
        // Key input into the field goes through DialpadKeyListener, including the synthetic key
        // events that pressKey sends.
        digits.setKeyListener(DialpadKeyListener.INSTANCE);
        digits.setOnClickListener(this);
        digits.setOnLongClickListener(this);
        digits.addTextChangedListener(this);

        // Check for the presence of the keypad
        View oneButton = fragmentView.findViewById(R.id.one);
        // Layouts without the "1" button have no keypad, so the button wiring is skipped.
        if (oneButton != null) {
            setupDialpadButtons(fragmentView);
        }

        deleteButton = fragmentView.findViewById(R.id.deleteButton);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(this);
            deleteButton.setOnLongClickListener(this);
        }
        pickContactButton = fragmentView.findViewById(R.id.pickContactButton);
        if (pickContactButton != null) {
            pickContactButton.setOnClickListener(this);
        }

        dialpadView = fragmentView.findViewById(R.id.dialpad);

        // Without the dialpad container, the field gets a fixed input type for its own keyboard.
        // With the container, the cursor starts hidden because digits arrive from the keypad.
        if (dialpadView == null) {
            // No dialer present, probably just a digit entry field
            digits.setInputType(0x03);
        } else {
            digits.setCursorVisible(false);
        }
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private boolean isViewCreated() {
        return (digits != null);
    }

    public EditText getDigits() {
        return digits;
    }

    private boolean handleIntent(final Intent intent) {
        if (!freshlyCreated && !hasPendingIntent) {
            return false;
        }

        return false;
    }

    /**
     * Only dial and view intents can carry the add-call flag. A missing extra reads as false, and
     * any other action returns false.
     */
    private static boolean isAddCallModeIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_DIAL.equals(action) || Intent.ACTION_VIEW.equals(action)) {
            return intent.getBooleanExtra(ADD_CALL_MODE_KEY, false);
        }
        return false;
    }

    private void setDigitsFromNumber(String phoneNumber, String label) {
        // Keep only the network portion of the phone number.
        final String networkPortion = PhoneNumberUtils.extractNetworkPortion(phoneNumber);
        if (!TextUtils.isEmpty(networkPortion)) {
            final Editable digits = this.digits.getText();
            // The whole text is replaced in place, then afterTextChanged runs so the listener and
            // the buttons see the new number.
            digits.replace(0, digits.length(), networkPortion);
            afterTextChanged(digits);
        }
    }

    private void setupDialpadButtons(final View fragmentView) {
        // The three arrays are parallel: index i names a button, its digit string and its letters
        // string, in the order 0 to 9, star, pound.
        final int[] buttonsArray = { R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine,
                R.id.star, R.id.pound };
        final int[] numbersArray = { R.string.dialpad_0_number, R.string.dialpad_1_number, R.string.dialpad_2_number, R.string.dialpad_3_number,
                R.string.dialpad_4_number, R.string.dialpad_5_number, R.string.dialpad_6_number, R.string.dialpad_7_number, R.string.dialpad_8_number,
                R.string.dialpad_9_number, R.string.dialpad_star_number, R.string.dialpad_pound_number };
        final int[] lettersArray = { R.string.dialpad_0_letters, R.string.dialpad_1_letters, R.string.dialpad_2_letters, R.string.dialpad_3_letters,
                R.string.dialpad_4_letters, R.string.dialpad_5_letters, R.string.dialpad_6_letters, R.string.dialpad_7_letters, R.string.dialpad_8_letters,
                R.string.dialpad_9_letters, R.string.dialpad_star_letters, R.string.dialpad_pound_letters };
        final Resources res = getResources();
        for (int i = 0; i < buttonsArray.length; i++) {
            // Every id in buttonsArray must resolve to a DialpadKeyButton in the layout, or the
            // cast or the setLayoutParams call throws.
            final DialpadKeyButton dialpadKey = (DialpadKeyButton) fragmentView.findViewById(buttonsArray[i]);
            dialpadKey.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
            dialpadKey.setKeyListener(this);
            final TextView numberView = (TextView) dialpadKey.findViewById(R.id.dialpad_key_number);
            final TextView lettersView = (TextView) dialpadKey.findViewById(R.id.dialpad_key_letters);
            final String numberString = res.getString(numbersArray[i]);
            numberView.setText(numberString);
            dialpadKey.setContentDescription(numberString);
            if (lettersView != null) {
                lettersView.setText(res.getString(lettersArray[i]));
                // Zero's letters text gets its own size from dialpad_key_plus_size.
                if (buttonsArray[i] == R.id.zero) {
                    lettersView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.dialpad_key_plus_size));
                }
            }
        }
        // Long-pressing zero button should type plus sign '+'.
        View zero = fragmentView.findViewById(R.id.zero);
        zero.setOnLongClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host must be a DialpadActivity; any other activity makes this cast throw.
        digitsListener = (DialpadActivity) getActivity();

        // A missing setting counts as 1, so tones default to on.
        dtmfToneEnabled = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1;
        synchronized (toneLock) {
            if (toneGenerator == null) {
                // Creating the generator can throw. The failure is logged and toneGenerator stays
                // null, which makes playTone and stopTone log and return.
                try {
                    toneGenerator = new ToneGenerator(TONE_STREAM, TONE_VOLUME);
                } catch (RuntimeException e) {
                    Log.w(TAG, "Exception caught while creating local tone generator: " + e);
                    toneGenerator = null;
                }
            }
        }
        // Keys held when the fragment was last paused are forgotten, so they cannot keep a tone
        // alive.
        pressedKeys.clear();

        // isInCall is true for any non-idle call state, ringing or off hook. The in-call hint is
        // drawn at 0.8 of the normal text size.
        if (isInCall()) {
            // Show Hint Informations
            final SpannableString hint = new SpannableString(getActivity().getString(R.string.dialerDialpadHintText));
            final RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
            hint.setSpan(sizeSpan, 0, hint.length(), 0);
            digits.setHint(hint);
        } else {
            digits.setHint(null);
        }
        freshlyCreated = false;
        updateButtonStates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Make sure we don't leave this activity with a tone still playing.
        stopTone();
        pressedKeys.clear();
        // Make sure we don't leave the tone generator.
        synchronized (toneLock) {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is reset first, so the clear applies to one stop only.
        if (clearOnStop) {
            clearOnStop = false;
            clearDigits();
        }
    }

    /**
     * Handle key press and update display.
     * 
     * @param keyCode
     *            the pressed key.
     */
    private void pressKey(final int keyCode) {
        // While the fragment view is offset vertically, as during a slide, the press is dropped
        // entirely: no tone plays and no digit is typed.
        if ((Build.VERSION.SDK_INT > 10) && getView().getTranslationY() != 0) {
            // key pressed while the view is sliding up.
            return;
        }

        // A duration of -1 plays the tone until stopTone() is called.
        switch (keyCode) {
            // Digits, star and pound map to their DTMF tones. Other codes, such as DEL and PLUS,
            // are typed without a tone.
            case KeyEvent.KEYCODE_0:
                playTone(ToneGenerator.TONE_DTMF_0, -1);
                break;
            case KeyEvent.KEYCODE_1:
                playTone(ToneGenerator.TONE_DTMF_1, -1);
                break;
            case KeyEvent.KEYCODE_2:
                playTone(ToneGenerator.TONE_DTMF_2, -1);
                break;
            case KeyEvent.KEYCODE_3:
                playTone(ToneGenerator.TONE_DTMF_3, -1);
                break;
            case KeyEvent.KEYCODE_4:
                playTone(ToneGenerator.TONE_DTMF_4, -1);
                break;
            case KeyEvent.KEYCODE_5:
                playTone(ToneGenerator.TONE_DTMF_5, -1);
                break;
            case KeyEvent.KEYCODE_6:
                playTone(ToneGenerator.TONE_DTMF_6, -1);
                break;
            case KeyEvent.KEYCODE_7:
                playTone(ToneGenerator.TONE_DTMF_7, -1);
                break;
            case KeyEvent.KEYCODE_8:
                playTone(ToneGenerator.TONE_DTMF_8, -1);
                break;
            case KeyEvent.KEYCODE_9:
                playTone(ToneGenerator.TONE_DTMF_9, -1);
                break;
            case KeyEvent.KEYCODE_STAR:
                playTone(ToneGenerator.TONE_DTMF_S, -1);
                break;
            case KeyEvent.KEYCODE_POUND:
                playTone(ToneGenerator.TONE_DTMF_P, -1);
                break;
        }
        // The synthetic key-down goes to the field's onKeyDown, so the text is edited at the
        // cursor like a hardware key press.
        final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        digits.onKeyDown(keyCode, event);

        // If the cursor is at the end of the text we hide it.
        final int length = digits.length();
        // For example, "123" with the cursor after "3" has length 3 and both selection ends at 3,
        // so the cursor is hidden.
        if (length == digits.getSelectionStart() && length == digits.getSelectionEnd()) {
            digits.setCursorVisible(false);
        }
    }

    // Listener for presses and releases of the dialpad keys.
    @Override
    public void onKeyStateChanged(final View view, boolean state) {
        // A press is forwarded to pressKey, and the view joins pressedKeys even when its id is
        // unexpected.
        if (state) { // if pressed
            switch (view.getId()) {
                case R.id.zero:
                    pressKey(KeyEvent.KEYCODE_0);
                    break;
                case R.id.one:
                    pressKey(KeyEvent.KEYCODE_1);
                    break;
                case R.id.two:
                    pressKey(KeyEvent.KEYCODE_2);
                    break;
                case R.id.three:
                    pressKey(KeyEvent.KEYCODE_3);
                    break;
                case R.id.four:
                    pressKey(KeyEvent.KEYCODE_4);
                    break;
                case R.id.five:
                    pressKey(KeyEvent.KEYCODE_5);
                    break;
                case R.id.six:
                    pressKey(KeyEvent.KEYCODE_6);
                    break;
                case R.id.seven:
                    pressKey(KeyEvent.KEYCODE_7);
                    break;
                case R.id.eight:
                    pressKey(KeyEvent.KEYCODE_8);
                    break;
                case R.id.nine:
                    pressKey(KeyEvent.KEYCODE_9);
                    break;
                case R.id.star:
                    pressKey(KeyEvent.KEYCODE_STAR);
                    break;
                case R.id.pound:
                    pressKey(KeyEvent.KEYCODE_POUND);
                    break;
                default:
                    Log.wtf(TAG, "Unexpected onTouch(ACTION_DOWN) event from: " + view);
                    break;
            }
            pressedKeys.add(view);
        } else { // key released
            if (Build.VERSION.SDK_INT > 10) {
                // jumpDrawablesToCurrentState, available from API 11, snaps the key's drawables to
                // the released state instead of animating.
                view.jumpDrawablesToCurrentState();
            }
            pressedKeys.remove(view);
            // The tone stops only when no key is held. Holding 1 then 2 plays tone 2, because
            // startTone replaces the current tone; releasing 1 keeps tone 2 playing, and releasing
            // 2 stops it.
            if (pressedKeys.isEmpty()) {
                // If the last key in the pressed order has been released
                stopTone();
            }
        }
    }

    // Listener for clicks on the digits field and the dialpad buttons.
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.pickContactButton:
            	// Opens the secure contacts picker with request code 10003.
            	PickingManager.launchSecureContactsPicker(getActivity(), 10003);
                break;

            case R.id.digits: {
                // Tapping an empty field leaves the cursor hidden.
                if (!isDigitsEmpty()) {
                    digits.setCursorVisible(true);
                }
                break;
            }
            case R.id.deleteButton: {
                // Delete goes through pressKey as a DEL key event, so it removes the character
                // before the cursor and plays no tone.
                pressKey(KeyEvent.KEYCODE_DEL);
                break;
            }
            default: {
                Log.wtf(TAG, "Unexpected onClick() event from: " + view);
                break;
            }
        }
    }

    // Listener for the key presses and the numpad functions.
    @Override
    public boolean onLongClick(final View view) {
        final Editable digits = this.digits.getText();
        switch (view.getId()) {
            // A long press on zero comes after the press that already typed "0" and started its
            // tone. So the 0 is deleted, "+" is typed, the open-ended tone is stopped and zero
            // leaves pressedKeys. For example, "12" becomes "12+", not "120+".
            case R.id.zero:

                deleteLastDigit();
                pressKey(KeyEvent.KEYCODE_PLUS);
                stopTone();
                pressedKeys.remove(view);
                break;

            case R.id.digits:
                // Right now this acts just like a short press.
                this.digits.setCursorVisible(true);
                // Returning false does not consume the long press.
                return false;

            case R.id.deleteButton:

                // Clears the whole number; returning true consumes the long press.
                digits.clear();
                // We cheat and tell the button that it has been let up.
                // This makes the button not remain lit.
                deleteButton.setPressed(false);
                break;

            default:
                return false;
        }
        return true;
    }

    /**
     * Deletes the character before the cursor.
     */
    private void deleteLastDigit() {
        // setSelection collapses any selection to its start, then the character before it is
        // removed. For example, "1234" with the cursor at 2 becomes "134"; at position 0 nothing
        // happens.
        final int selIndex = this.digits.getSelectionStart();
        if (selIndex > 0) {
            this.digits.setSelection(selIndex);
            this.digits.getText().delete(selIndex - 1, selIndex);
        }
    }

    public void clearDigits() {
        digits.getText().clear();
    }

    private void playDtmfTone(int keyCode) {
        playTone(keyCode, TONE_DURATION_MS);
    }

    private void playTone(final int tone, final int durationMs) {
        if (!dtmfToneEnabled) {
            return;
        }

        // Also do nothing if the phone is in silent mode.
        // The ringer mode may change at any time, so it is checked for every tone.
        final AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Vibrate mode counts as silent too.
        if ((audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) || (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)) {
            return;
        }

        // startTone with -1 plays until stopTone is called; a positive duration, such as the 150
        // ms from playDtmfTone, ends on its own.
        synchronized (toneLock) {
            if (toneGenerator == null) {
                Log.w(TAG, "playTone: mToneGenerator == null, tone: " + tone);
                return;
            }

            // Start the new tone (will stop any playing tone)

            toneGenerator.startTone(tone, durationMs);
        }
    }

    /**
     * Stop the tone if it is played.
     */
    private void stopTone() {
        // Skipped when the DTMF setting was off at the last resume, the same flag that keeps
        // playTone from starting a tone.
        if (!dtmfToneEnabled) {
            return;
        }
        synchronized (toneLock) {
            if (toneGenerator == null) {
                Log.w(TAG, "stopTone: mToneGenerator == null");
                return;
            }
            toneGenerator.stopTone();
        }
    }

    public boolean isInCall() {
        return (getTelephonyManager().getCallState() != TelephonyManager.CALL_STATE_IDLE);
    }

    private boolean isCdmaPhone() {
        return getTelephonyManager().getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    }

    private boolean isCallOffhook() {
        return getTelephonyManager().getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
    }

    private void updateButtonStates() {
        final boolean digitsNotEmpty = !isDigitsEmpty();
        if (callButton != null) {
            // On a CDMA phone with a call off hook, the call button stays enabled even with no
            // digits. Otherwise it needs at least one digit.
            if (isCdmaPhone() && isCallOffhook()) {
                // This is really CDMA specific. On GSM is it possible
                // to be off hook and wanted to add a 3rd party using
                // the redial feature.
                callButton.setEnabled(true);
            } else {
                callButton.setEnabled(digitsNotEmpty);
            }
        }
        // Delete is enabled only while there is text to delete.
        deleteButton.setEnabled(digitsNotEmpty);
    }

    /**
     * Returns whether dtmfChar may go at index i with the cursor at cursorPos. Only pause or wait
     * are accepted; i must be above 0, not after the cursor, and both positions must be within the
     * text. A wait then always passes. A pause fails if the character before i, or the one at the
     * cursor, is already a pause. For example, "12;3" with i 3 and cursor 3 gives false, while
     * "123" with i 2 and cursor 2 gives true.
     */
    static boolean isValidDtmfPosition(final CharSequence value, final int i, final int cursorPos, final char dtmfChar) {
        if (!((dtmfChar == PAUSE_CHAR) || (dtmfChar == WAIT_CHAR))) {
            Log.wtf(TAG, "Should not be called for anything other than PAUSE & WAIT");
            return false;
        }
        if (i == NO_INDEX || cursorPos < i || i > value.length() || cursorPos > value.length() || i == 0) {
            return false;
        }
        if (dtmfChar != PAUSE_CHAR) {
            return true;
        }
        // Check if it is the second, third, fourth pause on this position.
        if (value.charAt(i - 1) == PAUSE_CHAR || cursorPos < value.length() && value.charAt(cursorPos) == PAUSE_CHAR) {
            return false;
        }
        return true;
    }

    private boolean isDigitsEmpty() {
        return digits.length() == 0;
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
    }

    public void setSliding(boolean slide) {
        this.isSliding = slide;
    }

    /**
     * The fragment's root view must be a DialpadSlidingLinearLayout, or the cast throws; the
     * fraction is applied against its current height.
     */
    public void setSlideFraction(final float fraction) {
        ((DialpadSlidingLinearLayout) getView()).setSlideFraction(fraction);
    }

    /**
     * LinearLayout that ignores all hover events. This is used to disable the "hover" clicks within dialpad to avoid
     * triggering the long-hover on the dialpad background.
     */
    public static class HoverIgnoringLinearLayout extends LinearLayout {
        public HoverIgnoringLinearLayout(final Context context) {
            super(context);
        }

        public HoverIgnoringLinearLayout(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        public HoverIgnoringLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onHoverEvent(final MotionEvent event) {
            // Simply block all hover events
            return true;
        }
    }

    /**
     * LinearLayout with getter and setter methods for the translationY property using floats, for animation purposes.
     */
    public static class DialpadSlidingLinearLayout extends LinearLayout {
        public DialpadSlidingLinearLayout(final Context context) {
            super(context);
        }

        public DialpadSlidingLinearLayout(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        public DialpadSlidingLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Zero height, as before the first layout, returns 0 instead of dividing by zero.
         * Otherwise 100 px of translation on a 400 px view gives 0.25.
         */
        public float getSlideFraction() {
            final int height = getHeight();
            if (height == 0) {
                return 0f;
            }
            return getTranslationY() / height;
        }

        /**
         * Translation is the fraction times the height, so 0.5 on 400 px moves the view 200 px
         * down; at height 0 it stays at 0.
         */
        public void setSlideFraction(final float slideFraction) {
            final int height = getHeight();
            setTranslationY(slideFraction * height);
        }
    }
}
