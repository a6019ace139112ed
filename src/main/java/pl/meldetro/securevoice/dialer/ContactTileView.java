/*
 * Displays one contact as a tile that switches between a placeholder hint and the contact's name,
 * email, phone and photo. Child views are looked up once in onFinishInflate, so every other method
 * assumes inflation has finished. Callers either bind a contact or show a hint. They may also
 * queue highlight ranges with the add…Range methods, which the set…Text methods then apply; ranges
 * accumulate until clearHighlights is called.
 */
package pl.meldetro.securevoice.dialer;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import pl.meldetro.securephone.remote.contacts.ContactWrapper;
import pl.meldetro.securevoice.R;

/**
 * Contact tile allows to show basic information about contact.
 */
public class ContactTileView extends FrameLayout {

    private static final String TAG = ContactTileView.class.getSimpleName();

    /**
     * Child positions inside the ViewSwitcher: 0 holds the placeholder hint and 1 the contact
     * details. bindContact moves forward to 1, and the two hint methods move back to 0.
     */
    private static final int SWITCHER_INDEX_PLACEHOLDER = 0;
    private static final int SWITCHER_INDEX_CONTACT = 1;

    protected ImageView photoView;
    protected TextView nameView;
    protected TextView phoneView;

    protected TextView emailView;
    protected View dividerView;
    protected TextView placeholderText;
    private ImageView addContactButton;

    private ViewSwitcher switcher;

    private String lookupKey;

    private Long contactId;

    private static final CharSequence PLACEHOLDER_TEXT = ">?";
    /**
     * Highlight ranges are stored per field as start and end character offsets. Each set…Text call
     * reapplies every stored range of its field.
     */
    private ArrayList<NameRange> nameRanges = new ArrayList<NameRange>();
    private ArrayList<NameRange> emailRanges = new ArrayList<NameRange>();
    private ArrayList<NameRange> phoneRanges = new ArrayList<NameRange>();
    private final SpanHighlighter highlighter = new SpanHighlighter(1);

