/*
 * Turns a plain click callback into one that carries a fixed index. Each instance is built with
 * the position of its view and forwards every click to a ViewIndexListener together with that
 * position.
 */
package pl.meldetro.securevoice.utils;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener} that passes additional information about
 * view index in container owner to listener.
 */
public class IndexedClickListener implements View.OnClickListener {

	private int position;
	private ViewIndexListener listener;

	/**
	 * Default constructor
	 * @param position View index in container owner.
	 * @param listener Listener to notify about click event on {@link android.view.View}
	 */
	public IndexedClickListener(int position, ViewIndexListener listener) {
		this.position = position;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// A null listener is allowed and makes clicks do nothing.
		if (listener != null) {
			listener.onItemClick(v, position);
		}
	}
}
