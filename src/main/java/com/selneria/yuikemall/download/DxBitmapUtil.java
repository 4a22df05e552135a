/*
 * Converts downloaded image bytes into Bitmaps and also hashes strings to hex MD5. A bitmap can be
 * shrunk by an integer sample size chosen so it still covers a target size from YkImageScaleType.
 * Each decode first runs a bounds-only pass to learn width, height and MIME type, then decodes
 * pixels with the same options. GIF data goes through GifDecoder and falls back to the platform
 * decoder if that throws. Decode failures caught inside the try blocks return null instead of
 * propagating.
 */
package com.selneria.yuikemall.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selneria.BitmapFactoryx;
import com.selneria.yuikemall.image.GifDecoder;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.YkImageSize;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class DxBitmapUtil extends BitmapUtil {

    /**
     * Hashes the UTF-8 bytes of source and returns the digest as hex via toHexString. A null
     * source is treated as empty, and if hashing throws, the source itself is returned (the
     * emptied string when null was passed).
     */
    public static String getMD5(String source, YkImageScaleType scaleType) {
        if (scaleType == null) scaleType = new YkImageScaleType.ScaleOriginalSize();

        if (source == null) source = "";

        String s = source;
        try {
            byte[] bytes = s.getBytes("UTF-8");

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] dd = messageDigest.digest();
            return toHexString(dd);
        } catch (Exception e) {
        }
        return source;
    }

    /**
     * With null defopts this runs its own bounds-only pass; with caller options it relies on their
     * outWidth, outHeight and outMimeType being filled in already. It returns null for null bytes
     * or for any caught exception.
     */
    private static Bitmap convetToBitmap(byte[] bitmapBytes, BitmapFactory.Options defopts) {
        if (bitmapBytes == null) return null;
        Bitmap bm = null;
        try {
            BitmapFactory.Options options = defopts;
            if (options == null) {
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactoryx.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
            }

            // Calculate inSampleSize
            options.inSampleSize = BitmapUtil.computeSampleSize(options);
            // This must be cleared after the bounds pass; otherwise the decode fills only the size
            // fields and returns no bitmap.
            options.inJustDecodeBounds = false;

            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // outMimeType comes from the bounds pass. The comparison ignores case, so "IMAGE/GIF"
            // also takes the GIF path.
            if(options != null && options.outMimeType != null && options.outMimeType.toLowerCase().equals("image/gif")){
                //gif
                InputStream in =null;
                try{
                    in = new ByteArrayInputStream(bitmapBytes);
                    GifDecoder gifDecoder = new GifDecoder();
                    gifDecoder.read(in);


                    bm = gifDecoder.getBitmap();
                }catch (Exception e) {
                    // the gif decoder failed, fall back to the platform decoder
                    bm = BitmapFactoryx.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
                }finally{
                    if(in !=null){
                        try{
                            in.close();
                        }catch (Exception exc){	}
                    }
                }
            }else{
                bm = BitmapFactoryx.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
            }
        }catch (Exception e) {}
        return bm;
    }

    /**
     * A null scaleType decodes at whatever sample size computeSampleSize picks; otherwise the
     * sample size comes from the scaled target.
     */
    public static Bitmap scaleBitmap(byte[] bitmapBytes, YkImageScaleType scaleType) {
        if (bitmapBytes == null) return null;
        if (scaleType == null) return convetToBitmap(bitmapBytes, null);

        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        Bitmap originalImage = BitmapFactoryx.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
        if (originalImage != null) {
        }

        // If the scale type leaves the size unchanged, the already-filled options go to
        // convetToBitmap, which applies computeSampleSize instead of the loop below.
        YkImageSize to = new YkImageSize(options.outWidth, options.outHeight);
        YkImageSize tn = scaleType.scale(to);
        try {
            if (tn.equal(to)) {
                return convetToBitmap(bitmapBytes, options);
            }

            options.inJustDecodeBounds = false;
            int TARGET_WIDTH = (int) tn.width;
            int TARGET_HEIGTH = (int) tn.height;
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            // Finds the largest sample size that keeps both dimensions at or above the target. For
            // example, a 1000x800 image with a 300x200 target: 2 gives 500x400, 3 gives 333x266,
            // and 4 would give a width of 250, below 300, so the value stays 3.
            options.inSampleSize = 1;
            while ((imageHeight / (options.inSampleSize + 1) >= TARGET_HEIGTH)
                    && (imageWidth / (options.inSampleSize + 1) >= TARGET_WIDTH)) {
                options.inSampleSize += 1;
            }

            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            if(options != null && options.outMimeType != null && options.outMimeType.toLowerCase().equals("image/gif")){
                //gif
                InputStream in =null;
                try{
                    in = new ByteArrayInputStream(bitmapBytes);
                    GifDecoder gifDecoder = new GifDecoder();
                    gifDecoder.read(in);

                    bitmap = gifDecoder.getBitmap();
                }catch (Exception e) {
                    // the gif decoder failed, fall back to the platform decoder
                    bitmap = BitmapFactoryx.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
                }finally{
                    if(in !=null){
                        try{
                            in.close();
                        }catch (Exception exc){	}
                    }
                }
            }else{
                bitmap = BitmapFactoryx.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
            }
        } catch (OutOfMemoryError e) {
            bitmap = null;
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }
}
