/*
 * Key listener for the dial digits field: it limits typed characters to a fixed set and reports an
 * e-mail style text input type.
 */
package pl.meldetro.securevoice.dialer;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Lets the digits field take the dialpad's characters and, as the app calls addresses too, text.
 */
public class DialpadKeyListener extends NumberKeyListener {
    public static final DialpadKeyListener INSTANCE = new DialpadKeyListener();
    /**
     * Digits, star, hash, plus, letters of both cases and the @ . _ - signs; NumberKeyListener
     * drops any other typed character.
     */
    private static final char[] ACCEPTED = "0123456789*#+abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@._-".toCharArray();

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        // Text class with the e-mail variation, so soft keyboards offer letters and the @ sign
        // rather than a numeric pad.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }
}
