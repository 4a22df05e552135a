/*
 * A RefCountedBitmap whose factory wraps a live bitmap and retains it once, tagging the trace with
 * tracefrom plus ".alloc". retain is overridden only so it returns ImageSource and calls can be
 * chained. isRecycled, isReady and tryAcquire all pass the same arguments to retainIfNotReleased,
 * so they always agree. verify calls checkAlive and returns this.
 */
package com.selneria.yuikemall.imageloader;

import android.graphics.Bitmap;

import com.selneria.yuikemall.image.RefCountedBitmap;

/**
 * A decoded image shared by the loader and the views that draw it, counted by retain and release
 * (see RefCountedBitmap). create takes the first reference.
 */
public class ImageSource extends RefCountedBitmap {

	/**
	 * Private, so every instance is built through create and has passed its retain.
	 */
	private ImageSource(Bitmap bitmap) {
		super(bitmap);
	}

	/**
	 * Null for a null or recycled bitmap.
	 */
	public static ImageSource create(Bitmap original, String tracefrom) {
		ImageSource source = null;
		// A null or already recycled bitmap gives null, and no reference is taken.
		if (original != null && !original.isRecycled()) {
			source = new ImageSource(original).retain(tracefrom + ".alloc");
		}
		return source;
	}

	@Override
	public ImageSource retain(String tracefrom) {
		super.retain(tracefrom);
		return this;
	}

	/**
	 * True when every reference has been released already; otherwise false, after taking one
	 * more reference when doretain is set.
	 */
	public boolean isRecycled(boolean doretain, String tracefrom) {
		return retainIfNotReleased(doretain, tracefrom);
	}

	public boolean isReady(boolean doretain, String tracefrom) {
		return retainIfNotReleased(doretain, tracefrom);
	}

	public boolean tryAcquire(boolean doretain, String tracefrom) {
		return retainIfNotReleased(doretain, tracefrom);
	}

	/**
	 * Checks the bitmap before a view takes it (see RefCountedBitmap.recycle).
	 */
	public void prepare() {
		recycle();
	}

	public ImageSource verify() {
		checkAlive("verify");
		return this;
	}
}
