/*
 * Draws one circle per view of a ViewFlow, plus a filled circle that moves with the flow's
 * horizontal scroll. The flow reports through setViewFlow and onScrolled, which record its width
 * and scroll and redraw. onDraw turns the scroll into an offset of one circle separation per flow
 * width. Each scroll makes the indicator visible and restarts an IndicatorFadeTask when a fade
 * time is set, and the end of a fade animation hides the indicator again.
 */
package com.selneria.yuikemall.control.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.selneria.yuikelib.R;

/**
 * A FlowIndicator which draws circles (one for each view). The current view position is filled
 * and follows the flow's scrolling. Available attributes are:
 * <ul>
 * activeColor: Define the color used to draw the active circle (default to white)
 * inactiveColor: Define the color used to draw the inactive circles (default to 0x44FFFFFF)
 * inactiveType: Define how to draw the inactive circles, either stroke or fill (default to stroke)
 * activeType: Define how to draw the active circle, either stroke or fill (default to fill)
 * fadeOutTime: Define the time (in ms) until the indicator will fade out (default to 0 = never fade out)
 * radius: Define the circle radius (default to 4.0)
 * dotgap: Define the gap between the circles, added to their diameter (default to 4.0)
 * spacing: Define the distance between the centres of two circles; when set it wins over dotgap
 * centered: Define whether the indicators are centered (default to false)
 * </ul>
 */
public class CircleFlowIndicator extends View implements FlowIndicator, AnimationListener {
	/**
	 * Values of the activeType and inactiveType attributes.
	 */
	private static final int STYLE_STROKE = 0;
	private static final int STYLE_FILL = 1;

	private float radius = 4;
	private float dotGap = 4;
	/**
	 * Negative means unset, so the separation comes from radius and dotGap.
	 */
	private float spacing = -1;
	private boolean centered = false;
	/** Number of 5 ms ticks the indicator stays before it fades out; 0 never fades. */
	int fadeDelay = 0;
	private final Paint paintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewFlow viewFlow;
	/**
	 * The flow's horizontal scroll, in pixels, from the last onScrolled.
	 */
	private int currentScroll = 0;
	/**
	 * Width of one flow page; while it is 0, before the flow is laid out, the active circle sits
	 * on the first one.
	 */
	private int flowWidth = 0;
	private IndicatorFadeTask timer;
	Animation fadeAnimation;
	final AnimationListener fadeAnimationListener = this;

	public CircleFlowIndicator(Context context) {
		super(context);
		// Without attributes both circles are white, the active one filled and the rest stroked.
		initColors(0xFFFFFFFF, 0xFFFFFFFF, STYLE_FILL, STYLE_STROKE);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Retrieve styles attributs
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleFlowIndicator);

		// Gets the inactive circle type, defaulting to "stroke"
		int activeType = a.getInt(R.styleable.CircleFlowIndicator_activeType, STYLE_FILL);
		int activeDefaultColor = 0xFFFFFFFF;
		// Get a custom inactive color if there is one
		int activeColor = a.getColor(R.styleable.CircleFlowIndicator_activeColor, activeDefaultColor);

		// Gets the inactive circle type, defaulting to "stroke"
		int inactiveType = a.getInt(R.styleable.CircleFlowIndicator_inactiveType, STYLE_STROKE);
		int inactiveDefaultColor = 0x44FFFFFF;
		// Get a custom inactive color if there is one
		int inactiveColor = a.getColor(R.styleable.CircleFlowIndicator_inactiveColor, inactiveDefaultColor);

		// Retrieve the radius, the gap and the spacing
		radius = a.getDimension(R.styleable.CircleFlowIndicator_radius, 4.0f);
		dotGap = a.getDimension(R.styleable.CircleFlowIndicator_dotgap, 4.0f);
		spacing = a.getDimension(R.styleable.CircleFlowIndicator_spacing, -1f);
		// Retrieve the fade out time, in ms, as 5 ms ticks
		fadeDelay = a.getInt(R.styleable.CircleFlowIndicator_fadeOutTime, 0) / 5;
		centered = a.getBoolean(R.styleable.CircleFlowIndicator_centered, false);

