/*
 * Turns bitmaps into JPEG bytes, picks a decode sample size relative to the screen, checks leading
 * magic bytes to recognise image data, and renders bytes as hex text. The short methods at the end
 * only forward to these.
 */
package com.selneria.yuikemall.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selneria.AppEnvironment;

import java.io.ByteArrayOutputStream;

public class BitmapBytes {
	/**
	 * Compresses at full JPEG quality into memory. When recycle is true the bitmap is recycled
	 * after compression, so the caller must not use it afterwards.
	 */
	public static byte[] bitmapToJpegBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		if(recycle) {
			bitmap.recycle();
		}
		byte[] ret = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Reads only outWidth and outHeight. The width ratio is rounded up, the height ratio is
	 * rounded to nearest, each is at least 1, and the smaller one wins. For a 1080x1920 screen, a
	 * 1500x1000 image gives ceil(1.39)=2 and round(0.52)=1, so 1; 2160x3840 gives 2 and 2, so 2.
	 * Unknown dimensions give 1.
	 */
	protected static int calculateInSampleSize(BitmapFactory.Options options) {
		int inSampleSize = 1;
		if(options.outHeight>0 && options.outWidth>0) {
			int widthRatio = (int)Math.ceil(options.outWidth*1.0f / AppEnvironment.getScreenWidth());
			int heightRatio = Math.round(options.outHeight*1.0f / AppEnvironment.getScreenHeight());
			if(widthRatio<1) widthRatio = 1;
			if(heightRatio<1) heightRatio = 1;
			
			// use the smaller of the two ratios
			if(widthRatio>1 || heightRatio>1){
				inSampleSize = widthRatio <= heightRatio ? widthRatio : heightRatio;
			}
		}
		return inSampleSize;
	}
	
	/**
	 * Compares the first four bytes with known image signatures. A null array or one shorter than
	 * four bytes throws during the copy and returns false.
	 */
	public static boolean isImageFile(byte[] imageBytes) {
		byte[] b = new byte[4];
		try {
			b[0] = imageBytes[0];
			b[1] = imageBytes[1];
			b[2] = imageBytes[2];
			b[3] = imageBytes[3];
		} catch (Exception e) {
			return false;
		}
		
		// Four bytes make eight hex characters, upper-cased to match the signature literals.
		final String str = bytesToHex(b).toUpperCase();
		boolean ret = false;
		
		if(str.startsWith("FFD8FF")         //jpeg
			|| str.startsWith("89504E47")   //png
			|| str.startsWith("47494638")   //gif
			|| str.startsWith("49492A00")   //tiff
			|| str.startsWith("424D")       //bmp
			) {
			ret = true;
		}
		
		return ret;		
	}
	
	public static String bytesToHex(byte[] bytes) {
		// Null or empty input gives the empty string; otherwise each byte becomes two lowercase
		// hex digits.
		if (bytes == null || bytes.length <= 0) {
			return "";
		}
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
                int bi = b & 0xFF;
                String s = Integer.toHexString(bi);
                if (s.length() < 2) {
                        sb.append(0);
                }
                sb.append(s);
        }
        return sb.toString();
	}
	
	protected static char[] HEX_DIGITS = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
	/**
	 * Always reads exactly 16 bytes, high nibble then low nibble. A non-empty input shorter than
	 * 16 throws an index exception, and longer input is cut to its first 16 bytes.
	 */
	protected static String bytesToHex16(byte[] digest) throws Exception {
		String md5String = "";
		if (digest == null || digest.length <= 0) {
			return md5String;
		}
		StringBuilder strBuilder = new StringBuilder();
		for (int i = 0; i < 16; i++) {
			strBuilder.append(HEX_DIGITS[(digest[i] >>> 4) & 0xf]);
			strBuilder.append(HEX_DIGITS[digest[i] & 0xf]);
		}
		md5String = strBuilder.toString();
		return md5String;
	}

	protected static int calcSampleSize(BitmapFactory.Options options) {
		return calculateInSampleSize(options);
	}

	protected static String toHexString(byte[] digest) throws Exception {
		return bytesToHex16(digest);
	}

	public static boolean isValid(byte[] imageBytes) {
		return isImageFile(imageBytes);
	}

	public static boolean isValidBytes(byte[] imageBytes) {
		return isImageFile(imageBytes);
	}

	public static byte[] toBytes(Bitmap bitmap, boolean recycle) {
		return bitmapToJpegBytes(bitmap, recycle);
	}
}
