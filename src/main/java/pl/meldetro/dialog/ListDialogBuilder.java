/*
 * Builds an AlertDialog whose body is one inflated layout holding a title, an icon and a list,
 * styled through a ContextThemeWrapper. The static factory wraps the context. The constructor
 * inflates the layout and installs it with setView, and the setters write straight into its views;
 * the platform setIcon and setTitle overloads are sent to them. Items are lists of maps keyed ID
 * and ELEMENT, built by the buildItems helpers and bound by setItems through a SimpleAdapter to
 * two text views per row. create attaches a show listener that does nothing.
 */
package pl.meldetro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ListDialogBuilder extends AlertDialog.Builder {

    /**
     * The themed context also given to super, used for inflation, the adapter and string lookups.
     */
    private final Context context;
    private TextView titleView;
    private ImageView iconView;
    private ListView listView;

    /**
     * Sends the standard Builder call to the custom layout's icon view rather than to super.
     */
    @Override
    public AlertDialog.Builder setIcon(int resId) {
        return setIconResource(resId);
    }

    @Override
    public AlertDialog.Builder setIcon(Drawable icon) {
        return setIconDrawable(icon);
    }

    @Override
    public AlertDialog.Builder setTitle(int resId) {
        return setTitleResource(resId);
    }

    @Override
    public AlertDialog.Builder setTitle(CharSequence title) {
        return setTitleText(title);
    }

    public static ListDialogBuilder createListDialog(Context context) {
        return new ListDialogBuilder(
            new ContextThemeWrapper(context, pl.meldetro.ui.resources.ids.StyleIds.list_dialog_theme));
    }

    /**
     * Private, so instances come only from createListDialog with the list dialog theme applied.
     */
    private ListDialogBuilder(Context context) {
        super(context);
        this.context = context;

        View rootView = View.inflate(this.context, pl.meldetro.resources.LayoutIds.list_dialog, null);
        titleView = (TextView) rootView.findViewById(pl.meldetro.ui.resources.ids.ViewIds.title);
        iconView = (ImageView) rootView.findViewById(pl.meldetro.ui.resources.ids.ViewIds.icon);
        listView = (ListView) rootView.findViewById(pl.meldetro.ui.resources.ids.ViewIds.list);
        setView(rootView);
    }

    public ListDialogBuilder setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public ListDialogBuilder setTitleResource(int resId) {
        titleView.setText(resId);
        return this;
    }

    public ListDialogBuilder setIconResource(int resId) {
        iconView.setImageResource(resId);
        return this;
    }

    public ListDialogBuilder setIconDrawable(Drawable icon) {
        iconView.setImageDrawable(icon);
        return this;
    }

    /**
     * In every row, each map's ID value fills item_id and its ELEMENT value fills item_element.
     * The map list goes to the adapter as given.
     */
    public ListDialogBuilder setItems(List<HashMap<String, String>> items) {
        SimpleAdapter adapter = new SimpleAdapter(context, items, pl.meldetro.resources.LayoutIds.list_dialog_item,
                new String[] {"ID", "ELEMENT"},
                new int[] {pl.meldetro.ui.resources.ids.ViewIds.item_id, pl.meldetro.ui.resources.ids.ViewIds.item_element});
        listView.setAdapter(adapter);
        return this;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Pairs ids[i] with the string resource elementsIds[i]. ids.length sets the count, so
     * elementsIds must be at least that long or an ArrayIndexOutOfBoundsException is thrown. For
     * example, ids {3, 7} gives two maps with ID "3" and "7".
     */
    public List<HashMap<String, String>> buildItemsFromResources(int[] ids, int[] elementsIds) {
        List<HashMap<String, String>> list = new LinkedList<HashMap<String, String>>();
        for (int i=0; i<ids.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ID", String.valueOf(ids[i]));
            map.put("ELEMENT", context.getString(elementsIds[i]));
            list.add(map);
        }
        return list;
    }

    public List<HashMap<String, String>> buildItems(int[] ids, String[] elements) {
        List<HashMap<String, String>> list = new LinkedList<HashMap<String, String>>();
        for (int i=0; i<ids.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ID", String.valueOf(ids[i]));
            map.put("ELEMENT", elements[i]);
            list.add(map);
        }
        return list;
    }

    /**
     * The ids are stored as given, without conversion. elements must be at least as long as ids.
     */
    public List<HashMap<String, String>> buildItemsFromStrings(String[] ids, String[] elements) {
        List<HashMap<String, String>> list = new LinkedList<HashMap<String, String>>();
        for (int i=0; i<ids.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ID", ids[i]);
            map.put("ELEMENT", elements[i]);
            list.add(map);
        }
        return list;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        dialog.setOnShowListener(new NoOpShowListener(this));
        return dialog;
    }

}
