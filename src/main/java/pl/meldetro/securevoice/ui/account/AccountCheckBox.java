/*
 * Shows a certificate validation state as the background image of a check box. Every constructor
 * calls setValidationStatus(null), so the box starts with the no-certificate image until a caller
 * passes a ValidationStatus that swaps the drawable.
 */
package pl.meldetro.securevoice.ui.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securevoice.R;

public class AccountCheckBox extends CheckBox {

    public AccountCheckBox(Context context) {
        super(context);
        setValidationStatus(null);
    }

    public AccountCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValidationStatus(null);
    }

    public AccountCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValidationStatus(null);
    }

    /**
     * Null means there is no certificate and gets its own image. Each listed enum value maps to
     * one drawable, and a value with no case here leaves the current background unchanged.
     */
    public void setValidationStatus(ValidationStatus status) {
        if (status == null) {
            setBackgroundResource(R.drawable.ic_cert_nocert);
        } else {
            switch (status) {
                case EXPIRED:
                    setBackgroundResource(R.drawable.ic_cert_expired);
                    break;
                case OK:
                    setBackgroundResource(R.drawable.ic_cert_ok);
                    break;
                case REVOKED:
                    setBackgroundResource(R.drawable.ic_cert_revoked);
                    break;
                case VALIDATING:
                    setBackgroundResource(R.drawable.ic_cert_check);
                    break;
                case WARNING:
                    setBackgroundResource(R.drawable.ic_cert_warning);
                    break;
                case UNKNOWN:
                    setBackgroundResource(R.drawable.ic_cert_unknown);
                    break;
            }
        }
    }
}
