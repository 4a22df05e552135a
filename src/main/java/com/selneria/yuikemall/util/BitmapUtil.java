/*
 * Converts bitmaps to encoded bytes, picks a decode sample size relative to the screen, and
 * identifies images from their first four bytes. checkImageType and getImageType share one scheme:
 * the leading bytes go through bytesToHexString, are upper-cased and are matched against five
 * fixed prefixes. The file overload of getImageType reads four bytes and hands them to the byte
 * overload. The last three methods are aliases.
 */
package com.selneria.yuikemall.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selneria.Yuikelib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtil {
	/**
	 * 将bitmap转成byte数组。
	 * 
	 * @param bitmap
	 * @param needRecycle
	 * @return
	 */
	public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
		// Always JPEG at quality 100, so transparency is lost. The bitmap is recycled only after
		// compress has written everything into the buffer, so recycling cannot change the result.
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
		if (needRecycle) {
			bitmap.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
		}

		return result;
	}

	protected static int computeSampleSize(final BitmapFactory.Options options) {
		// Divides the image size from options by the screen size, rounding the width ratio up and
		// the height ratio to nearest, clamps both to at least 1 and returns the smaller. On a
		// 1080x1920 screen a 4000x3000 image gives ceil(3.70)=4 and round(1.56)=2, so 2. A size of
		// 0 or below in options gives 1.
		int scale = 1;
		if (options.outHeight > 0 && options.outWidth > 0) {
			float scaleWidth = options.outWidth * 1.0f / (float) Yuikelib.getScreenWidthPixels();
			int scaleWidth2 = (int) Math.ceil(scaleWidth);

			float scaleHeight = options.outHeight * 1.0f / (float) Yuikelib.getScreenHeightPixels();
			int scaleHeight2 = (int) Math.round(scaleHeight); // 高度用四舍五入，宽度用向上取整

			if (scaleWidth2 < 1)
				scaleWidth2 = 1;
			if (scaleHeight2 < 1)
				scaleHeight2 = 1;// 图片小于屏幕时不放大

			if (scaleWidth2 <= 1 && scaleHeight2 <= 1) {
				scale = 1; // 图片本身尺寸比需要的还小
			} else {
				scale = scaleWidth2 > scaleHeight2 ? scaleHeight2 : scaleWidth2;
			}

		}

		return scale;
	}

	public static boolean checkImageType(byte[] in) {
		// Fewer than four bytes or a null array gives false through the caught exception.
		// Otherwise the result is true only when the bytes start with one of the five prefixes.
		byte[] b = new byte[4];
		try {
			b[0] = in[0];
			b[1] = in[1];
			b[2] = in[2];
			b[3] = in[3];
		} catch (Exception e) {
			return false;
		}
		String filetype = bytesToHexString(b).toUpperCase();

		boolean result = false;

		if (filetype.startsWith("FFD8FF")) {
			result = true;
		} else if (filetype.startsWith("89504E47")) {
			result = true;
		} else if (filetype.startsWith("47494638")) {
			result = true;
		} else if (filetype.startsWith("49492A00")) {
			result = true;
		} else if (filetype.startsWith("424D")) {
			result = true;
		}

		return result;
	}

	public static Bitmap.CompressFormat getImageType(String fileName) {
		// Defaults to PNG when the file cannot be opened or read, unlike the byte overload, which
		// defaults to JPEG. A file shorter than four bytes leaves zeros in the buffer and so
		// yields JPEG.
		FileInputStream fis = null;
		Bitmap.CompressFormat imgFormat = Bitmap.CompressFormat.PNG;
		try {

			File file = new File(fileName);
			fis = new FileInputStream(file);
			byte[] b = new byte[4];
			fis.read(b);

			imgFormat = getImageType(b);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} catch (Exception e) {
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
				}
			}
		}
		return imgFormat;
	}

	public static Bitmap.CompressFormat getImageType(byte[] in) {
		// Only the PNG prefix maps to PNG. Every other prefix, unknown content, and arrays shorter
		// than four bytes map to JPEG.
		byte[] b = new byte[4];
		try {
			b[0] = in[0];
			b[1] = in[1];
			b[2] = in[2];
			b[3] = in[3];
		} catch (Exception e) {
			return Bitmap.CompressFormat.JPEG;
		}
		String filetype = bytesToHexString(b).toUpperCase();
		Bitmap.CompressFormat imgFormat = Bitmap.CompressFormat.JPEG;

		if (filetype.startsWith("FFD8FF")) {
			imgFormat = Bitmap.CompressFormat.JPEG;
		} else if (filetype.startsWith("89504E47")) {
			imgFormat = Bitmap.CompressFormat.PNG;
		} else if (filetype.startsWith("47494638")) {
			imgFormat = Bitmap.CompressFormat.JPEG;
		} else if (filetype.startsWith("49492A00")) {
			imgFormat = Bitmap.CompressFormat.JPEG;
		} else if (filetype.startsWith("424D")) {
			imgFormat = Bitmap.CompressFormat.JPEG;
		}
		return imgFormat;
	}

	public static byte[] converToByte(Bitmap bitmap, int quality, Bitmap.CompressFormat compressFormat) {
		// Null for a null bitmap, for a compress call that reports failure, and for an
		// OutOfMemoryError or exception during encoding; otherwise the encoded bytes.
		byte[] result = null;
		ByteArrayOutputStream out = null;
		if (bitmap != null) {
			try {
				out = new ByteArrayOutputStream();
				if (!bitmap.compress(compressFormat, quality, out)) {
					return result;
				}
				result = out.toByteArray();
			} catch (OutOfMemoryError oe) {
			} catch (Exception e) {
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return result;
	}

	public static String bytesToHexString(byte[] src) {
		// Two lowercase digits per byte after masking with 0xff, e.g. {0x0F, (byte)0xA0} gives
		// "0fa0". Null or empty input gives the empty string.
		String stringValue = "";
		if (src != null && src.length > 0) {
			StringBuilder stringBuilder = new StringBuilder();
			for (byte element : src) {
				int v = element & 0xff;
				String hv = Integer.toHexString(v);
				if (hv.length() < 2)
					stringBuilder.append(0);
				stringBuilder.append(hv);
			}
			stringValue = stringBuilder.toString();
		}
		return stringValue;
	}

	protected static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	protected static String toHexString(byte[] b) throws Exception {
		// Reads exactly the first 16 bytes whatever the array length, so a non-empty array must
		// hold at least 16 bytes, and longer ones are cut off. The unsigned shift and the 0x0f
		// masks pick the high and low nibble, e.g. (byte)0xFF gives "ff".
		String output = "";
		if (b != null && b.length > 0) {
			StringBuilder sbb = new StringBuilder();
			for (int i = 0; i < 16; i++) {
				sbb.append(hexDigits[(b[i] >>> 4) & 0x0f]);
				sbb.append(hexDigits[b[i] & 0x0f]);
			}
			output = sbb.toString();
		}
		return output;
	}

	protected static int calculateSampleSize(final BitmapFactory.Options options) {
		return computeSampleSize(options);
	}

	protected static String bytesToHex16(byte[] b) throws Exception {
		return toHexString(b);
	}

	public static boolean isImageFile(byte[] in) {
		return checkImageType(in);
	}
}
