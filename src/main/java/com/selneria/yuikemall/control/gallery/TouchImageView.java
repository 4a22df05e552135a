/*
 * Shows an image fitted and centred in the view and lets the user zoom and move it through its
 * matrix. Every touch goes through handleTouch. It first feeds the ScaleGestureDetector, whose
 * listener scales the matrix, then handles drag and double tap, and finally applies the matrix and
 * recomputes the edge flags. saveScale is the zoom relative to the fitted size, kept between
 * minScale and maxScale; origWidth and origHeight are the fitted image size, so the image
 * currently measures origWidth * saveScale across.
 */
package com.selneria.yuikemall.control.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.selneria.yuikemall.control.YkImageView;

/**
 * An image view that fits its image in the view and lets the user zoom it (pinch, double tap) up
 * to the maximum scale and move the zoomed image. onLeftSide / onRightSide tell whether the image
 * touches the left or right edge, so that the GalleryViewPager pages only when the image cannot
 * move further that way.
 */
public class TouchImageView extends YkImageView {

	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	static final long DOUBLE_TAP_TIMEOUT = 300;

	private final Matrix matrix = new Matrix();
	/**
	 * Scratch array for reading the matrix's translation.
	 */
	private final float[] m = new float[9];
	/**
	 * NONE, DRAG or ZOOM; a second finger switches to ZOOM, so later moves are no longer treated
	 * as drags.
	 */
	private int mode = NONE;

	private final PointF last = new PointF();
	private float saveScale = 1f;
	private float minScale = 1f;
	private float maxScale = 3f;

	private float redundantXSpace, redundantYSpace;
	private float width, height;
	private float origWidth, origHeight, bmWidth, bmHeight;
	/**
	 * Time of the last single tap; two downs less than DOUBLE_TAP_TIMEOUT apart count as a double
	 * tap.
	 */
	private long lastTapTime = 0;

	/** The image touches the left edge: a rightward swipe may page. */
	public boolean onLeftSide = false;
	/** The image touches the right edge: a leftward swipe may page. */
	public boolean onRightSide = false;
	/** The image touches the top or bottom edge. */
	public boolean onTopSide = false, onBottomSide = false;

