/*
 * Turns URLs into cache keys and downloaded bytes into Bitmaps. Decoding first reads only the
 * image bounds and derives a sample size from them, so the bitmap is not decoded far larger than
 * needed. GIF data instead yields its first frame through GifDecoder. Errors become a null result
 * rather than being thrown.
 */
package com.selneria.yuikemall.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.BitmapDecoder;
import com.selneria.Systemx;
import com.selneria.yuikemall.util.BitmapBytes;
import com.selneria.yuikemall.util.FloatPoint;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class ImageHelper extends BitmapBytes{
	/**
	 * Returns the hex form, via BitmapBytes.toHexString, of the MD5 of the URL's UTF-8 bytes. A
	 * null URL is hashed as the empty string, and if hashing throws, the URL itself is returned
	 * unchanged.
	 */
	public static String md5(String url, ResizeRule decoder){
		if(decoder==null){
			decoder = new OriginalRule();
		}
		if(url==null){
			url = "";
		}
		try {
			byte[] src = url.getBytes("UTF-8");
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(src);
			byte[] dist = digest.digest();
			url = BitmapBytes.toHexString(dist);
		} catch (Exception e) {
			if(AppEnvironment.isDebugMode()){
				Systemx.out.println(e.getMessage());
			}
		}
		return url;
	}
	

	/**
	 * When options is null, this fills them first with a bounds-only decode; otherwise the caller
	 * must already have done so, which debug mode checks through positive dimensions. Returns null
	 * on any exception.
	 */
	private static Bitmap decodeWithOptions(byte[] data, BitmapFactory.Options options){
		try {
			if(options==null){
				options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				Bitmap innerBitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
				if(innerBitmap==null){
					//只解析了尺寸
				}
				else if(AppEnvironment.isDebugMode()){
					Assert.assertTrue(false);
				}
			} else{
				if(AppEnvironment.isDebugMode()){
					Assert.assertTrue(options.outHeight>0 && options.outWidth>0);
				}
			}
			
			int sampleSize = calcSampleSize(options);
			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			// Although written as a loop, this runs at most once: it either returns the GIF's
			// first frame or breaks out on failure to the normal decode below.
			while(options!=null && options.outMimeType!=null && options.outMimeType.toLowerCase().equals("image/gif")){
				InputStream in = null;
				try {
					in = new ByteArrayInputStream(data);
				    GifDecoder decoder = new GifDecoder();
				    decoder.read(in);
					Bitmap bm = decoder.getFirstFrame();
					return bm;
				} catch (Exception e) {
					e.printStackTrace();
					break;
				} finally{
					if(in!=null){
						try {
							in.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			Bitmap bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	
	
	/**
	 * 解析成Bitmap
	 */
	public static Bitmap decodeBitmap(byte[] data, ResizeRule decoder){
		// Returns null for null data. With a rule, the bounds are resized by it; if the target is
		// not close to the source size, the largest sample size is chosen that keeps both
		// dimensions at or above the target.
		Bitmap retval = null;
		if(data==null){
		}
		else if(decoder==null){
			retval = decodeWithOptions(data, null);
		} else{
			
			final BitmapFactory.Options options = new BitmapFactory.Options();
			final FloatPoint point;
			options.inJustDecodeBounds = true;
			Bitmap innerBitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
			if(innerBitmap==null){
				//只解析了尺寸
			}
			else if(AppEnvironment.isDebugMode()){
				Assert.assertTrue(false);
			}
			
			FloatPoint srcPoint = new FloatPoint(options.outWidth, options.outHeight);
			point = decoder.resize(srcPoint);
			try {
				if(point.isCloseTo(srcPoint)){
					retval = decodeWithOptions(data, options);
				} else{
					//重置 重新解析
					options.inJustDecodeBounds = false;
					options.inSampleSize = 1;
					
					// Example: a 1000x800 source with a 300x200 target stops at 3, since
					// 1000/3=333 and 800/3=266 still cover the target but 1000/4=250 falls below
					// 300.
					while(options.outHeight/(options.inSampleSize+1)>=point.y && options.outWidth/(options.inSampleSize+1)>=point.x){
						options.inSampleSize++;
					}
					options.inPurgeable = true;
					options.inInputShareable = true;
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					while(options!=null && options.outMimeType!=null && options.outMimeType.toLowerCase().equals("image/gif")){
						InputStream in = null;
						try {
							in = new ByteArrayInputStream(data);
						    GifDecoder decoder2 = new GifDecoder();
						    decoder2.read(in);
							Bitmap bm = decoder2.getFirstFrame();
							return bm;
						} catch (Exception e) {
							e.printStackTrace();
							break;
						} finally{
							if(in!=null){
								try {
									in.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
					retval = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
				}
			} catch (OutOfMemoryError e) {
				if(AppEnvironment.isDebugMode()){
					Systemx.out.println("Warning!! out of memory");
				}
				retval = null;
			}
			catch (Exception e) {
				e.printStackTrace();
				retval = null;
			}
			
		}
		return retval;
	}
	
	
	
}
