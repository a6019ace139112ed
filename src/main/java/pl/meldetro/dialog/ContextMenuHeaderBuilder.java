package pl.meldetro.dialog;

import android.app.Activity;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Fills a context menu from a menu resource and replaces its standard header with a custom view
 * whose title can be set afterwards.
 */
public class ContextMenuHeaderBuilder {
    private Activity activity;
    private ContextMenu contextMenu;
    private TextView headerTitleView;
    private ContextMenuHeaderBuilder() { }

    private ContextMenuHeaderBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ContextMenuHeaderBuilder fromActivity(Activity activity) {
        return new ContextMenuHeaderBuilder(activity);
    }

    /**
     * The menu must be a ContextMenu, or the cast throws. The items are inflated first, then the
     * header view is installed. Until this runs, headerTitleView is null.
     */
    public ContextMenuHeaderBuilder inflateHeader(int menuResId, Menu menu) {
        contextMenu = (ContextMenu) menu;
        new MenuInflater(activity).inflate(menuResId, menu);
        View headerView = activity.getLayoutInflater().inflate(pl.meldetro.resources.LayoutIds.context_menu_header, null);
        headerTitleView = (TextView) headerView.findViewById(pl.meldetro.ui.resources.ids.ViewIds.title);
        ((ContextMenu) menu).setHeaderView(headerView);
        return this;
    }

    /**
     * Set header title text.
     *
     * This method must be called after calling {@link #inflateHeader(int, android.view.Menu)}.
     *
     * @param title Title text.
     */
    public void setHeaderTitle(CharSequence title) {
        headerTitleView.setText(title);
    }

    /**
     * Set header title text.
     *
     * This method must be called after calling {@link #inflateHeader(int, android.view.Menu)}.
     *
     * @param titleResId Resource ID of the title text.
     */
    public void setHeaderTitleResource(int titleResId) {
        headerTitleView.setText(titleResId);
    }
}
