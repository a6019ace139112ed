/*
 * A list fragment that loads a Cursor, hands it to the subclass's bindCursor and then swaps a
 * progress container for the list container. The two containers are looked up by id in the
 * fragment's own view the first time visibility changes, so the view must exist by then.
 */
package pl.meldetro.securevoice.widgets;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.actionbarsherlock.app.SherlockListFragment;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.ui.ActionCallback;

public abstract class ProgressListFragment extends SherlockListFragment implements LoaderManager.LoaderCallbacks, ActionCallback {

    public abstract void bindCursor(Cursor cursor);

    /**
     * The callbacks are declared raw, so the result arrives as Object and is cast; a loader giving
     * anything but a Cursor throws ClassCastException.
     */
    @Override
    public void onLoadFinished(Loader loader, Object o) {
        Cursor cursor = (Cursor) o;
        onDataLoaded(loader, cursor);
    }

    @Override
    public abstract Loader<Cursor> onCreateLoader(int id, Bundle args);

    private View listContainer = null;
    private View progressContainer = null;
    private boolean listShown = false;

    @Override
    public void setListShown(boolean shown) {
        updateListShown(shown, true);
    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        updateListShown(shown, false);
    }

    private void updateListShown(boolean shown, boolean animate) {
        ensureViews();
        if (listShown != shown) {
            listShown = shown;
            // If the layout lacks either container, only the flag changes and nothing is shown or
            // hidden.
            if (listContainer != null && progressContainer != null) {
                if (shown) {
                    if (animate) {
                        listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                                android.R.anim.fade_in));
                    }
                    listContainer.setVisibility(View.VISIBLE);
                    progressContainer.setVisibility(View.GONE);
                } else {
                    if (animate) {
                        listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                                android.R.anim.fade_out));
                    }
                    listContainer.setVisibility(View.GONE);
                    progressContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void ensureViews() {
        if (listContainer == null) {
            listContainer = getView().findViewById(R.id.listContainer);
            progressContainer = getView().findViewById(R.id.progressContainer);
        }
    }

    public void onDataLoaded(Loader<Cursor> loader, Cursor cursor) {
        bindCursor(cursor);
        setListShownNoAnimation(true);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // bindCursor must accept null, which it receives whenever the loader's data is reset.
        bindCursor(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Cleared before each activity setup so the containers are looked up again in the current
        // view and the next setListShown call is not skipped as a repeat.
        listShown = false;
        listContainer = null;
        super.onActivityCreated(savedInstanceState);
    }
}