		initColors(activeColor, inactiveColor, activeType, inactiveType);
		a.recycle();
	}

	private void initColors(int activeColor, int inactiveColor, int activeType, int inactiveType) {
		// Select the paint type given the type attr
		paintInactive.setStyle(inactiveType == STYLE_FILL ? Style.FILL : Style.STROKE);
		paintInactive.setColor(inactiveColor);
		// Unknown types fall back: an active type that is not stroke is filled, and an inactive
		// type that is not fill is stroked.
		paintActive.setStyle(activeType == STYLE_STROKE ? Style.STROKE : Style.FILL);
		paintActive.setColor(activeColor);
	}

	/** Distance between the centres of two neighbouring circles. */
	private float circleSeparation() {
		// With radius 4 and dotGap 4 the circles are 2 * 4 + 4 = 12 apart; a spacing of 0 or more
		// replaces that.
		return spacing >= 0 ? spacing : 2 * radius + dotGap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Before a flow is bound, three circles are drawn.
		int count = 3;
		if (viewFlow != null) {
			count = viewFlow.getViewsCount();
		}

		float circleSeparation = circleSeparation();
		// this is the amount the first circle should be offset to make the entire thing centered
		float centeringOffset = 0;

		int leftPadding = getPaddingLeft();

		// Draw stroked circles
		if (centered) {
			// Centres the row of circles: width 100, no padding, 3 circles 12 apart and radius 4
			// give (100 - 24 - 8) / 2 = 34.
			centeringOffset = (getWidth() - leftPadding - getPaddingRight() - (count - 1) * circleSeparation - 2 * radius) / 2;
		}
		for (int iLoop = 0; iLoop < count; iLoop++) {
			canvas.drawCircle(leftPadding + radius + (iLoop * circleSeparation) + centeringOffset,
					getPaddingTop() + radius, radius, paintInactive);
		}
		float cx = 0;
		// The active circle moves one separation per page width scrolled: scroll 720 on a 360 wide
		// flow gives 720 * 12 / 360 = 24, the third circle, with fractions in between.
		if (flowWidth != 0) {
			// Draw the filled circle according to the current scroll
			cx = (currentScroll * circleSeparation) / flowWidth;
		}
		// The flow width has been upadated yet. Draw the default position
		canvas.drawCircle(leftPadding + radius + cx + centeringOffset, getPaddingTop() + radius, radius, paintActive);
	}

	@Override
	public void onSwitched(View view, int position) {
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		resetTimer();
		viewFlow = view;
		// The width can still be 0 if the flow is not laid out yet; onScrolled reads it again.
		flowWidth = viewFlow.getWidth();
		requestLayout();
		invalidate();
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		// Any scroll shows the indicator again, undoing a finished fade, and restarts the fade
		// countdown.
		setVisibility(View.VISIBLE);
		resetTimer();
		flowWidth = viewFlow.getWidth();
		currentScroll = h;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	/**
	 * Determines the width of this view
	 */
	private int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		// We were told how big to be
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		}
		// Calculate the width according the views count
		else {
			int count = 3;
			if (viewFlow != null) {
				count = viewFlow.getViewsCount();
			}
			// Wide enough for every circle plus a pixel: no padding, radius 4 and 3 circles 12
			// apart give 8 + 24 + 1 = 33.
			result = (int) (getPaddingLeft() + getPaddingRight() + 2 * radius + (count - 1) * circleSeparation() + 1);
			// Respect AT_MOST value if that was what is called for by measureSpec
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * Determines the height of this view
	 */
	private int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		// We were told how big to be
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		}
		// Measure the height
		else {
			// One diameter plus padding and a pixel, e.g. radius 4 with no padding gives 9.
			result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
			// Respect AT_MOST value if that was what is called for by measureSpec
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * Sets the fill color
	 */
	public void setFillColor(int color) {
		paintActive.setColor(color);
		invalidate();
	}

	/**
	 * Sets the stroke color
	 */
	public void setStrokeColor(int color) {
		paintInactive.setColor(color);
		invalidate();
	}

	/**
	 * Resets the fade out timer to 0. Creating a new one if needed
	 */
	private void resetTimer() {
		// Only set the timer if we have a timeout of at least 1 millisecond
		if (fadeDelay > 0) {
			// Check if we need to create a new timer
			if (timer == null || timer.running == false) {
				// Create and start a new timer
				timer = new IndicatorFadeTask(this);
				// A fadeOutTime below 5 ms becomes 0 through integer division and never starts a
				// task; otherwise a new task starts only when none exists or the last one has
				// stopped, and a running one is just reset, so one task counts at a time.
				timer.execute();
			} else {
				// Reset the current tiemr to 0
				timer.reset();
			}
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE removes the indicator from the layout until the next onScrolled.
		setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
