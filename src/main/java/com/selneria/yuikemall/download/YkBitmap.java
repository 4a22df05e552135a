/*
 * Wraps an Android Bitmap with an atomic reference count. alloc creates a wrapper with a count of
 * 1, retain adds one and release subtracts one. When the count drops to zero or below, the wrapper
 * drops its Bitmap reference without calling recycle. After that, or once the Bitmap is recycled,
 * getWidth and getHeight return 0. isReleased can take an extra reference only while the count is
 * still nonzero.
 */
package com.selneria.yuikemall.download;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selneria.ObjectGcMonitor;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.SizeUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class YkBitmap
{
	/**
	 * Process-wide tallies. allocCounter counts successful alloc calls, and releaseCounter counts
	 * releases that left the count at zero or below.
	 */
	private static int allocCounter = 0;
	private static int releaseCounter = 0;
	private Bitmap bitmap = null;
	private final AtomicInteger bitmapCounter = new AtomicInteger(0);
	private final ArrayList<String> tracks = null;
	private YkBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}
	
	/**
	 * Returns null for a null or already recycled Bitmap. Otherwise it returns a new wrapper whose
	 * count is 1 after the initial retain.
	 */
	public static YkBitmap alloc(final Bitmap bitmap, final String track)
	{
		if (bitmap != null && !bitmap.isRecycled())
		{
			allocCounter++;
			final YkBitmap bitmapx = new YkBitmap(bitmap);
			return bitmapx.retain(track + ".alloc");
		}
		return null;
	}
	
	public void checkBitmapSize()
	{
		SizeUtil.checkBitmapMemorySize(bitmap);
	}

	/**
	 * Returns true if the reference count is zero; otherwise retains once more when retainifok is set.
	 * @param retainifok
	 * @return
	 */
	public boolean isReleased(boolean retainifok, final String track)
	{
		int count;
		// With retainifok false, the loop body runs once and reports the state without changing
		// the count. With it true, the compare-and-set retries until it raises a nonzero count by
		// one, so a wrapper whose count has reached zero is never brought back.
		do
		{
			count = bitmapCounter.get();
			if (count == 0)
			{
				return true;
			}
		}
		while (retainifok && !bitmapCounter.compareAndSet(count, count + 1));
		return false;
	}
	
	/**
	 * Returns the same wrapper without touching the count.
	 */
	public YkBitmap autorelease(final String track)
	{
		return this;
	}
	
	public YkBitmap retain(final String track)
	{
		bitmapCounter.incrementAndGet();
		
		if (tracks != null)
		{
			tracks.add(track + ".retain");
		}
		return this;
	}
	
	public void release(final String track)
	{
		if (tracks != null)
		{
			tracks.add(track + ".release");
		}
		// Each release past zero makes the count negative and increments releaseCounter again.
		if(bitmapCounter.decrementAndGet() <= 0)
		{
			if (bitmap != null)
			{
				bitmap = null;
			}
			releaseCounter++;
		}
	}
	
	public Bitmap copyBitmap()
	{
		// Hands out the wrapped Bitmap object itself, which is null after the final release, and
		// registers it with ObjectGcMonitor.
		final Bitmap temp = bitmap;
		ObjectGcMonitor.setBitmapToMonitoringQueue(temp);
		return temp;
	}
	
	/**
	 * Yields null once the reference is dropped or the Bitmap has been recycled.
	 */
	private Bitmap getBitmapx(final String logtag)
	{
		if (bitmap == null || bitmap.isRecycled())
		{
			return null;
		}
		return bitmap;
	}

	public int getWidth()
	{
		final Bitmap temp = getBitmapx("getWidth");
		if (temp == null)
		{
			return 0;
		}
		return temp.getWidth();
	}
	
	public int getHeight()
	{
		final Bitmap temp = getBitmapx("getHeight");
		if (temp == null)
		{
			return 0;
		}
		return temp.getHeight();
	}
	
	public void drawBitmap(final Canvas canvas, Rect src, RectF dst, Paint paint)
	{
		final Bitmap temp = getBitmapx("drawBitmap");
		// Passes along whatever getBitmapx returns, including null after release.
		canvas.drawBitmap(temp, src, dst, paint);
	}
	
	public void drawBitmap(final Canvas canvas, Rect src, Rect dst, Paint paint)
	{
		final Bitmap temp = getBitmapx("drawBitmap");
		canvas.drawBitmap(temp, src, dst, paint);
	}
	
	public byte[] converToByte(String url)
	{
		final Bitmap temp = getBitmapx("converToByte");
		// Compresses at quality 100. It uses PNG when the url ends in ".png" in any letter case
		// (for example "a.PNG") and JPEG otherwise, including when url is null.
		return BitmapUtil.converToByte(
				temp, 
				100, 
				url != null && url.toLowerCase().endsWith(".png") 
						? Bitmap.CompressFormat.PNG 
								: Bitmap.CompressFormat.JPEG);
	}
	
	private final static class AutoRunnable implements Runnable
	{
		private YkBitmap bitmap = null;
		private String track = null;
		private boolean runed = false;
		public AutoRunnable(final YkBitmap bitmap, String track)
		{
			this.bitmap = bitmap;
			this.track = track;
			this.runed = false;
		}
		@Override
		public void run()
		{
			if (!runed)
			{
				// The runed flag makes later run calls do nothing, so one AutoRunnable releases at
				// most once.
				bitmap.release(track + ".autorelease");
				runed = true;
			}
		}
		
	}
}
