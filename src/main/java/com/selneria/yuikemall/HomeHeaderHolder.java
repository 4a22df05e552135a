/*
 * Caches typed references to the views of a home-page header so callers read public fields instead
 * of repeating lookups. The caller inflates the layout, and bindViews must then be called once
 * with its root before any field is read; until then every field is null. The lookups go top-down.
 * The title bar, search area and bottom area are found from the root. The banner panel, icon grid
 * and view flow are found inside bannerLayout. Each leaf view is found inside its own container.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.viewflow.CircleFlowIndicator;
import com.selneria.yuikemall.control.viewflow.ViewFlow;

public final class HomeHeaderHolder {

    /**
     * Title bar views: three icons, a container holding the title text, and a progress bar, all
     * resolved under titleBar.
     */
    public YkRelativeLayout titleBar;
    public YkImageView      titleLeftIcon;
    public YkImageView      titleMidIcon;
    public YkImageView      titleRightIcon;
    public YkLinearLayout   titleTextContainer;
    public YkTextView       titleText;
    public YkProgressBar    titleProgress;

    /**
     * Outer container whose subtree holds the banner panel, the icon grid and the view flow
     * sections.
     */
    public YkLinearLayout   bannerLayout;

    public YkRelativeLayout bannerPanel;
    public YkImageView      bannerIconOne;
    public YkImageView      bannerIconTwo;
    public YkImageView      bannerIconThree;
    public YkImageView      bannerIconFour;

    /**
     * Grid of four cells in one row, each cell carrying an A and a B icon, eight icons in all.
     */
    public YkRelativeLayout gridLayout;
    public YkRelativeLayout gridRow;
    public YkRelativeLayout gridCellOne;
    public YkImageView      gridCellOneIconA;
    public YkImageView      gridCellOneIconB;
    public YkRelativeLayout gridCellTwo;
    public YkImageView      gridCellTwoIconA;
    public YkImageView      gridCellTwoIconB;
    public YkRelativeLayout gridCellThree;
    public YkImageView      gridCellThreeIconA;
    public YkImageView      gridCellThreeIconB;
    public YkRelativeLayout gridCellFour;
    public YkImageView      gridCellFourIconA;
    public YkImageView      gridCellFourIconB;

    /**
     * View-flow section: the flow view and its circle indicator, both inside viewFlowLayout.
     */
    public YkRelativeLayout viewFlowLayout;
    public ViewFlow         viewFlow;
    public CircleFlowIndicator viewFlowIndicator;

    public YkRelativeLayout searchLayout;
    public YkImageView      searchIcon;
    public YkEditText       searchInput;

    public YkRelativeLayout bottomLayout;
    public YkRelativeLayout bottomInner;
    public YkLinearLayout   bottomTextLayout;
    public YkImageView      bottomIconA;
    public YkImageView      bottomIconB;

    /**
     * Assigns every field by findViewById, with each search limited to the subtree of a container
     * found earlier, so statements must keep their parent-before-child order. If an id is absent,
     * findViewById returns null and the next lookup on that container throws NullPointerException.
     * A view of another class makes its cast throw ClassCastException.
     */
    public void bindViews(final View rootView) {
        titleBar        = (YkRelativeLayout)  rootView.findViewById(R.id.titleBar);
        // Searching inside titleBar rather than rootView stops these ids from matching a
        // same-named view elsewhere in the header; placing this above the titleBar assignment
        // would call findViewById on a null field.
        titleLeftIcon   = (YkImageView)       titleBar.findViewById(R.id.titleLeftIcon);
        titleMidIcon    = (YkImageView)       titleBar.findViewById(R.id.titleMidIcon);
        titleRightIcon  = (YkImageView)       titleBar.findViewById(R.id.titleRightIcon);
        titleTextContainer = (YkLinearLayout) titleBar.findViewById(R.id.titleTextContainer);
        // titleText sits a level deeper, inside titleTextContainer, so the container lookup just
        // above has to run first.
        titleText       = (YkTextView)        titleTextContainer.findViewById(R.id.titleText);
        titleProgress   = (YkProgressBar)     titleBar.findViewById(R.id.titleProgress);

        bannerLayout    = (YkLinearLayout)    rootView.findViewById(R.id.bannerLayout);

        // bannerPanel, gridLayout and viewFlowLayout are all searched inside bannerLayout, so
        // bannerLayout must be resolved before any of them.
        bannerPanel     = (YkRelativeLayout)  bannerLayout.findViewById(R.id.bannerPanel);
        bannerIconOne   = (YkImageView)       bannerPanel.findViewById(R.id.bannerIconOne);
        bannerIconTwo   = (YkImageView)       bannerPanel.findViewById(R.id.bannerIconTwo);
        bannerIconThree = (YkImageView)       bannerPanel.findViewById(R.id.bannerIconThree);
        bannerIconFour  = (YkImageView)       bannerPanel.findViewById(R.id.bannerIconFour);

        gridLayout      = (YkRelativeLayout)  bannerLayout.findViewById(R.id.gridLayout);
        gridRow         = (YkRelativeLayout)  gridLayout.findViewById(R.id.gridRow);

        // Each cell is found in gridRow and its two icons in that cell, so a cell lookup must
        // precede its icon lookups.
        gridCellOne     = (YkRelativeLayout)  gridRow.findViewById(R.id.gridCellOne);
        gridCellOneIconA = (YkImageView)      gridCellOne.findViewById(R.id.gridCellOneIconA);
        gridCellOneIconB = (YkImageView)      gridCellOne.findViewById(R.id.gridCellOneIconB);
        gridCellTwo     = (YkRelativeLayout)  gridRow.findViewById(R.id.gridCellTwo);
        gridCellTwoIconA = (YkImageView)      gridCellTwo.findViewById(R.id.gridCellTwoIconA);
        gridCellTwoIconB = (YkImageView)      gridCellTwo.findViewById(R.id.gridCellTwoIconB);
        gridCellThree   = (YkRelativeLayout)  gridRow.findViewById(R.id.gridCellThree);
        gridCellThreeIconA = (YkImageView)    gridCellThree.findViewById(R.id.gridCellThreeIconA);
        gridCellThreeIconB = (YkImageView)    gridCellThree.findViewById(R.id.gridCellThreeIconB);
        gridCellFour    = (YkRelativeLayout)  gridRow.findViewById(R.id.gridCellFour);
        gridCellFourIconA = (YkImageView)     gridCellFour.findViewById(R.id.gridCellFourIconA);
        gridCellFourIconB = (YkImageView)     gridCellFour.findViewById(R.id.gridCellFourIconB);

        viewFlowLayout  = (YkRelativeLayout)  bannerLayout.findViewById(R.id.viewFlowLayout);
        // The ViewFlow and its CircleFlowIndicator are looked up separately; nothing here links
        // them, so any connection between the two is made by the caller.
        viewFlow        = (ViewFlow)          viewFlowLayout.findViewById(R.id.viewFlow);

        viewFlowIndicator= (CircleFlowIndicator) viewFlowLayout.findViewById(R.id.viewFlowIndicator);

        searchLayout    = (YkRelativeLayout)  rootView.findViewById(R.id.searchLayout);
        // These lookups use the homeSearchIcon and homeSearchInput ids, which differ from the
        // field names, so renaming ids in the layout means editing these two lines.
        searchIcon      = (YkImageView)       searchLayout.findViewById(R.id.homeSearchIcon);
        searchInput     = (YkEditText)        searchLayout.findViewById(R.id.homeSearchInput);

        bottomLayout    = (YkRelativeLayout)  rootView.findViewById(R.id.bottomLayout);
        // bottomTextLayout and both bottom icons are searched in bottomInner, not bottomLayout, so
        // they must sit inside that inner container.
        bottomInner     = (YkRelativeLayout)  bottomLayout.findViewById(R.id.bottomInner);
        bottomTextLayout= (YkLinearLayout)    bottomInner.findViewById(R.id.bottomTextLayout);
        bottomIconA     = (YkImageView)       bottomInner.findViewById(R.id.bottomIconA);
        bottomIconB     = (YkImageView)       bottomInner.findViewById(R.id.bottomIconB);
    }
}
