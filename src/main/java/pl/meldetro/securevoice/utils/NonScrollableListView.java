/*
 * A LinearLayout that builds one child view per adapter item instead of scrolling. It re-registers
 * a data-set observer whenever the adapter changes and rebuilds all children on refresh. Click
 * listeners are attached per child and carry the child's index. setAdapter must be called before
 * refreshViews, because refreshViews reads the adapter.
 */
package pl.meldetro.securevoice.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 *  Non-scrollable list built on a LinearLayout.
 *  It adds a child view for every item of its adapter instead of scrolling.
 */
public class NonScrollableListView extends LinearLayout
{

    private ListChangeObserver observer;
    private BaseAdapter adapter;
    private ViewIndexListener listener;


    public NonScrollableListView(Context context)
    {
        super(context);
        // Every constructor creates the observer, so setAdapter can always register it.
        observer = new ListChangeObserver(this);
    }

    public NonScrollableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        observer = new ListChangeObserver(this);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NonScrollableListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        observer = new ListChangeObserver(this);
    }

    public void setAdapter(BaseAdapter adapter)
    {
        // The observer leaves the adapter set before, so only the new one is watched.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Registration happens before the first build, so changes made after this call also
        // trigger a refresh through the observer, which holds this view.
        adapter.registerDataSetObserver(observer);

        refreshViews();
    }

    public void setOnItemClickListener(ViewIndexListener listener)
    {
        setOnItemClickListener(listener, false);
    }
    
    /**
     * With overwrite false, children that already have their own click listener keep it, and only
     * the others get the indexed listener.
     */
    public void setOnItemClickListener(ViewIndexListener listener, boolean overwrite)
    {
        this.listener = listener;
        attachClickListeners(overwrite);
    }

    /**
     * Views are built with no convertView or parent, so nothing is recycled and each refresh
     * rebuilds every row.
     */
    final void refreshViews()
    {
        removeAllViews();
        int count = adapter.getCount();

        for (int i = 0; i < count; i++)
        {
            View view = adapter.getView(i, null, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(view);
        }

        // The new children have no listeners yet, so the current listener is attached again.
        attachClickListeners(false);
    }

    private void attachClickListeners(boolean overwrite)
    {
        if (listener != null)
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                if (overwrite || !getChildAt(i).hasOnClickListeners())
                {
                    // The child index equals the adapter position, because children are added in
                    // adapter order starting at 0.
                    getChildAt(i).setOnClickListener(new IndexedClickListener(i, listener));
                }
            }
        }
    }

    
}
