/*
 * Holds the twelve views of a four-slot image row so an adapter can inflate the row layout once
 * and then reuse its views. The static inflate builds a row only when no recycled view is passed.
 * It then binds a new holder to that row and stores the holder as the view's tag. bindViews fills
 * the fields by id lookups, and each image is searched only inside its own slot layout.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkView;

public final class ImageSlotHolder {
    public YkRelativeLayout slot1Layout;
    public YkImageView slot1Image;
    public YkView slot1Line;
    public YkRelativeLayout slot2Layout;
    public YkImageView slot2Image;
    public YkView slot2Line;
    public YkRelativeLayout slot3Layout;
    public YkImageView slot3Image;
    public YkView slot3Line;
    public YkRelativeLayout slot4Layout;
    public YkImageView slot4Image;
    public YkView slot4Line;

    /**
     * A recycled view is returned untouched, so callers must read the holder back through getTag
     * rather than expect a new one. Inflating with attachToRoot false lets the parent's layout
     * params apply without adding the row to the parent.
     */
    public static final View inflate(LayoutInflater __inflater, View theConvertView, ViewGroup __parent) {
        if (theConvertView == null) {
            theConvertView = __inflater.inflate(R.layout.selneria_imageslot_item, __parent, false);
            final ImageSlotHolder holder = new ImageSlotHolder();
            holder.bindViews(theConvertView);
            theConvertView.setTag(holder);
        }
        return theConvertView;
    }

    public void bindViews(View __parentView) {
        // Each slot layout is assigned before its image is searched within it. If a slot id is
        // absent, findViewById returns null and the next line throws a NullPointerException.
        slot1Layout = (YkRelativeLayout) __parentView.findViewById(R.id.image_brand1);
        slot1Image = (YkImageView) slot1Layout.findViewById(R.id.image_brand1k);
        slot1Line = (YkView) __parentView.findViewById(R.id.image_vgap1);
        slot2Layout = (YkRelativeLayout) __parentView.findViewById(R.id.image_brand2);
        slot2Image = (YkImageView) slot2Layout.findViewById(R.id.image_brand2k);
        slot2Line = (YkView) __parentView.findViewById(R.id.image_vgap2);
        slot3Layout = (YkRelativeLayout) __parentView.findViewById(R.id.image_brand3);
        slot3Image = (YkImageView) slot3Layout.findViewById(R.id.image_brand3k);
        slot3Line = (YkView) __parentView.findViewById(R.id.image_vgap3);
        slot4Layout = (YkRelativeLayout) __parentView.findViewById(R.id.image_brand4);
        slot4Image = (YkImageView) slot4Layout.findViewById(R.id.image_brand4k);
        slot4Line = (YkView) __parentView.findViewById(R.id.image_hline);
    }
}
