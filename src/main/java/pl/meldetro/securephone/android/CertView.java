/*
 * Compound view that shows one certificate: subject name, an optional email line, an issuer line
 * and a status icon. The constructor reads an optional cnColor for the name, inflates the
 * message_view_certificate layout into itself and shows the no-certificate icon until told
 * otherwise. setDetails fills the text lines from a CertificateDetails. startValidation shows the
 * checking icon, then hands an AsyncValidation a callback that maps each reported ValidationStatus
 * to an icon.
 */
package pl.meldetro.securephone.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securephone.remote.R;

public class CertView extends RelativeLayout {
    private TextView certNameTextView;
    private TextView certEmailTextView;
    private TextView issuerInfoTextView;
    private ImageView certIconImageView;

    public CertView(final Context context) {
        this(context, null);
    }

    public CertView(final Context context, final AttributeSet attrs) {
        // Using certViewStyle as the default style attribute lets the theme supply defaults for
        // every CertView.
        this(context, attrs, R.attr.certViewStyle);
    }

    public CertView(final Context context, final AttributeSet attrs,
                    final int defStyle) {
        super(context, attrs, defStyle);

        // Stays null when cnColor is not set in the layout, the style or the default style; the
        // name then keeps the theme's text colour.
        ColorStateList cnTextColor = null;
        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CertView, defStyle, 0
        );

        // cnColor is taken from the layout, else from the style found through the defStyle
        // attribute. getIndexCount counts only attributes that have a value, so an unset cnColor
        // never enters the loop.
        final int attrsCount = a.getIndexCount();
        for (int i = 0; i < attrsCount; i++) {
            int attr = a.getIndex(i);
            cnTextColor = attr == R.styleable.CertView_cnColor ? a.getColorStateList(attr) : cnTextColor;
        }

        // This must follow the last read from a, since the array is handed back for reuse.
        a.recycle();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true puts the layout's children inside this view, which is what lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.message_view_certificate, this, true);

        certIconImageView = (ImageView) findViewById(R.id.smime_cert_ico);
        certNameTextView = (TextView) findViewById(R.id.smime_cert_name);
        if (cnTextColor != null) {
            certNameTextView.setTextColor(cnTextColor);
        }
        certEmailTextView = (TextView) findViewById(R.id.smime_cert_email);
        issuerInfoTextView = (TextView) findViewById(R.id.smime_issuer);
        certIconImageView.setImageResource(
                R.drawable.ic_message_view_cert_nocert
        );
    }

    public void setDetails(CertificateDetails details) {
        setSubjectName(details);
        setIssuerInfo(details);
    }

    private void setSubjectName(CertificateDetails details) {
        final String cn = details.getSubjectDisplayName();
        certNameTextView.setText(cn);

        final String email = details.getSubjectEmail();
        // A subject shown by name with a separate email gets both lines. One whose display name
        // equals its email, or any CA, gets the name line only.
        if (email == null || email.equals(cn) || details.isCaCertificate()) {
            certEmailTextView.setVisibility(GONE);
        } else {
            certEmailTextView.setVisibility(VISIBLE);
            certEmailTextView.setText(email);
        }
    }

    private void setIssuerInfo(CertificateDetails details) {
        // CA is tested first, so a self-issued CA certificate shows the CA text.
        if (details.isCaCertificate()) {
            issuerInfoTextView.setText(getContext().getString(R.string.cert_view_ca));
        } else if (details.isSelfIssued()) {
            issuerInfoTextView.setText(getContext().getString(R.string.cert_view_self));
        } else {
            issuerInfoTextView.setText(details.getIssuerDisplayName());
        }
    }

    /**
     * The checking icon stays until the first callback. Because the callback sets the icon
     * directly, the validator must deliver updates on the UI thread.
     */
    public void startValidation(AsyncValidation asyncValidation) {
        setValidationStatus(ValidationStatus.VALIDATING);
        asyncValidation.performAsyncFor(new AsyncValidationCallbackImpl());
    }

    final void setValidationStatus(final ValidationStatus status) {
        // A null status throws here; a constant without a case leaves the icon unchanged.
        switch (status) {
            case VALIDATING:
                certIconImageView.setImageResource(
                        R.drawable.ic_message_view_cert_check
                );
                break;
            case OK:
                certIconImageView.setImageResource(
                        R.drawable.ic_message_view_cert_ok
                );
                break;
            case WARNING:
                certIconImageView.setImageResource(
                        R.drawable.ic_message_view_cert_warning);
                break;
            case EXPIRED:
                certIconImageView.setImageResource(
                        R.drawable.ic_message_view_cert_expired
                );
                break;
            case REVOKED:
                certIconImageView.setImageResource(
                        R.drawable.ic_message_view_cert_revoked
                );
                break;
            case UNKNOWN:
                certIconImageView.setImageResource(
                        R.drawable.ic_message_view_cert_unknown
                );
                break;
        }
    }

    public interface CertificateDetails {
        String getIssuerDisplayName();
        String getSubjectDisplayName();
        String getSubjectEmail();
        boolean isCaCertificate();
        boolean isSelfIssued();
    }

    /**
     * The implementation decides when, how often and on which thread it reports.
     */
    public interface AsyncValidation {
        public void performAsyncFor(AsyncValidationCallback callback);

        public interface AsyncValidationCallback {
            public void onValidationStatusUpdate(ValidationStatus status);
        }
    }

    /**
     * Inner class, so each instance holds its CertView and updates that view's icon.
     */
    class AsyncValidationCallbackImpl implements AsyncValidation.AsyncValidationCallback {
        @Override
        public void onValidationStatusUpdate(ValidationStatus status) {
            setValidationStatus(status);
        }
    }
}
