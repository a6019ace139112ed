/*
 * A DataSetObserver that holds a NonScrollableListView and, whenever the adapter reports a data
 * change, asks that list to rebuild its views through refreshViews.
 */
package pl.meldetro.securevoice.utils;

import android.database.DataSetObserver;

/**
 * Observes changes in adapter and notifies {@link NonScrollableListView} about
 * these changes.
 * 
 */
class ListChangeObserver extends DataSetObserver {
	final NonScrollableListView list;

	ListChangeObserver(NonScrollableListView list) {
		this.list = list;
	}

	public void onChanged() {
		list.refreshViews();
	}
}
