/*
 * Derives cache keys and decodes image bytes into bitmaps. decodeBitmap first reads only the
 * bounds. If the image is larger than the sizer's limit, it picks a sample size itself. Otherwise
 * it hands off to decodeWithOptions, which computes the sample size through calculateSampleSize.
 * Both paths try GifDecoder first for image/gif and fall back to the platform decoder if it
 * throws.
 */
package com.selneria.yuikemall.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory.Options;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.BitmapDecoder;
import com.selneria.Systemx;
import com.selneria.yuikemall.image.GifDecoder;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.Size;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class ImageUtils extends BitmapUtil {

	/**
	 * The digest covers only the URL text; options is defaulted but is not hashed. A null URL
	 * hashes as the empty string. If hashing throws, the raw URL, or "" for null, is returned
	 * unchanged.
	 */
	public static String md5Key(String url, ImageSizer options) {
		if(options == null) {
			options = new ImageConfig();
		}
		String key = url;
		if(url == null) {key = "";}
		try {
			byte[] inputBytes = key.getBytes("UTF-8");
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(inputBytes);
			byte[] output = md.digest();
			key = bytesToHex16(output);
		} catch (Exception ex) {
			if(AppConfig.isDebug()) {
				Systemx.out.println(ex.getMessage());
			}
		}
		return key;
	}

    /**
     * With null options it runs its own bounds-only pass first. Callers passing options must
     * already have outWidth and outHeight filled. Any Exception yields null, but OutOfMemoryError
     * is not caught here.
     */
    private static Bitmap decodeWithOptions(byte[] data, Options options) {
        Bitmap bitmap = null;
        try {
            if(options == null) {
                options = new Options();
                options.inJustDecodeBounds = true;
                bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
                if(bitmap != null) {
                    Assert.isTrue(false);
                }
            } else {
                if(AppConfig.isDebug()) {
                    Assert.isTrue(options.outHeight > 0 && options.outWidth > 0);
                }
            }
            int inSampleSize = ImageUtils.calculateSampleSize(options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The MIME type comes from the bounds pass, so this branch works only after one has
            // run.
            if(options.outMimeType != null && options.outMimeType.toLowerCase().equals("image/gif")) {
                InputStream byteArrayInputStream = null;
                try {
                    byteArrayInputStream = new ByteArrayInputStream(data);
                    GifDecoder gifDecoder = new GifDecoder();
                    gifDecoder.read(byteArrayInputStream);
                    bitmap = gifDecoder.getBitmap();
                } catch(Exception ex) {
                    ex.printStackTrace();
                    bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
                } finally {
                    if(byteArrayInputStream != null) {
                        try {
                            byteArrayInputStream.close();
                        } catch(Exception ex) {ex.printStackTrace();}
                    }
                }
            } else {
                bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, options);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
            bitmap = null;
        }
        return bitmap;

    }

	/**
	 * Returns null for null data. OutOfMemoryError is turned into null only on the options branch;
	 * with null options it propagates from decodeWithOptions.
	 */
	public static Bitmap decodeBitmap(byte[] data, ImageSizer options) {
		Bitmap bitmap = null;
		if(data == null) {return null;}
		if(options != null) {
			Options o = new Options();
			o.inJustDecodeBounds = true;
			bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, o);
			if(bitmap != null) {
				Assert.isTrue(false);
			}
			// Holds the real dimensions from the bounds pass; when the bytes cannot be parsed
			// these are the decoder's defaults for unknown bounds.
			Size actualSize = new Size(o.outWidth, o.outHeight);
			Size limitSize = options.getLimitSize(actualSize);
			try {
				if(!limitSize.contains(actualSize)) {
					o.inJustDecodeBounds = false;
					o.inSampleSize = 1;
					// Largest sample size that keeps the image at least as big as the limit.
					while(true) {
						// Example: an 800x1000 image with a 200x300 limit. Size 2 gives 400x500,
						// which passes, and size 3 gives 266x333, which also passes. At size 4 the
						// width is 250, which is below 300, so the loop stops at 3.
						if(o.outHeight / (o.inSampleSize+1) >= limitSize.height && o.outWidth/(o.inSampleSize+1) >= limitSize.width) {
							o.inSampleSize ++;
						} else {
							break;
						}
					}
					o.inPurgeable = true;
					o.inInputShareable = true;
					o.inPreferredConfig = Bitmap.Config.ARGB_8888;

					if(o.outMimeType != null && o.outMimeType.toLowerCase().equals("image/gif")) {
						InputStream byteArrayInputStream = null;
						try {
							byteArrayInputStream = new ByteArrayInputStream(data);
							GifDecoder gifDecoder = new GifDecoder();
							gifDecoder.read(byteArrayInputStream);
							bitmap = gifDecoder.getBitmap();
						} catch(Exception ex) {
							ex.printStackTrace();
							bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, o);
						} finally {
							if(byteArrayInputStream != null) {
								try {
									byteArrayInputStream.close();
								} catch(Exception ex) {ex.printStackTrace();}
							}
						}
					} else {
						bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, o);
					}
				} else {
					// The options already carry the bounds, so decodeWithOptions skips its own
					// bounds pass.
					bitmap = decodeWithOptions(data, o);
				}
			} catch (OutOfMemoryError e) {
				if(AppConfig.isDebug()) {
					Systemx.out.println("Warning!! out of memory");
				}
				bitmap = null;
			} catch (Exception e) {
				e.printStackTrace();
				bitmap = null;
			}
		} else {
			bitmap = decodeWithOptions(data, null);
		}

		return bitmap;
	}
}
