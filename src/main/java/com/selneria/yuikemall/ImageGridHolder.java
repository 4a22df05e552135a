/*
 * Inflates and caches a list item made of four rows of seven image views, for an adapter that
 * recycles its rows. obtainView inflates a new item only when no recycled view is offered, binds a
 * fresh holder to it and stores that holder as the view's tag. A recycled view is returned as is,
 * still carrying the holder attached when it was created. Callers read the holder back with getTag
 * and fill its image fields. bindViews resolves the root, then each row, then each row's icons.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;

public final class ImageGridHolder {

    /**
     * Four row containers plus seven icons per row, 28 image views in total, all filled only by
     * bindViews.
     */
    public YkLinearLayout rootLayout;
    public YkLinearLayout rowOne;
    public YkLinearLayout rowTwo;
    public YkLinearLayout rowThree;
    public YkLinearLayout rowFour;
    public YkImageView rowOneIcon1;
    public YkImageView rowOneIcon2;
    public YkImageView rowOneIcon3;
    public YkImageView rowOneIcon4;
    public YkImageView rowOneIcon5;
    public YkImageView rowOneIcon6;
    public YkImageView rowOneIcon7;
    public YkImageView rowTwoIcon1;
    public YkImageView rowTwoIcon2;
    public YkImageView rowTwoIcon3;
    public YkImageView rowTwoIcon4;
    public YkImageView rowTwoIcon5;
    public YkImageView rowTwoIcon6;
    public YkImageView rowTwoIcon7;
    public YkImageView rowThreeIcon1;
    public YkImageView rowThreeIcon2;
    public YkImageView rowThreeIcon3;
    public YkImageView rowThreeIcon4;
    public YkImageView rowThreeIcon5;
    public YkImageView rowThreeIcon6;
    public YkImageView rowThreeIcon7;
    public YkImageView rowFourIcon1;
    public YkImageView rowFourIcon2;
    public YkImageView rowFourIcon3;
    public YkImageView rowFourIcon4;
    public YkImageView rowFourIcon5;
    public YkImageView rowFourIcon6;
    public YkImageView rowFourIcon7;

    /**
     * Returns a view ready for reuse. With convertView null it inflates
     * widget_story_page_thumbview_gallery and tags it with a newly bound holder. Otherwise it
     * returns convertView untouched, so convertView must be a view this method produced earlier
     * for getTag to yield an ImageGridHolder.
     */
    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        ImageGridHolder holder = null;
        if(convertView == null) {
            // attachToRoot is false, so parent only supplies layout parameters and the returned
            // view is the inflated item itself rather than parent.
            itemView = inflater.inflate(R.layout.widget_story_page_thumbview_gallery, parent, false);
            holder = new ImageGridHolder();
            holder.bindViews(itemView);
            // The tag is what lets later calls skip binding: the 33 lookups (root, 4 rows, 28
            // icons) run once per inflated view, not once per row shown.
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    public void bindViews(final View rootView) {
        rootLayout = (YkLinearLayout) rootView.findViewById(R.id.thumbGrid);
        rowOne = (YkLinearLayout) rootLayout.findViewById(R.id.rowOne);
        // All four rows reuse the ids rowIcon1 to rowIcon7, and findViewById returns one match
        // from its subtree. Searching from rootLayout would therefore return the same view for all
        // four rows; scoping each search to its row is what tells rowTwoIcon3 apart from
        // rowOneIcon3.
        rowOneIcon1 = (YkImageView) rowOne.findViewById(R.id.rowIcon1);
        rowOneIcon2 = (YkImageView) rowOne.findViewById(R.id.rowIcon2);
        rowOneIcon3 = (YkImageView) rowOne.findViewById(R.id.rowIcon3);
        rowOneIcon4 = (YkImageView) rowOne.findViewById(R.id.rowIcon4);
        rowOneIcon5 = (YkImageView) rowOne.findViewById(R.id.rowIcon5);
        rowOneIcon6 = (YkImageView) rowOne.findViewById(R.id.rowIcon6);
        rowOneIcon7 = (YkImageView) rowOne.findViewById(R.id.rowIcon7);
        rowTwo = (YkLinearLayout) rootLayout.findViewById(R.id.rowTwo);
        rowTwoIcon1 = (YkImageView) rowTwo.findViewById(R.id.rowIcon1);
        rowTwoIcon2 = (YkImageView) rowTwo.findViewById(R.id.rowIcon2);
        rowTwoIcon3 = (YkImageView) rowTwo.findViewById(R.id.rowIcon3);
        rowTwoIcon4 = (YkImageView) rowTwo.findViewById(R.id.rowIcon4);
        rowTwoIcon5 = (YkImageView) rowTwo.findViewById(R.id.rowIcon5);
        rowTwoIcon6 = (YkImageView) rowTwo.findViewById(R.id.rowIcon6);
        rowTwoIcon7 = (YkImageView) rowTwo.findViewById(R.id.rowIcon7);
        rowThree = (YkLinearLayout) rootLayout.findViewById(R.id.rowThree);
        rowThreeIcon1 = (YkImageView) rowThree.findViewById(R.id.rowIcon1);
        rowThreeIcon2 = (YkImageView) rowThree.findViewById(R.id.rowIcon2);
        rowThreeIcon3 = (YkImageView) rowThree.findViewById(R.id.rowIcon3);
        rowThreeIcon4 = (YkImageView) rowThree.findViewById(R.id.rowIcon4);
        rowThreeIcon5 = (YkImageView) rowThree.findViewById(R.id.rowIcon5);
        rowThreeIcon6 = (YkImageView) rowThree.findViewById(R.id.rowIcon6);
        rowThreeIcon7 = (YkImageView) rowThree.findViewById(R.id.rowIcon7);
        rowFour = (YkLinearLayout) rootLayout.findViewById(R.id.rowFour);
        rowFourIcon1 = (YkImageView) rowFour.findViewById(R.id.rowIcon1);
        rowFourIcon2 = (YkImageView) rowFour.findViewById(R.id.rowIcon2);
        rowFourIcon3 = (YkImageView) rowFour.findViewById(R.id.rowIcon3);
        rowFourIcon4 = (YkImageView) rowFour.findViewById(R.id.rowIcon4);
        rowFourIcon5 = (YkImageView) rowFour.findViewById(R.id.rowIcon5);
        rowFourIcon6 = (YkImageView) rowFour.findViewById(R.id.rowIcon6);
        rowFourIcon7 = (YkImageView) rowFour.findViewById(R.id.rowIcon7);
    }
}
