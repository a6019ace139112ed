/*
 * Shows one contact tile from the starred tile layout inside a plain LinearLayout. Clicks on the
 * tile and on its optional add-contact button both go to a single ContactClickListener. The
 * listener is read at click time, so it can be set before or after the view exists. With no
 * listener set, clicks are dropped.
 */
package pl.meldetro.securevoice.dialer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragment;

import pl.meldetro.securevoice.R;

public class ContactTileFragment extends SherlockFragment implements View.OnClickListener {
    public static final Integer CONTACT_TAG = 101;
    private ContactClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        ContactTileView view = (ContactTileView) inflater.inflate(R.layout.contact_tile_starred, null);
        // Only the tile carries CONTACT_TAG and the add-contact button does not, so a listener
        // that receives the clicked view can tell the two apart.
        view.setTag(CONTACT_TAG);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(p);
        root.addView(view);
        view.setOnClickListener(this);

        View addContactButton = view.findViewById(R.id.contact_tile_button_add_contact);
        if (addContactButton != null) {
            addContactButton.setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onContactClick(view);
        }
    }

    public void setContactClickListener(ContactClickListener listener) {
        this.listener = listener;
    }
}
