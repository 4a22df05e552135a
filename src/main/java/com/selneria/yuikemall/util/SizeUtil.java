/*
 * Turns byte counts into readable text, estimates bitmap memory and maps rectangles between two
 * image sizes. The size constants are binary multiples 1024 apart, and both formatters divide by
 * them using integer arithmetic. The two rectangle helpers are independent of each other: one
 * keeps the rectangle's pixel size and moves its centre, the other scales the rectangle down to
 * fit.
 */
package com.selneria.yuikemall.util;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SizeUtil
{
    public final static long BYTE = 1;
    /**
     * Each unit is the previous one shifted left by 10, that is, times 1024.
     */
    public final static long KB = BYTE << 10;
    public final static long MB = KB << 10;
    public final static long GB = MB << 10;
    
    /**
     * Counts four bytes per pixel from width and height alone; a null or recycled bitmap counts as
     * zero.
     */
    public final static int getBitmapMemorySize( Bitmap bitmap )
    {
        if ( bitmap == null )
        {
            return 0;
        }
        
        if ( bitmap.isRecycled() )
        {
            return 0;
        }
        
        return bitmap.getWidth() * bitmap.getHeight() * 4;
    }
    
    public final static void checkBitmapMemorySize( Bitmap bitmap )
    {
    }
    
    /**
     * One decimal digit, truncated rather than rounded: 1536 gives 1 and 512*10/1024 = 5, so "1.5
     * KB", while 1048575 still shows "1023.9 KB". A negative size is returned as the bare number,
     * zero as "0 KB", and 1 to 1023 in bytes.
     */
    public static String formatSize( long size )
    {
        if ( size < 0 )
        {
            return "" + size;
        }
        
        if ( size >= GB )
        {
            return String.format( "%d.%d GB" , ( size / GB ) , ( size % GB ) * 10 / GB );
        }
        else if ( size >= MB )
        {
            return String.format( "%d.%d MB" , ( size / MB ) , ( size % MB ) * 10 / MB );
        }
        else if ( size >= KB )
        {
            return String.format( "%d.%d KB" , ( size / KB ) , ( size % KB ) * 10 / KB );
        }
        else if ( size == 1 )
        {
            return String.format( "%d Byte" , size );
        }
        else if ( size != 0 )
        {
            return String.format( "%d Bytes" , size );
        }
        else
        {
            return "0 KB";
        }
    }
    
    /**
     * Same arithmetic without spaces. With needKB false every non-negative size is printed in
     * bytes, e.g. 2048 becomes "2048Bytes", and zero becomes "0Byte".
     */
    public static String formatSizeInt( long size , boolean needKB )
    {
        if ( size < 0 )
        {
            return "" + size;
        }
        
        if ( needKB )
        {
            if ( size >= GB )
            {
                return String.format( "%d.%dGB" , ( size / GB ) , ( size % GB ) * 10 / GB );
            }
            else if ( size >= MB )
            {
                return String.format( "%d.%dMB" , ( size / MB ) , ( size % MB ) * 10 / MB );
            }
            else if ( size >= KB )
            {
                return String.format( "%d.%dKB" , ( size / KB ) , ( size % KB ) * 10 / KB );
            }

        }
        
        if ( size == 1 )
        {
            return String.format( "%dByte" , size );
        }
        else if ( size != 0 )
        {
            return String.format( "%dBytes" , size );
        }
        else if ( needKB )
        {
            return "0KB";
        }
        else
        {
            return "0Byte";
        }
    }
    
    
    
    /**
     * Scales the centre proportionally but keeps width and height, then shifts the result inside.
     * Example: (80,0,100,20) from 100x100 to 50x50 gives centre x 90/100*50 = 45, so left 35 and
     * right 55; right is at least 50, so both move by 6, to 29 and 49. The input rect is not
     * changed.
     */
    public static Rect transRectKeepSize( Rect rect , int originWidth , int originHeight , int newWidth , int newHeight )
    {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        
        float centerx = ( ( ( float ) left + right ) / 2 ) / originWidth * newWidth;
        float centery = ( ( ( float ) top + bottom ) / 2 ) / originHeight * newHeight;
        
        left = ( int ) ( centerx - rect.width() / 2 );
        right = left + rect.width();
        top = ( int ) ( centery - rect.height() / 2 );
        bottom = top + rect.height();
        
        // Left and top are corrected first, so a rectangle wider than newWidth ends with right at
        // newWidth - 1 and a negative left.
        if ( left < 0 )
        {
            int temp = 0 - left;
            left += temp;
            right += temp;
        }
        
        if ( top < 0 )
        {
            int temp = 0 - top;
            top += temp;
            bottom += temp;
        }
        
        // The bound keeps right strictly below newWidth.
        if ( right >= newWidth )
        {
            int temp = right - newWidth + 1;
            left -= temp;
            right -= temp;
        }
        
        if ( bottom >= newHeight )
        {
            int temp = bottom - newHeight + 1;
            top -= temp;
            bottom -= temp;
        }
        
        rect = new Rect( left , top , right , bottom );
        
        return rect;
    }
    
    /**
     * The factor is the smallest of 1 and the two ratios, so it only shrinks: 200x100 into 100x100
     * gives 0.5. Edges are truncated toward zero, and the passed rect itself is changed and
     * returned.
     */
    public static Rect transRectScaleFitly( Rect rect , int originWidth , int originHeight , int newWidth , int newHeight )
    {
        float px = 1;
        px = Math.min( px , ( float ) newWidth / originWidth );
        px = Math.min( px , ( float ) newHeight / originHeight );
        
        rect.left = ( int ) ( rect.left * px );
        rect.right = ( int ) ( rect.right * px );
        rect.top = ( int ) ( rect.top * px );
        rect.bottom = ( int ) ( rect.bottom * px );
        
        return rect;
    }

    public final static void assertBitmapSize( Bitmap bitmap )
    {
        checkBitmapMemorySize( bitmap );
    }
}
