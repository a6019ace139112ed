/*
 * Draws a row of call-type icons from left to right, each followed by iconSet.iconSpacing.
 * addCallType and clearCallTypes keep totalWidth and maxHeight in step with the list. onMeasure
 * reports exactly that size, whatever the parent's specs. Every change calls invalidate so the
 * icons are redrawn.
 */
package pl.meldetro.securevoice.ui.calllog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.provider.CallLog;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CallTypeIconsView extends View {

	private final List<Integer> callTypes;
  private final CallTypeIconSet iconSet;
  private int totalWidth;
  private int maxHeight;

    public CallTypeIconsView(Context context) {
        this(context, null);
    }

    public CallTypeIconsView(Context context, AttributeSet attrs) {
        super(context, attrs);
		iconSet = new CallTypeIconSet(context, this);
        callTypes = new ArrayList<Integer>();
    }

    public void clearCallTypes() {
        callTypes.clear();
        totalWidth = 0;
        maxHeight = 0;
        invalidate();
    }

    public void addCallType(int callType) {
        callTypes.add(Integer.valueOf(callType));
	    final Drawable icon = getIcon(callType);
	    // Spacing is counted after every icon, the last included: two icons 20 wide with spacing 4
	    // give a totalWidth of 48.
	    totalWidth += icon.getIntrinsicWidth() + iconSet.iconSpacing;
        maxHeight = Math.max(maxHeight, icon.getIntrinsicHeight());
        invalidate();
    }

    public int getCallTypeCount() {
        return callTypes.size();
    }

    public int getCallType(final int index) {
        return callTypes.get(index);
    }

    private Drawable getIcon(int callType) {
        final Drawable icon;
        switch(callType) {
		    case CallLog.Calls.INCOMING_TYPE:
			    icon = iconSet.incomingIcon;
			    break;
		    case CallLog.Calls.OUTGOING_TYPE:
			    icon = iconSet.outgoingIcon;
			    break;
		    case CallLog.Calls.MISSED_TYPE:
		    	icon = iconSet.missedIcon;
			    break;
		    default:
			    // Only incoming, outgoing and missed calls have icons; any other type throws.
			    throw new IllegalArgumentException("invalid call type: " + callType);
	    }
	    return icon;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(totalWidth, maxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = 0;
        for (final Integer callType : callTypes) {
            final Drawable icon = getIcon(callType);
	        final int right = left + icon.getIntrinsicWidth();
	        icon.setBounds(left, 0, right, icon.getIntrinsicHeight());
            icon.draw(canvas);
            // Advancing by width plus spacing matches how totalWidth was summed, so the icons fill
            // the measured width.
            left = right + iconSet.iconSpacing;
        }
    }
}
