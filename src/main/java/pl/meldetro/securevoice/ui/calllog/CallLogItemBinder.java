package pl.meldetro.securevoice.ui.calllog;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import pl.meldetro.securevoice.R;
import pl.meldetro.securevoice.api.NumberFormatter;

/**
 * Binds items to cells in the call log list. 
 */
public class CallLogItemBinder {

	/**
	 * Used to resolve localized strings such as the unknown-caller text and the count-and-date
	 * format.
	 */
	private final Resources resources;
	/**
	 * At most this many call type icons are shown. A longer group shows its total count next to
	 * the date instead.
	 */
	private static final int MAX_ICONS = 3;
	private Long overrideTime;

	/**
	 * Initializes the view binder.
	 * 
	 * @param resources - Used to localize some strings.
	 */
	public CallLogItemBinder(Resources resources) {
		this.resources = resources;
	}

	/**
	 * Sets the contact call icons and text.
	 * 
	 * @param vh - The view holder to bind the item to.
	 * @param item - The call log item to bind.
	 */
	public void bindItem(CallLogViewHolder vh, CallLogItem item) {
		// The view holder is reused across rows, so icons from the previous item must be removed
		// before new ones are added.
		vh.callTypeIcons.clearCallTypes();
		
		// contactIndices must not be null. An empty array shows no icons and no count.
		int size = item.contactIndices.length;
		
		// For example, 5 entries show only the first 3 icons.
		for (int i = 0; i < size && i < MAX_ICONS; i++)
		    vh.callTypeIcons.addCallType(item.contactIndices[i]);
		vh.callTypeIcons.setVisibility(View.VISIBLE);
		
		// Rounded to whole minutes and measured against the override time when one is set.
		CharSequence dateString = DateUtils.getRelativeTimeSpanString(
					item.date, getCurrentTime(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
		// The count is passed only when icons were cut off. With 5 entries the date shows a count
		// of 5; with 3 or fewer the count is null and only the date is shown.
		bindCountAndDate(vh, size > MAX_ICONS ? size : null, dateString);
		
        // Name and label.
        CharSequence name = "";
        
        // Prefer the name when available.
        if (! TextUtils.isEmpty(item.name)) 
        	name = item.name;
        else {

            if (!TextUtils.isEmpty(item.number)) {
                name = NumberFormatter.format(item.number.toString(), false);
            }

            else {
                name = resources.getString(R.string.unknown);
            }
        	
        	// Prefix the group name in bold.
        	if (! TextUtils.isEmpty(item.groupName)) {
        		SpannableString boldString = new SpannableString(item.groupName + " " + name);
        		// The bold span covers only the group name characters, so the space and the name
        		// stay in the normal style.
        		boldString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.groupName.length(),
        				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        		
        		name = boldString;
        	}    	
        }
        

        	            
        // Show the name worked out above: the contact's, else the number, else "unknown".
		vh.nameView.setText(name);
        
        
        // A TextView must be selected for a marquee ellipsis to scroll.
        vh.nameView.setSelected(true);

	}

	/**
	 * Shows the name when present, else the number as-is, even when the number is empty or null.
	 */
	public void bindName(TextView tv, CallLogItem item) {
		
        // Name and label.
        CharSequence name = item.number;
            
        // Prefer the name when available.
        if (! TextUtils.isEmpty(item.name)) 
        	name = item.name;
        
		tv.setText(name);
	}
	
	/**
	 * Overrides the current time used when calculating relative dates.
	 *
	 * @param time A time overriding the current device time
	 */
	public void setOverrideTime(long time) {
	    // Once set, relative dates always use this fixed time. Nothing returns the binder to the
	    // device clock.
	    overrideTime = time;
	}


	private long getCurrentTime() {
		return overrideTime == null ? System.currentTimeMillis() : overrideTime;
	}
	
	/**
	 * Sets the count (if any) and date string.
	 * 
	 * @param vh - The view holder to use.
	 * @param count - The number of calls in the group.
	 * @param date - The date to display.
	 */
	private void bindCountAndDate(CallLogViewHolder vh, Integer count, CharSequence date) {
	    CharSequence dateAndCount = date;
        if (count != null) {
		// The format resource takes the count first and the date second.
		dateAndCount = resources.getString(R.string.call_log_item_count_and_date, count, date);
	    }
		vh.dateView.setText(dateAndCount);
	}
	
}
