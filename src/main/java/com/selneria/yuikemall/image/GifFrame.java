/*
 * Holds one decoded GIF frame: the full-canvas bitmap and its delay, appended in stream order by
 * GifDecoder.
 */
package com.selneria.yuikemall.image;

import android.graphics.Bitmap;

/**
 * Frame of a decoded GIF
 */
class GifFrame {
    public Bitmap image;
    /**
     * Milliseconds, the graphic control value times ten; 0 when the frame had no graphic control
     * extension.
     */
    public int delay;

    public GifFrame(Bitmap im, int del) {
        image = im;
        delay = del;
    }
}
