/*
 * Holds one image update waiting to be applied to a view, with an optional animation. The
 * constructor that is called sets isBitmap, which tells the updater whether to apply bitmap or
 * drawable. clear drops every reference once the update has been applied.
 */
package com.selneria.yuikemall.appx;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

final class PendingImage {
    public PendingImage(ImageView view, Bitmap bitmap, Animation animation) {
        this.view = view;
        this.bitmap = bitmap;
        this.isBitmap = true;
        
        this.animation = animation;
    }
    public PendingImage(ImageView view, Drawable drawable, Animation animation) {
        this.view = view;
        this.drawable = drawable;
        this.isBitmap = false;
        
        this.animation = animation;
    }
    
    public ImageView view;
    public Bitmap bitmap;
    public Drawable drawable;
    /**
     * True only when built with a Bitmap. The field that was not passed stays null.
     */
    public boolean isBitmap;
    
    public Animation animation;
    
    public void clear() {
        view = null;
        drawable = null;
        bitmap = null;
        animation = null;
    }
}
