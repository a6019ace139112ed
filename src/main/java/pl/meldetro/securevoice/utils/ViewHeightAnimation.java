/*
 * Expands or collapses a view by rewriting its layout height on every frame. The constructor
 * decides the direction, measures the full height at the given width, sets the starting height,
 * and scales the duration by the share of that height still to cover. As a result, a toggle made
 * partway through reverses from the current height at the same speed. When a collapse finishes,
 * the view becomes GONE and its height is set back to the measured value.
 */
package pl.meldetro.securevoice.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An {@link Animation} that change {@link View} size in height.
 * 
 */
public class ViewHeightAnimation extends Animation {

	private final View view;

	private final int startHeight;
	private final int heightDelta;
	private final int targetHeight;
	private final boolean showing;

	/**
	 * Default constructor.
	 * 
	 * @param view
	 *            View which should be animated.
	 * @param duration
	 *            Duration of whole animation, when altered view changes it's
	 *            height when show (from 0 to expected height) or when hide (from
	 *            current height to 0).
	 * @param viewWidthSpec
	 *            Width specification for view.
	 */
	public ViewHeightAnimation(View view, int duration, int viewWidthSpec) {
		this.view = view;
		Animation previous = this.view.getAnimation();
		// Any ViewHeightAnimation already on the view makes this one go the opposite way.
		// Otherwise a visible view collapses and a hidden or gone view expands.
		if (previous != null && previous instanceof ViewHeightAnimation) {
			this.showing = !((ViewHeightAnimation) previous).showing;
		} else {
			this.showing = this.view.getVisibility() == View.VISIBLE ? false : true;
		}
		this.targetHeight = measureHeight(viewWidthSpec, this.view);
		int endHeight = showing ? targetHeight : 0;
		if (showing) {
			this.view.setVisibility(View.VISIBLE);
			// If the previous animation is still running, the view keeps its partial height, so
			// the expansion continues from there instead of jumping to 0.
			boolean animatingHide = previous != null && !previous.hasEnded();
			if (!animatingHide) {
				this.view.getLayoutParams().height = 0;
			}
		}
		// A negative height means MATCH_PARENT or WRAP_CONTENT, so the last measured height is
		// used instead.
		this.startHeight = this.view.getLayoutParams().height >= 0 ? this.view.getLayoutParams().height
				: this.view.getMeasuredHeight();
		this.heightDelta = endHeight - startHeight;
		// A view that measures to no height has nothing to animate over.
		long realDuration = targetHeight == 0 ? 0 : (long) (1.0f * Math.abs(heightDelta) / targetHeight * duration);
		// Example: targetHeight 200, expanding from 50 with duration 400 gives 150 / 200 * 400 =
		// 300 ms.
		setDuration(realDuration);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		// For example, startHeight 200 with heightDelta -200 at interpolatedTime 0.5 gives a
		// height of 100.
		view.getLayoutParams().height = (int) (startHeight + heightDelta * interpolatedTime);
		view.requestLayout();

		// At the end of a collapse the view is hidden and its full height is restored, so a later
		// layout or expansion starts from correct params.
		if (interpolatedTime == 1 && !showing) {
			view.setVisibility(View.GONE);
			view.getLayoutParams().height = targetHeight;
		}
	}

	private int measureHeight(int viewWidthSpec, View view) {
		final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		// An exact width with an unspecified height lets the view report the height its content
		// needs at that width.
		view.measure(View.MeasureSpec.makeMeasureSpec(viewWidthSpec, View.MeasureSpec.EXACTLY), heightSpec);
		return view.getMeasuredHeight();
	}
}
