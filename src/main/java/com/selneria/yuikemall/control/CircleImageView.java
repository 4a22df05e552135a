/*
 * Image view that shows pictures round: the callback set through setBitmapCallback_circle
 * pre-processes each bitmap, and createSquareBitmap can do that work. createSquareBitmap paints a
 * full circle in the border colour, then paints the picture's centre square through a shader on a
 * smaller circle, leaving a ring. The corners of the output stay transparent.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * An image view for round pictures (heads, logos): the bitmap it is given goes through the
 * callback set with setBitmapCallback_circle, which turns it into a round picture with
 * createSquareBitmap.
 */
public class CircleImageView extends YkImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets the callback that pre-processes each bitmap set on this view into its round form.
	 */
	public void setBitmapCallback_circle(ImageSetCallback imageCallback) {
		// Only gives a name to YkImageView's callback setter; the callback decides what each
		// bitmap becomes.
		setBitmapCallback(imageCallback);
	}

	/**
	 * Makes a square bitmap holding the centre of bitmap cut to a circle, inside a ring of the
	 * given colour. The square's side is the shorter side of bitmap; the ring is borderWidth wide
	 * (at least that many pixels of the picture are covered on each side, horizontally
	 * borderWidth, vertically borderHeight, the larger one making the ring). A null or recycled
	 * bitmap (the view being cleared) is handed back as it is.
	 */
	public static Bitmap createSquareBitmap(int borderColor, Bitmap bitmap, int borderWidth, int borderHeight) {
		if (bitmap == null || bitmap.isRecycled()) return bitmap;
		// For a 200x120 bitmap the side is 120; the shift below is then (-40, 0), which cuts 40
		// pixels off each side.
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		float radius = side / 2f;
		// Negative border values count as 0. With borderWidth 4 and borderHeight 6 the ring is 6
		// wide, so with radius 60 the picture circle has radius 54.
		int border = Math.max(0, Math.max(borderWidth, borderHeight));

		Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setColor(borderColor);
		canvas.drawCircle(radius, radius, radius, borderPaint);

		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Matrix matrix = new Matrix();
		// centre the picture's middle square in the output
		matrix.setTranslate(-(bitmap.getWidth() - side) / 2f, -(bitmap.getHeight() - side) / 2f);
		shader.setLocalMatrix(matrix);
		Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint.setShader(shader);
		// A border larger than the radius leaves only the coloured disc.
		canvas.drawCircle(radius, radius, Math.max(0, radius - border), bitmapPaint);
		return output;
	}
}
