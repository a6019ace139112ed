/*
 * Copies the app's view ids used by the dialog layouts into constants in this package. Each value
 * is whatever the app's R holds, so the app's layouts must define every one of these ids. The
 * dialog test finds title_text, message_text and positive_button through them.
 */
package pl.meldetro.ui.resources.ids;

import pl.meldetro.securevoice.R;

/**
 * Named id resources of the dialog library.
 */
public final class ViewIds {
    /**
     * Title area ids.
     */
    public static final int title_switcher = R.id.title_switcher;
    public static final int title_icon = R.id.title_icon;
    public static final int title_text = R.id.title_text;
    public static final int custom_title_container = R.id.custom_title_container;
    /**
     * Message and content area ids.
     */
    public static final int content_flipper = R.id.content_flipper;
    public static final int message_icon = R.id.message_icon;
    public static final int message_text = R.id.message_text;
    /**
     * Progress display ids.
     */
    public static final int progress_flipper = R.id.progress_flipper;
    public static final int determinate_progress = R.id.determinate_progress;
    public static final int indeterminate_progress = R.id.indeterminate_progress;
    public static final int progress_subtitle = R.id.progress_subtitle;
    public static final int content_container = R.id.content_container;
    public static final int secondary_container = R.id.secondary_container;
    /**
     * Button area ids.
     */
    public static final int button_switcher = R.id.button_switcher;
    public static final int button_bar = R.id.button_bar;
    public static final int positive_button = R.id.positive_button;
    public static final int neutral_button = R.id.neutral_button;
    public static final int negative_button = R.id.negative_button;
    public static final int custom_button_container = R.id.custom_button_container;
    /**
     * List dialog ids.
     */
    public static final int title = R.id.title;
    public static final int icon = R.id.icon;
    public static final int list = R.id.list;
    public static final int item_id = R.id.item_id;
    public static final int item_element = R.id.item_element;
}