    public ContactTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        nameView = (TextView) findViewById(R.id.contact_tile_name);
        placeholderText = (TextView) findViewById(R.id.contact_tile_placeholder_text);
        photoView = (ImageView) findViewById(R.id.contact_tile_image);
        emailView = (TextView) findViewById(R.id.contact_tile_email);
        phoneView = (TextView) findViewById(R.id.contact_tile_phone_number);
        dividerView = findViewById(R.id.contact_tile_horizontal_divider);
        switcher = (ViewSwitcher) findViewById(R.id.contact_tile_switcher);
        addContactButton = (ImageView) findViewById(R.id.contact_tile_button_add_contact);
    }

    public void bindContact(final ContactWrapper contact) {
        // showNext runs only from the placeholder, so binding twice in a row never moves past the
        // contact child.
        if (switcher.getDisplayedChild() == SWITCHER_INDEX_PLACEHOLDER) {
            switcher.showNext();
        }

        // A null contact only hides the tile with INVISIBLE, which keeps its layout space, and
        // leaves the previous lookup key and contact id in place.
        if (contact != null) {
            // Set the data
            nameView.setText(contact.name);
            // Only the first certificate's email and the first phone number are shown; an empty
            // list gives an empty field rather than an exception.
            emailView.setText(contact.mContactCertificates.isEmpty() ? "" : contact.mContactCertificates.get(0).getEmailAddress());
            phoneView.setText(contact.mPhoneNumbers.isEmpty() ? "" : contact.mPhoneNumbers.get(0).getPhone());

            // Saving some stuff
            lookupKey = contact.lookupKey;
            contactId = contact.contactId;

            // Show stuff
            setVisibility(View.VISIBLE);

            if (photoView != null) {
                // if contact has photo - use it, else let the photo loader fill the view
                if (contact.photoUri != null) {
                    Picasso
                    .with(getContext())
                            .load(contact.photoUri)
                    .into(photoView);
                }
                else {
                    new ContactPhotoLoader(getContext()).loadPhoto(getContext(), photoView, contact);
                }
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    public void setDividerVisibility(int dividerVisibility) {
        if (dividerView != null) {
            dividerView.setVisibility(dividerVisibility);
        }
    }

    public String getLookupKey() {
        return lookupKey;
    }

    protected boolean isStarred() {
        return false;
    }

    protected boolean isPhoneNumberHidden() {
        return false;
    }

    public Long getContactId() {
        return contactId;
    }

    public void addNameRange(final int start, final int end) {
        nameRanges.add(new NameRange(start, end));
    }

    public void addEmailRange(final int start, final int end) {
        emailRanges.add(new NameRange(start, end));
    }

    public void addPhoneRange(final int start, final int end) {
        phoneRanges.add(new NameRange(start, end));
    }

    /**
     * Without this call, ranges from earlier text are applied again on the next set…Text call,
     * because the lists only grow.
     */
    public void clearHighlights() {
        nameRanges.clear();
        emailRanges.clear();
        phoneRanges.clear();
    }

    /**
     * text must not be null. Empty text is replaced by the placeholder and no ranges apply.
     * Non-empty text is copied into a SpannableString only when ranges exist, so plain text passes
     * through unchanged before the marquee span is added.
     */
    public void setNameText(final CharSequence text) {
        CharSequence resultText = text;
        if (text.length() > 0) {
            if (nameRanges.size() != 0) {
                final SpannableString sp = new SpannableString(text);
                for (NameRange nr : nameRanges) {
                    highlighter.highlight(sp, nr.start, nr.end);
                }
                resultText = sp;
            }
        } else {
            resultText = PLACEHOLDER_TEXT;
        }

        setMarqueeText(nameView, resultText);
    }

    /**
     * Same rules as setNameText, using the email ranges and the email view.
     */
    public void setEmailText(final CharSequence text) {
        CharSequence resultText = text;
        if (text.length() > 0) {
            if (emailRanges.size() != 0) {
                final SpannableString sp = new SpannableString(text);
                for (NameRange nr : emailRanges) {
                    highlighter.highlight(sp, nr.start, nr.end);
                }
                resultText = sp;
            }
        } else {
            resultText = PLACEHOLDER_TEXT;
        }

        setMarqueeText(emailView, resultText);
    }

    /**
     * Unlike name and email, empty text gets no placeholder, and only the first stored phone range
     * is highlighted. For example, ranges (0,3) and (5,7) on "5551234" highlight only offsets 0 to
     * 3.
     */
    public void setPhoneText(final String text) {
        SpannableString sp = new SpannableString(text);
        if (phoneRanges.size() != 0) {
            NameRange nr = phoneRanges.get(0);
            highlighter.highlight(sp, nr.start, nr.end);
        }
        setMarqueeText(phoneView, sp);
    }

    /**
     * Copies the text into a new SpannableString, which keeps any highlight spans already on it.
     * It then marks the whole length with the MARQUEE truncation value as an exclusive span before
     * setting the text.
     */
    private void setMarqueeText(final TextView tv, final CharSequence text) {
        final SpannableString sp = new SpannableString(text);
        sp.setSpan(TextUtils.TruncateAt.MARQUEE, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }

    public void showTypeHint() {
        // Stepping back only from the contact child keeps repeated hint calls on the placeholder;
        // the hint text is set either way.
        if (switcher.getDisplayedChild() == SWITCHER_INDEX_CONTACT) {
            switcher.showPrevious();
        }
        placeholderText.setText(R.string.dialpad_type);
    }

    public void showNoContactsHint() {
        if (switcher.getDisplayedChild() == SWITCHER_INDEX_CONTACT) {
            switcher.showPrevious();
        }
        placeholderText.setText(R.string.dialpad_no_contacts);
    }
}
