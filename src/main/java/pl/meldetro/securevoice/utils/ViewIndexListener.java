/*
 * A callback for clicks that also receives the index of the clicked view in its container, as
 * IndexedClickListener supplies it.
 */
package pl.meldetro.securevoice.utils;

import android.view.View;

/**
 * Interface for getting click event together with view index in owner container.
 * When event occurs index is passed as a second parameter.
 * 
 */
public interface ViewIndexListener {
	void onItemClick(View v, int index);
}
