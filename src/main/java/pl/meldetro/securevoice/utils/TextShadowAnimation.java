/*
 * Animates a TextView's shadow layer. On each frame, applyTransformation interpolates the blur
 * radius linearly and the colour through ArgbEvaluator, each between its from and to values, and
 * applies both with zero offset. setShadowColor sets both ends to the same colour, so only the
 * radius changes.
 */
package pl.meldetro.securevoice.utils;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

/**
 * Animation of text shadow. Can be used together with {@link android.view.animation.AnimationSet}
 * to blink letters of {@link android.widget.TextView}.
 * 
 */
public class TextShadowAnimation extends Animation {

	private float shadowRadiusFrom = 0.0f;
	private float shadowRadiusTo = 30.0f;
	private int shadowColorFrom = Color.BLACK;
	private int shadowColorTo = Color.BLACK;
	private final TextView textView;

	public TextShadowAnimation(TextView textView) {
		this.textView = textView;
		// REVERSE matters only once a repeat count is set; each repeat then runs from the end
		// values back to the start, so the shadow pulses.
		setRepeatMode(REVERSE);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		// For example, with the defaults 0 and 30, an interpolatedTime of 0.5 gives a radius of
		// 15.
		float shadowRadius = shadowRadiusFrom + (shadowRadiusTo - shadowRadiusFrom) * interpolatedTime;
		// Each colour channel is interpolated on its own.
		int shadowColor = (Integer) new ArgbEvaluator().evaluate(interpolatedTime, shadowColorFrom, shadowColorTo);
		// Zero dx and dy centre the shadow, so it shows as a glow around the letters.
		textView.setShadowLayer(shadowRadius, 0, 0, shadowColor);
	}

	public void setShadowRadiusFrom(float shadowRadiusFrom) {
		this.shadowRadiusFrom = shadowRadiusFrom;
	}

	public void setShadowRadiusTo(float shadowRadiusTo) {
		this.shadowRadiusTo = shadowRadiusTo;
	}

	public void setShadowColor(int shadowColor) {
		setShadowColorFrom(shadowColor);
		setShadowColorTo(shadowColor);
	}

	public void setShadowColorFrom(int shadowColorFrom) {
		this.shadowColorFrom = shadowColorFrom;
	}

	public void setShadowColorTo(int shadowColorTo) {
		this.shadowColorTo = shadowColorTo;
	}
}
