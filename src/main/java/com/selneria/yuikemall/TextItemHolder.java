/*
 * Inflates a row with one text view only when no recycled view is given. It attaches a holder as
 * the row's tag so later calls can reuse it through getTag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkTextView;

public final class TextItemHolder {
    public YkTextView textView;

    public static final View inflate(LayoutInflater __inflater, View theConvertView, ViewGroup __parent) {
        if (theConvertView == null) {
            theConvertView = __inflater.inflate(R.layout.selneria_category_iteml, __parent, false);
            final TextItemHolder holder = new TextItemHolder();
            holder.bindViews(theConvertView);
            theConvertView.setTag(holder);
        }
        return theConvertView;
    }

    public void bindViews(View __parentView) {
        // With no group layout in between, this lookup searches the whole inflated row.
        textView = (YkTextView) __parentView.findViewById(R.id.text_content);
    }
}
