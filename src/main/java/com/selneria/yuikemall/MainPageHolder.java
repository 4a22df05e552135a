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

/**
 * View holder for the main page. Nearly every view is found through a chain of containers that
 * starts at videoLayout.
 */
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
     * Each lookup is scoped to its container. A missing intermediate container therefore makes the
     * next lookup throw NullPointerException. It is not silently skipped.
     */
    public void bindViews(View __parentView) {
        videoLayout = (YkRelativeLayoutVideo) __parentView.findViewById(2131427416);
        videoControls = (YkRelativeLayout) videoLayout.findViewById(2131427417);
        videoCover = (YkImageView) videoControls.findViewById(2131427719);
        videoPause = (YkImageView) videoControls.findViewById(2131427720);
        videoFullscreen = (YkImageView) videoControls.findViewById(2131427721);
        videoProgressBar = (YkLinearLayout) videoControls.findViewById(2131427722);
        videoTime = (YkTextView) videoProgressBar.findViewById(2131427723);
        videoLoading = (YkProgressBar) videoControls.findViewById(2131427724);
        shareBar = (YkLinearLayout) videoLayout.findViewById(2131427424);
        // The share buttons sit under shareBar, and each icon is searched only inside its own
        // button.
        shareWechat = (LinearLayout) shareBar.findViewById(2131427711);
        shareWechatIcon = (YkImageView) shareWechat.findViewById(2131427712);
        shareMoments = (LinearLayout) shareBar.findViewById(2131427713);
        shareMomentsIcon = (YkImageView) shareMoments.findViewById(2131427714);
        shareWeibo = (LinearLayout) shareBar.findViewById(2131427715);
        shareWeiboIcon = (YkImageView) shareWeibo.findViewById(2131427716);
        shareQq = (LinearLayout) shareBar.findViewById(2131427717);
        shareQqIcon = (YkImageView) shareQq.findViewById(2131427718);
        // The web view is nested four levels deep: videoLayout, webContainer, webHolder, then
        // webView.
        webContainer = (FrameLayout) videoLayout.findViewById(2131427704);
        webFrame = (FrameLayout) webContainer.findViewById(2131427705);
        webBar = (LinearLayout) webContainer.findViewById(2131427706);
        webHolder = (FrameLayout) webContainer.findViewById(2131427707);
        webView = (WebViewk) webHolder.findViewById(2131427708);
        waterfallScroll = (WaterfallScrollView) videoLayout.findViewById(2131427425);
        waterfallBg = (ImageView) waterfallScroll.findViewById(2131427426);
        waterfallHeader = (YkListViewHeader) waterfallScroll.findViewById(2131427415);
        waterfallTitle = (YkTextView) waterfallScroll.findViewById(2131427487);
        divider1 = (YkView) waterfallScroll.findViewById(2131427431);
        divider2 = (YkView) waterfallScroll.findViewById(2131427432);
        // These ids match ProductItemHolder's info bar. Scoping the search to productInfo keeps
        // that from colliding.
        productInfo = (RelativeLayout) waterfallScroll.findViewById(2131427541);
        productName = (YkTextView) productInfo.findViewById(2131427542);
        productPrice = (YkTextView) productInfo.findViewById(2131427543);
        productImage = (YkImageView) productInfo.findViewById(2131427544);
        productBrand = (YkTextView) productInfo.findViewById(2131427545);
        productOldPrice = (YkTextView) productInfo.findViewById(2131427546);
        productBadge = (YkImageView) productInfo.findViewById(2131427547);
        productTag = (YkTextView) productInfo.findViewById(2131427548);
        thumbStrip = (LinearLayout) waterfallScroll.findViewById(2131427523);
        thumb1 = (YkImageView) thumbStrip.findViewById(2131427524);
        thumb2 = (YkImageView) thumbStrip.findViewById(2131427525);
        thumb3 = (YkImageView) thumbStrip.findViewById(2131427526);
        thumb4 = (YkImageView) thumbStrip.findViewById(2131427527);
        thumb5 = (YkImageView) thumbStrip.findViewById(2131427528);
        thumb6 = (YkImageView) thumbStrip.findViewById(2131427529);
        thumb7 = (YkImageView) thumbStrip.findViewById(2131427530);
        thumb8 = (YkImageView) thumbStrip.findViewById(2131427531);
        waterfall = (Waterfall) waterfallScroll.findViewById(2131427436);
        // Uses the same id as ListPageHolder's footer. It resolves here because the search is
        // limited to waterfallScroll.
        waterfallFooter = (YkListViewFooter) waterfallScroll.findViewById(2131427408);
        topButton = (YkImageView) videoLayout.findViewById(2131427437);
        searchBar = (YkRelativeLayout) videoLayout.findViewById(2131427518);
        searchIcon = (YkImageView) searchBar.findViewById(2131427583);
        searchInput = (YkEditText) searchBar.findViewById(2131427584);
        // The drawer header and list are searched inside the SlidingDrawer, and drawerIcon is
        // searched inside the header.
        drawer = (SlidingDrawer) videoLayout.findViewById(2131427519);
        drawerHeader = (YkRelativeLayout) drawer.findViewById(2131427521);
        drawerIcon = (YkImageView) drawerHeader.findViewById(2131427522);
        drawerList = (YkPullToRefreshListView) drawer.findViewById(2131427520);
    }
}
