/*
 * Describes one pending change to an ImageView: a bitmap or a drawable, chosen by isBitmap, plus
 * an optional animation. The constructor overload picks the mode, and clearRefs nulls the
 * references once the update is applied.
 */
package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

final class ImageUpdate {
	public ImageView target;
	public Drawable drawable;
	public Bitmap bitmap;
	public boolean isBitmap;
	public Animation animation;
	
	/**
	 * Callers pass (Bitmap) null to pick this overload when they want to clear the view.
	 */
	public ImageUpdate(ImageView target, Bitmap bitmap, Animation animation) {
		this.target = target;
		this.bitmap = bitmap;
		this.isBitmap = true;
		this.animation = animation;
	}
	
	public ImageUpdate(ImageView target, Drawable drawable, Animation animation) {
		this.target = target;
		this.drawable = drawable;
		this.isBitmap = false;
		this.animation = animation;
	}
	
	public void clearRefs() {
		this.target = null;
		this.drawable = null;
		this.bitmap = null;
		this.animation = null;
	}
}