	private ScaleGestureDetector mScaleDetector;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		super.setClickable(true);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		matrix.setTranslate(1f, 1f);
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return handleTouch(event);
			}
		});
	}

	/**
	 * True when the image is not zoomed, so the pager may page freely.
	 */
	public boolean pagerCanScroll() {
		return mode != ZOOM && saveScale <= minScale;
	}

	public void setMaxScale(float x) {
		maxScale = x;
	}

	public void resetScale() {
		saveScale = 1f;
		fitImage();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		readImageSize();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		readImageSize();
	}

	private void readImageSize() {
		Drawable d = getDrawable();
		// A missing drawable, or one without an intrinsic size, leaves the sizes at 0, so fitImage
		// does nothing.
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			bmWidth = d.getIntrinsicWidth();
			bmHeight = d.getIntrinsicHeight();
		} else {
			bmWidth = 0;
			bmHeight = 0;
		}
		// Reset before fitting, because fitImage skips while zoomed; a new image always starts at
		// the fitted size.
		saveScale = 1f;
		fitImage();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		fitImage();
	}

	/**
	 * Fits the image in the view, centred, at the current zoom 1.
	 */
	private void fitImage() {
		// Skipped until both the image and the view have sizes, and while zoomed, so a remeasure
		// never undoes the user's zoom.
		if (bmWidth <= 0 || bmHeight <= 0 || width <= 0 || height <= 0 || saveScale != 1f) {
			return;
		}
		float scaleX = width / bmWidth;
		float scaleY = height / bmHeight;
		// The smaller factor makes the whole image fit: a 540x540 image in a 1080x1920 view gets
		// min(2, 3.56) = 2, becomes 1080x1080 and is moved down by (1920 - 1080) / 2 = 420.
		float scale = Math.min(scaleX, scaleY);
		// setScale replaces the whole matrix, dropping any earlier translation or zoom.
		matrix.setScale(scale, scale);
		// Center the image
		redundantYSpace = height - (scale * bmHeight);
		redundantXSpace = width - (scale * bmWidth);
		redundantYSpace /= 2f;
		redundantXSpace /= 2f;
		matrix.postTranslate(redundantXSpace, redundantYSpace);
		origWidth = width - 2 * redundantXSpace;
		origHeight = height - 2 * redundantYSpace;
		setImageMatrix(matrix);
		calcPadding();
	}

	/**
	 * Works out which edges of the view the image touches.
	 */
	private void calcPadding() {
		matrix.getValues(m);
		float x = m[Matrix.MTRANS_X];
		float y = m[Matrix.MTRANS_Y];
		float scaledWidth = origWidth * saveScale;
		float scaledHeight = origHeight * saveScale;
		// An edge counts as touched within 1 pixel, and both side flags are true when the image is
		// no wider than the view.
		onLeftSide = x >= -1 || scaledWidth <= width;
		onRightSide = x + scaledWidth <= width + 1 || scaledWidth <= width;
		onTopSide = y >= -1 || scaledHeight <= height;
		onBottomSide = y + scaledHeight <= height + 1 || scaledHeight <= height;
	}

	private boolean handleTouch(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);

		matrix.getValues(m);
		float x = m[Matrix.MTRANS_X];
		float y = m[Matrix.MTRANS_Y];
		PointF curr = new PointF(event.getX(), event.getY());

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			last.set(event.getX(), event.getY());
			mode = DRAG;
			long now = System.currentTimeMillis();
			if (now - lastTapTime < DOUBLE_TAP_TIMEOUT) {
				// double tap: zoom in to the maximum, or back to fit
				if (saveScale > minScale) {
					resetScale();
				} else {
					zoomTo(maxScale, event.getX(), event.getY());
				}
				// Cleared after a double tap, so a third quick tap starts a new pair instead of
				// toggling again.
				lastTapTime = 0;
			} else {
				lastTapTime = now;
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			last.set(event.getX(), event.getY());
			mode = ZOOM;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				float deltaX = curr.x - last.x;
				float deltaY = curr.y - last.y;
				float scaleWidth = Math.round(origWidth * saveScale);
				float scaleHeight = Math.round(origHeight * saveScale);
				// An image narrower than the view cannot be moved sideways, and one shorter than
				// it cannot be moved vertically.
				if (scaleWidth < width) {
					deltaX = 0;
				} else {
					// Keeps the translation within [width - scaleWidth, 0]: width 1080, scaled
					// 2160 and x -500 allow deltaX only from -580 to 500, so no gap opens at
					// either side.
					deltaX = Math.max(width - scaleWidth - x, Math.min(-x, deltaX));
				}
				if (scaleHeight < height) {
					deltaY = 0;
				} else {
					deltaY = Math.max(height - scaleHeight - y, Math.min(-y, deltaY));
				}
				matrix.postTranslate(deltaX, deltaY);
				last.set(curr.x, curr.y);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			mode = NONE;
			break;
		}
		// Applied after every event, which also puts the scale listener's changes on screen.
		setImageMatrix(matrix);
		calcPadding();
		invalidate();
		// Always consumes the event, so the rest of the gesture keeps coming to this view.
		return true;
	}

	/**
	 * Zooms to the given scale around the focus point, keeping the image within the view.
	 */
	private void zoomTo(float scale, float focusX, float focusY) {
		// Factor relative to the current zoom: going from 1 to maxScale 3 scales the matrix by 3.
		float factor = scale / saveScale;
		saveScale = scale;
		matrix.postScale(factor, factor, focusX, focusY);
		keepInView();
		setImageMatrix(matrix);
		calcPadding();
	}

	private void keepInView() {
		matrix.getValues(m);
		float x = m[Matrix.MTRANS_X];
		float y = m[Matrix.MTRANS_Y];
		float scaledWidth = origWidth * saveScale;
		float scaledHeight = origHeight * saveScale;
		float dx = 0, dy = 0;
		// A side no larger than the view is centred; a larger side is shifted only enough to close
		// a gap at its left/top or right/bottom edge.
		if (scaledWidth <= width) {
			dx = (width - scaledWidth) / 2 - x;
		} else if (x > 0) {
			dx = -x;
		} else if (x + scaledWidth < width) {
			dx = width - (x + scaledWidth);
		}
		if (scaledHeight <= height) {
			dy = (height - scaledHeight) / 2 - y;
		} else if (y > 0) {
			dy = -y;
		} else if (y + scaledHeight < height) {
			dy = height - (y + scaledHeight);
		}
		matrix.postTranslate(dx, dy);
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			mode = ZOOM;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float mScaleFactor = detector.getScaleFactor();
			float origScale = saveScale;
			// Clamped by changing the factor: at zoom 2.5 a factor of 1.4 would give 3.5, so with
			// maxScale 3 the factor becomes 3 / 2.5 = 1.2.
			saveScale *= mScaleFactor;
			if (saveScale > maxScale) {
				saveScale = maxScale;
				mScaleFactor = maxScale / origScale;
			} else if (saveScale < minScale) {
				saveScale = minScale;
				mScaleFactor = minScale / origScale;
			}
			matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
			keepInView();
			return true;
		}
	}
}
