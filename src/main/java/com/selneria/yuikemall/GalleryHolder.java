/*
 * Caches the views of a gallery row: a title and eight grid images, reached by nesting root, then
 * header, then grid. inflate inflates the row and tags a new holder only when the caller has no
 * recycled view.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

public final class GalleryHolder {

    public void bindViews(View parentView) {
        rootLayout = (LinearLayout)parentView.findViewById(R.id.rootLayout);
        headerLayout = (LinearLayout)rootLayout.findViewById(R.id.galleryHeaderLayout);
        titleText = (YkTextView)headerLayout.findViewById(R.id.galleryTitleText);
        // gridLayout is searched inside headerLayout, so the layout must nest the grid in the
        // header. If it doesn't, gridLayout is null and the next eight lookups throw.
        gridLayout = (LinearLayout)headerLayout.findViewById(R.id.gridLayout);
        // The eight images are separate fields rather than an array, so code that fills them must
        // address each one by name; adding a ninth needs a new id, field and lookup.
        gridImage1 = (YkImageView)gridLayout.findViewById(R.id.gridImage1);
        gridImage2 = (YkImageView)gridLayout.findViewById(R.id.gridImage2);
        gridImage3 = (YkImageView)gridLayout.findViewById(R.id.gridImage3);
        gridImage4 = (YkImageView)gridLayout.findViewById(R.id.gridImage4);
        gridImage5 = (YkImageView)gridLayout.findViewById(R.id.gridImage5);
        gridImage6 = (YkImageView)gridLayout.findViewById(R.id.gridImage6);
        gridImage7 = (YkImageView)gridLayout.findViewById(R.id.gridImage7);
        gridImage8 = (YkImageView)gridLayout.findViewById(R.id.gridImage8);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        // Inflated with attachToRoot false, so the row takes viewGroup's layout
                        // params without being added to it.
                        changeHolderView = mInflater.inflate(R.layout.gallery_item_layout, viewGroup, false);
                        GalleryHolder holder = new GalleryHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public LinearLayout rootLayout;
    public LinearLayout headerLayout;
    public YkTextView titleText;
    public LinearLayout gridLayout;
    public YkImageView gridImage1;
    public YkImageView gridImage2;
    public YkImageView gridImage3;
    public YkImageView gridImage4;
    public YkImageView gridImage5;
    public YkImageView gridImage6;
    public YkImageView gridImage7;
    public YkImageView gridImage8;
}
