/*
 * Row view for one contact. It shows the name, address and photo, greys the photo and changes the
 * background when the contact is offline, and colors a status indicator by certificate validity.
 * bindContact fills the views from the holder built in onFinishInflate. It then either applies a
 * status already stored on the contact or starts a CertificateStatusTask, whose result comes back
 * through applyCertStatus.
 */
package pl.meldetro.securevoice.ui.contacts;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securephone.android.crypto.ocsp.ValidationStatus;
import pl.meldetro.securephone.remote.CertificateStatus;
import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.widgets.ColorTriangle;

public class ContactItemView extends LinearLayout {

	/**
	 * Built in onFinishInflate; bindContact does nothing until it exists.
	 */
	private ContactViewHolder holder;

	// Used for keeping track of the latest cert check task run
	private String lastAddress;

	// Keeping alive the last AsyncTask initiated (in case one need to cancel it)
	private AsyncTask<Void, Void, CertificateStatus> certTask;

	public ContactItemView(Context context) {
		super(context);
	}

	public ContactItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ContactItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		holder = new ContactViewHolder();
		holder.photo = (ImageView) findViewById(R.id.contact_row_picture);
		holder.statusIndicator = (ColorTriangle) findViewById(R.id.contact_status);
		holder.nameView = (TextView) findViewById(R.id.userName);
		holder.emailView = (TextView) findViewById(R.id.email);

		// The adapter relies on this tag. It only reuses rows that carry one, and it reads the
		// photo view from the tag to attach the click listener.
		setTag(holder);
	}

	public void bindContact(ContactItem contact) {
		if (contact == null || holder == null) {
			return; // cannot bind anything
		}
		holder.contact = contact;

		// Set the name for the contact
		holder.nameView.setText(contact.displayName.replaceAll("@.+", ""));

		// Show the contact's address
		holder.emailView.setText(contact.address);

		// Get the user's photo
		if (contact.getPhotoUri() != null) {
			holder.photo.setImageURI(contact.getPhotoUri());
		} else {
			Drawable d = getResources().getDrawable(R.drawable.contact_thumb_placeholder);
			holder.photo.setImageDrawable(d);
		}

		// Desaturate the user photo when he's not online
		if (!contact.isOnline()) {
			// A saturation of 0 draws the photo in greyscale.
			setPhotoSaturation(holder.photo, 0);
		}

		// Set the background based on whether he's online
		setBackgroundResource(contact.isOnline() ? R.drawable.bg_selector : R.color.label_bg_pressed);

		// Update the certificate status
		updateCertStatus(contact);

		holder.lastCertAddress = contact.address;
	}

	private void setPhotoSaturation(ImageView image, int level) {
		// mutate() gives this view its own drawable state, so the color filter does not spread to
		// other views that share the same drawable.
		Drawable d = image.getDrawable().mutate();
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(level);
		d.setColorFilter(new ColorMatrixColorFilter(cm));

		image.invalidate();
	}

	/**
	 * Kicks off the updating of the cert status
	 */
	private synchronized void updateCertStatus(ContactItem contact) {
		if (contact.address != null) {
			// Only a change of address cancels the running lookup; rebinding the same contact
			// keeps it. cancel(true) may interrupt the task, and a cancelled AsyncTask skips
			// onPostExecute.
			if (!contact.address.equals(lastAddress)) {
				if (certTask != null) {
					certTask.cancel(true);
				}
			}

			ValidationStatus status = contact.getCertStatus();
			// UNKNOWN means no result has been stored yet, so the server is asked. Any other
			// stored status is applied directly, with no network call.
			if (status == ValidationStatus.UNKNOWN) {
				lastAddress = contact.address;
				certTask = new CertificateStatusTask(this, contact);
				certTask.execute();
			} else {
				MLog.i(MLog.getC(this), contact.address + "'s certificate already has status: " + status + " - skipping cheking");
				applyValidationStatus(status, contact);
			}
		}
	}

	public ContactViewHolder getHolder() {
		return holder;
	}

	void applyCertStatus(CertificateStatus status, ContactItem item) {
		applyValidationStatus(status.getValidationStatus(), item);
	}

	private void applyValidationStatus(ValidationStatus status, ContactItem item) {
		int resId = R.color.cert_status_no_cert;
		// The status is stored on the item so that the next bind of this contact skips the lookup
		// in updateCertStatus.
		item.setCertStatus(status);
		// Offline contacts keep the no-certificate color whatever their status. For online
		// contacts, OK and REVOKED get their own colors, and UNKNOWN, EXPIRED, VALIDATING and
		// WARNING share the warning color.
		if (holder != null && item.isOnline()) {
			switch (status) {
			case OK:
				resId = R.color.cert_status_ok;
				break;
			case REVOKED:
				resId = R.color.cert_status_revoked;
				break;
			case UNKNOWN:
			case EXPIRED:
			case VALIDATING:
			case WARNING:
				resId = R.color.cert_status_warning;
				break;
			default:
				break;
			}
		}
		holder.statusIndicator.setColor(getResources().getColor(resId));
	}
}
