/*
 * Caches the views of the main page layout in one pass, so page code reads fields instead of
 * repeating id searches. Nothing here inflates: the caller inflates the layout and then calls
 * bindViews with its root. The lookups form a tree rooted at videoLayout. Each group layout is
 * bound first and then searched for its own children, so the order of assignments in bindViews
 * matters. A missing group id stops binding with a NullPointerException at that group's first
 * child.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;

import com.selneria.yuikemall.control.Waterfall;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkRelativeLayoutVideo;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class MainPageHolder {
    public YkRelativeLayoutVideo videoLayout;
    public YkRelativeLayout videoControls;
    public YkImageView videoCover;
    public YkImageView videoPause;
    public YkImageView videoFullscreen;
    public YkLinearLayout videoProgressBar;
    public YkTextView videoTime;
    public YkProgressBar videoLoading;
    public YkLinearLayout shareBar;
    public LinearLayout shareWechat;
    public YkImageView shareWechatIcon;
    public LinearLayout shareMoments;
    public YkImageView shareMomentsIcon;
    public LinearLayout shareWeibo;
    public YkImageView shareWeiboIcon;
    public LinearLayout shareQq;
    public YkImageView shareQqIcon;
    public FrameLayout webContainer;
    public FrameLayout webFrame;
    public LinearLayout webBar;
    public FrameLayout webHolder;
    public WebViewk webView;
    public WaterfallScrollView waterfallScroll;
    public ImageView waterfallBg;
    public YkListViewHeader waterfallHeader;
    public YkTextView waterfallTitle;
    public YkView divider1;
    public YkView divider2;
    public RelativeLayout productInfo;
    public YkTextView productName;
    public YkTextView productPrice;
    public YkImageView productImage;
    public YkTextView productBrand;
    public YkTextView productOldPrice;
    public YkImageView productBadge;
    public YkTextView productTag;
    public LinearLayout thumbStrip;
    public YkImageView thumb1;
    public YkImageView thumb2;
    public YkImageView thumb3;
    public YkImageView thumb4;
    public YkImageView thumb5;
    public YkImageView thumb6;
    public YkImageView thumb7;
    public YkImageView thumb8;
    public Waterfall waterfall;
    public YkListViewFooter waterfallFooter;
    public YkImageView topButton;
    public YkRelativeLayout searchBar;
    public YkImageView searchIcon;
    public YkEditText searchInput;
    public SlidingDrawer drawer;
    public YkRelativeLayout drawerHeader;
    public YkImageView drawerIcon;
    public YkPullToRefreshListView drawerList;

    /**
     * Every cast is checked at run time. If a widget's class changes in the layout but the
     * matching field type does not, this method throws a ClassCastException. Calling it again with
     * another root reassigns all fields.
     */
    public void bindViews(View __parentView) {
        // Only this lookup searches the whole passed view. All later lookups are scoped to
        // videoLayout or one of its descendants, so a matching id outside that subtree is never
        // found.
        videoLayout = (YkRelativeLayoutVideo) __parentView.findViewById(R.id.rootlayout);
        // The next five views are searched in this group, and videoTime is searched one level
        // deeper, inside videoProgressBar.
        videoControls = (YkRelativeLayout) videoLayout.findViewById(R.id.xheadctrl_layout);
        videoCover = (YkImageView) videoControls.findViewById(R.id.xheadctrl_leftbutton);
        videoPause = (YkImageView) videoControls.findViewById(R.id.xheadctrl_midbutton);
        videoFullscreen = (YkImageView) videoControls.findViewById(R.id.xheadctrl_rightbutton);
        videoProgressBar = (YkLinearLayout) videoControls.findViewById(R.id.xheadctrl_textview_layout);
        videoTime = (YkTextView) videoProgressBar.findViewById(R.id.xheadctrl_textview);
        videoLoading = (YkProgressBar) videoControls.findViewById(R.id.xheadctrl_progress);
        // The four row layouts are searched in shareBar, and each icon only inside its own row. So
        // each row must be bound before its icon.
        shareBar = (YkLinearLayout) videoLayout.findViewById(R.id.xfootctrl_layout);
        shareWechat = (LinearLayout) shareBar.findViewById(R.id.xfootctrl_layout1);
        shareWechatIcon = (YkImageView) shareWechat.findViewById(R.id.xfootctrl_button1);
        shareMoments = (LinearLayout) shareBar.findViewById(R.id.xfootctrl_layout2);
        shareMomentsIcon = (YkImageView) shareMoments.findViewById(R.id.xfootctrl_button2);
        shareWeibo = (LinearLayout) shareBar.findViewById(R.id.xfootctrl_layout3);
        shareWeiboIcon = (YkImageView) shareWeibo.findViewById(R.id.xfootctrl_button3);
        shareQq = (LinearLayout) shareBar.findViewById(R.id.xfootctrl_layout4);
        shareQqIcon = (YkImageView) shareQq.findViewById(R.id.xfootctrl_button4);
        // webView is reached through three levels: webContainer, then webHolder, then the view
        // itself. webFrame and webBar are also searched under webContainer but are not on the path
        // to webView.
        webContainer = (FrameLayout) videoLayout.findViewById(R.id.video_custom_screen);
        webFrame = (FrameLayout) webContainer.findViewById(R.id.video_custom_fullscreen);
        webBar = (LinearLayout) webContainer.findViewById(R.id.error_console);
        webHolder = (FrameLayout) webContainer.findViewById(R.id.main_content);
        webView = (WebViewk) webHolder.findViewById(R.id.webview);
        // Every lookup from here through waterfallFooter is scoped to waterfallScroll. The product
        // texts and images are narrowed further to productInfo, and the eight thumbnails to
        // thumbStrip.
        waterfallScroll = (WaterfallScrollView) videoLayout.findViewById(R.id.rootscroll);
        waterfallBg = (ImageView) waterfallScroll.findViewById(R.id.layout_mustx);
        waterfallHeader = (YkListViewHeader) waterfallScroll.findViewById(R.id.xlistview_header);
        waterfallTitle = (YkTextView) waterfallScroll.findViewById(R.id.text_desc);
        divider1 = (YkView) waterfallScroll.findViewById(R.id.selneria_page_bg_specialine);
        divider2 = (YkView) waterfallScroll.findViewById(R.id.selneria_page_bg_specialine_empty);
        productInfo = (RelativeLayout) waterfallScroll.findViewById(R.id.item_bottomx);
        productName = (YkTextView) productInfo.findViewById(R.id.text_brand);
        productPrice = (YkTextView) productInfo.findViewById(R.id.text_visitcnt);
        productImage = (YkImageView) productInfo.findViewById(R.id.image_visitcnt);
        productBrand = (YkTextView) productInfo.findViewById(R.id.text_likecnt);
        productOldPrice = (YkTextView) productInfo.findViewById(R.id.text_likecnt_toast);
        productBadge = (YkImageView) productInfo.findViewById(R.id.image_likecnt);
        productTag = (YkTextView) productInfo.findViewById(R.id.text_babycnt);
        thumbStrip = (LinearLayout) waterfallScroll.findViewById(R.id.userhead_list);
        // The thumbnails are held in eight separate fields rather than an array, so code that
        // walks them must name each one.
        thumb1 = (YkImageView) thumbStrip.findViewById(R.id.image_user1);
        thumb2 = (YkImageView) thumbStrip.findViewById(R.id.image_user2);
        thumb3 = (YkImageView) thumbStrip.findViewById(R.id.image_user3);
        thumb4 = (YkImageView) thumbStrip.findViewById(R.id.image_user4);
        thumb5 = (YkImageView) thumbStrip.findViewById(R.id.image_user5);
        thumb6 = (YkImageView) thumbStrip.findViewById(R.id.image_user6);
        thumb7 = (YkImageView) thumbStrip.findViewById(R.id.image_user7);
        thumb8 = (YkImageView) thumbStrip.findViewById(R.id.image_user8);
        waterfall = (Waterfall) waterfallScroll.findViewById(R.id.photoview);
        // This footer id is looked up only inside waterfallScroll, so a view with the same id
        // elsewhere in the page is not the one bound here.
        waterfallFooter = (YkListViewFooter) waterfallScroll.findViewById(R.id.xlistview_footer);
        // topButton is searched directly under videoLayout, not inside any of the groups above.
        topButton = (YkImageView) videoLayout.findViewById(R.id.button_rbx);
        searchBar = (YkRelativeLayout) videoLayout.findViewById(R.id.inputlayout);
        searchIcon = (YkImageView) searchBar.findViewById(R.id.image_send);
        searchInput = (YkEditText) searchBar.findViewById(R.id.edit_input);
        // The handle icon is reached through drawerHeader, while drawerList is searched directly
        // in the drawer.
        drawer = (SlidingDrawer) videoLayout.findViewById(R.id.slidingdrawer);
        drawerHeader = (YkRelativeLayout) drawer.findViewById(R.id.handle_button);
        drawerIcon = (YkImageView) drawerHeader.findViewById(R.id.handle_icon);
        drawerList = (YkPullToRefreshListView) drawer.findViewById(R.id.content_listview);
    }
}
