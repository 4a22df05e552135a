/*
 * Builds a discovery waterfall page from three requests: a banner ad list, a ranked category block
 * and a cursor-paged product list. startRequest hands each one to execute, which makes the network
 * call and turns the reply into CellData. onDataLoaded or onError then receives the result, and
 * each routes on the width of the section Dimension. execute writes the paging state in
 * nextCursor, and load-more and detail navigation read it. The loading, needsReload and suspended
 * flags gate refreshes. The banner is rebound only when its content hash changes, and its auto
 * scroll follows pause and resume.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.CounterHolder;
import com.selneria.beautymall.api.BeautymallApiBase;
import com.selneria.beautymall.api.HomeUrls;
import com.selneria.yuikemall.BannerViewHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.ApiCallback;
import com.selneria.yuikemall.appx.Dimension;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.WallSectionInfo;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.AdList;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;
import com.selneria.yuikemall.model.SubCategory;
import com.selneria.yuikemall.model.V2CateRankData;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.TimeUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class V2DiscoveryFragment extends BaseWaterfallFragment implements ViewPagerPopulate, ApiCallback<Object> {

    /**
     * Only the width of each section Dimension is used, as the marker that execute, onDataLoaded
     * and onError switch on, so widths 1, 10, 11 and 2 must stay distinct; wall sections are
     * refreshed with literal 10 and 11 matching these widths.
     */
    static final Dimension REFRESH_SECTION = new Dimension(1, 1);
    static final Dimension BANNER_SECTION = new Dimension(10, 10);
    static final Dimension LIST_SECTION = new Dimension(11, 11);
    private static final Dimension LOAD_MORE_SECTION = new Dimension(2, 1);

    /**
     * Set when onViewpagerPopulate queues requests and cleared by onRefreshStateChanged; while
     * true, populate calls do nothing unless needsReload is set.
     */
    private boolean loading = false;
    /**
     * Set by onError after a product request fails, so the next onViewpagerPopulate requests again
     * even while loading is true.
     */
    private boolean needsReload = false;
    /**
     * Paging cursor from the server: execute resets it to 0 for a refresh and stores each reply's
     * next cursor, and a negative value turns load-more off in onDataLoaded.
     */
    private long nextCursor = 0L;
    /**
     * Mirrors the last isRefreshing state; while true, onDataLoaded drops results and onError
     * stops after showing the error.
     */
    private boolean suspended = false;
    /**
     * Sum of banner hashes from the last bind; null makes the next bindBanner rebind.
     */
    private Long lastContentHash = null;
    /**
     * Null until a banner list is bound; its auto scroll is stopped in onPause and restarted in
     * onResume.
     */
    private MyViewPager bannerPager = null;

    /**
     * Drawable ids handed out in turn to ranked categories that have no background picture.
     */
    private static final int[] placeholderImageIds = new int[] {
        2130838630,
        2130838631,
        2130838632,
        2130838633,
        2130838634,
        2130838635,
        2130838636,
        2130838637,
    };

    /**
     * Static, so shared by every instance in the process: the first refresh request passes true as
     * the last URL argument, every later one false.
     */
    private static final CounterHolder<Boolean> firstLoadFlag = new CounterHolder<Boolean>(Boolean.FALSE);

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateContentView(inflater, container, savedInstanceState);

        wallHolder.pullView.setBackgroundResource(2131099665);

        // Integer division throughout: for a 1080 px wide screen gap is 21, gap / 2 is 10 and gap
        // / 2 * 2 is 20, not 21.
        int gap = AppConfig.screenWidth() / 50;
        WallSectionInfo info = new WallSectionInfo(AppConfig.screenWidth(), 4, gap / 2, gap / 2, gap / 2 * 2, gap / 2);
        wallHolder.waterfallView.setWaterfallv2SectionInfo(info);

        // The same renderer sizes cells through ProductCellSizer and serves as the wall
        // decoration.
        ProductCellRenderer renderer = new ProductCellRenderer(hostActivity(), gap / 2, gap / 2);
        sectionLayout = new ProductCellSizer(renderer);
        wallDecoration = renderer;

        wallHolder.pullView.setViewGotop(wallHolder.gotopButton, 2130838191);

        // The pull view starts in its loading state; onDataLoaded and onError end it with
        // finishRefresh and finishLoadMore.
        wallHolder.pullView.setView_loading();
        return ret;
    }

    @Override
    public void onViewpagerPopulate(ViewPager viewPager) {
        // Both flags are updated before the task is queued, so a second populate call arriving
        // before the results does not queue the requests again.
        if (loading == false || needsReload == true) {
            loading = true;
            needsReload = false;

            // The three requests are started from the background runner, keyed by this fragment's
            // hashCode.
            AsyncTaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    startRequest(REFRESH_SECTION, V2DiscoveryFragment.this, RequestPolicy.newNetworkOnly());
                    startRequest(BANNER_SECTION, V2DiscoveryFragment.this, RequestPolicy.newNetworkOnly());
                    startRequest(LIST_SECTION, V2DiscoveryFragment.this, RequestPolicy.newNetworkOnly());
                }
            }, hashCode(), "viewpagerPopulate");
        }
    }

    @Override
    public void onRefreshStateChanged(boolean isRefreshing) {
        // Acts only when the state changes; each change clears the wall, resets the cursor to 0
        // and clears loading, so the next populate call fetches everything again.
        if (suspended != isRefreshing) {
            suspended = isRefreshing;

            resetWallData();
            wallHolder.waterfallView.refresh(-1, null);

            nextCursor = 0L;
            loading = false;
            wallHolder.pullView.showLoadingMore();
        }
    }

    @Override
    public void requestInitialData(WaterfallScrollView scrollView) {
        // Same three requests as onViewpagerPopulate, but started directly and without touching
        // loading.
        startRequest(REFRESH_SECTION, this, RequestPolicy.newNetworkOnly());
        startRequest(BANNER_SECTION, this, RequestPolicy.newNetworkOnly());
        startRequest(LIST_SECTION, this, RequestPolicy.newNetworkOnly());
    }

    @Override
    public void requestPending(WaterfallScrollView scrollView) {
        // Load-more runs through the product branch of execute and continues from the stored
        // nextCursor.
        startRequest(LOAD_MORE_SECTION, this, RequestPolicy.newNetworkOnly());
    }

    @Override
    public Object execute(int nameMarker, Object arg, ReentrantLock lock, RequestPolicy policy) throws SelneriaException {
        // Counts placeholders only within this call, so each ranking reply starts again from the
        // first id.
        int placeholderImageUsedCount = 0;

        ArrayList<CellData> newItems = new ArrayList<CellData>();

        // Width 11 fetches the banner ad list and returns it as Ad objects without converting it
        // to cells.
        if (nameMarker == LIST_SECTION.width) {
            ArrayList<Ad> bannerList = ProtocolClient.getList(HomeUrls.buildBannerListUrl(), lock, policy, Ad.class);
            return bannerList;
        } else if (nameMarker == BANNER_SECTION.width) {
            // Width 10 flattens the ranking into a type 4 header cell with the title, one type 2
            // cell per category and a closing type 3 cell; a missing or empty category list yields
            // an empty list.
            V2CateRankData data = ProtocolClient.getObject(HomeUrls.buildRankingListUrl(), lock, policy, V2CateRankData.class);
            if (data != null && data.getCategories() != null && data.getCategories().size() > 0) {
                newItems.add(new CellData(4, data.getTitle()));
                for (SubCategory model : data.getCategories()) {

                    // categories without a background picture get a local placeholder image
                    String imageUrl = model.getBackgroundPicUrl();
                    if (TextUtils.isEmpty(imageUrl)) {
                        // Cycles by modulo: with 8 ids, the ninth category lacking a picture gets
                        // index 8 % 8 = 0 and reuses the first id.
                        int placeholderImageId = placeholderImageIds[placeholderImageUsedCount % placeholderImageIds.length];
                        // The resource id is packed into a string so it fits the image URL slot of
                        // CellData.
                        imageUrl = "http://www.localimage.com/?resid=" + placeholderImageId;
                        ++placeholderImageUsedCount;
                    }
                    newItems.add(new CellData(2, model, imageUrl));
                }
                newItems.add(new CellData(3));
            }
            return newItems;
        } else {
            String url;
            // Width 1 is a refresh and restarts paging at cursor 0; any other width, such as
            // load-more's 2, continues from the stored cursor.
            if (nameMarker == REFRESH_SECTION.width) {
                nextCursor = 0L;
                url = HomeUrls.buildQualityListUrl(nextCursor, BeautymallApiBase.sectionCount, firstLoadFlag.value == true ? false : true);
                firstLoadFlag.value = true;
            } else {
                url = HomeUrls.buildQualityListUrl(nextCursor, BeautymallApiBase.sectionCount, false);
            }

            ProductList data = ProtocolClient.getObject(url, lock, policy, ProductList.class);
            // Stored here and read later by onDataLoaded to decide whether load-more stays
            // enabled.
            nextCursor = data.getNextCursor();

            if (data.getProducts() != null) {
                for (Product model : data.getProducts()) {
                    final String taobaoPicUrl = model.getTaobaoPicUrl();
                    // Price text is the currency symbol followed by the product's formatted price.
                    final String priceText = model.getMoneySymbol() + model.getPriceText(model);
                    final long likesCount = model.getLikesCount();
                    newItems.add(new CellData(taobaoPicUrl, priceText, model, likesCount));
                }
            }
            return newItems;
        }
    }

    @Override
    public void onDataLoaded(int nameMarker, Object result, Object arg) {
        if (suspended == true) {
            return;
        }

        if (nameMarker == BANNER_SECTION.width) {
            // Ranking cells replace wall section 10.
            refreshWallItems(10, (ArrayList<CellData>) result);
        } else if (nameMarker == LIST_SECTION.width) {
            final BannerViewHolder holder_banner;
            // The banner header is inflated into headerLayout only the first time; its holder is
            // kept as the layout's tag and reused for later results.
            if (wallHolder.headerLayout.getVisibility() != View.VISIBLE) {
                wallHolder.headerLayout.setVisibility(View.VISIBLE);
                View view = hostActivity().getLayoutInflater().inflate(2130903203, wallHolder.headerLayout, true);
                holder_banner = new BannerViewHolder();
                holder_banner.findViews(view);
                wallHolder.headerLayout.setTag(holder_banner);
            } else {
                holder_banner = (BannerViewHolder) wallHolder.headerLayout.getTag();
            }

            bindBanner(holder_banner, (ArrayList<Ad>) result);
        } else {
            final ArrayList<CellData> newItems = (ArrayList<CellData>) result;
            if (nameMarker == REFRESH_SECTION.width) {
                // A type 1 time label cell goes first only when there are products, formatted as
                // the date, two spaces, then the time.
                if (newItems.size() > 0) {
                    final long now_millis = System.currentTimeMillis();
                    final String label = TimeUtil.formatDate(now_millis) + "  " + TimeUtil.formatTime(now_millis);
                    newItems.add(0, new CellData(1, label));
                }

                // A refresh replaces section 11 and sets the shown refresh time, while load-more
                // appends to it.
                this.refreshWallItems(11, newItems);

                this.wallHolder.pullView.setRefreshTime(this.getRefreshTime());
            } else {
                this.appendWallItems(11, newItems);
            }

            // Load-more stays enabled while nextCursor is 0 or more.
            this.wallHolder.pullView.setPullLoadMoreEnable(nextCursor >= 0, true, this.getWallSize());
            this.wallHolder.pullView.finishRefresh();
            this.wallHolder.pullView.finishLoadMore();
        }
    }

    @Override
    public void onError(int nameMarker, SelneriaException exception, Object arg) {
        // An error with the cursor-end code is ignored; any other error is shown in this fragment
        // before the suspended check.
        if (exception == null || exception.getCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
            exception.showInFragment(this);
            if (suspended == true) {
                return;
            }

            // Banner and ranking failures leave the wall as it is.
            if (nameMarker == BANNER_SECTION.width) {
                return;
            } else if (nameMarker == LIST_SECTION.width) {
                return;
            } else {
                // A product failure turns load-more off and ends both pull indicators.
                this.wallHolder.pullView.setPullLoadMoreEnable(false, false, this.getWallSize());
                this.wallHolder.pullView.finishRefresh();
                this.wallHolder.pullView.finishLoadMore();

                // Only a request started without an arg is retried, and the retry passes arg 1, so
                // this handler repeats each request at most once.
                if (nameMarker == LOAD_MORE_SECTION.width && arg == null) {
                    this.startRequest(LOAD_MORE_SECTION, this, RequestPolicy.newNetworkOnly(), (int) 1);
                }

                if (nameMarker == REFRESH_SECTION.width && arg == null) {
                    this.startRequest(REFRESH_SECTION, this, RequestPolicy.newNetworkOnly(), (int) 1);
                }

                // Asks the next onViewpagerPopulate to request all three sections again.
                this.needsReload = true;
            }

        }
    }

    /**
     * Hides the banner header for a null or empty list; otherwise rebinds the pager, adapter and
     * indicator dots, but only when the content hash differs from the last bind.
     */
    private void bindBanner(final BannerViewHolder holder_banner, ArrayList<Ad> banners) {
        if (banners != null && banners.size() > 0) {
            if (holder_banner.root.getVisibility() != View.VISIBLE) {
                holder_banner.root.setVisibility(View.VISIBLE);
            }

            // a banner with missing data forces a rebind
            long contentHash = 0;
            for (Ad model : banners) {
                if (model.getImageUrl() != null && model.getTitle() != null) {
                    // Each banner adds the XOR of its image URL and title hashes, so the sum
                    // ignores order: the same two ads in swapped order give the same sum and skip
                    // the rebind.
                    contentHash += (model.getImageUrl().hashCode() ^ model.getTitle().hashCode());
                } else {
                    // A banner with a missing field clears the stored hash, so the check below
                    // always rebinds.
                    lastContentHash = null;
                }
            }

            if (lastContentHash == null || contentHash != lastContentHash) {
                lastContentHash = contentHash;

                AdList adList = new AdList();
                adList.setItems(banners);
                adList.setStayInterval(3500L);

                // The adapter is kept as a view tag under R.id.adapter and reused with the new
                // list on later binds.
                BannerAdapter adapter = (BannerAdapter) holder_banner.pager.getTag(R.id.adapter);
                if (adapter == null) {
                    adapter = new BannerAdapter(adList, this);
                } else {
                    adapter.setAdList(adList);
                }

                holder_banner.pager.setAdapter(adapter);
                holder_banner.pager.setTag(R.id.adapter, adapter);
                // Auto scroll uses the 3500 ms stay interval, the same value onResume restarts it
                // with.
                holder_banner.pager.startAutoScroll(adList.getStayInterval());
                bannerPager = holder_banner.pager;

                // Old dots are removed and one dot per adapter page is added, 10 dp square with 5
                // dp side margins scaled by screen density.
                holder_banner.indicators.removeAllViews();

                final YkImageView[] views = new YkImageView[adapter.getCount()];
                for (int i = 0; i < views.length; ++i) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(10 * AppConfig.density()), Math.round(10 * AppConfig.density()));
                    layoutParams.setMargins(Math.round(5 * AppConfig.density()), 0, Math.round(5 * AppConfig.density()), 0);

                    YkImageView view = new YkImageView(hostActivity());
                    holder_banner.indicators.addView(view, layoutParams);
                    views[i] = view;
                }

                ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageSelected(int arg0) {
                        for (int i = 0; i < views.length; ++i) {
                            // The dot at the selected position gets one drawable and every other
                            // dot gets the other.
                            views[i].setImageResourceSameCheck(i == arg0 ? 2130838626 : 2130838625);
                        }
                    }
                };
                holder_banner.pager.setOnPageChangeListener(listener);
                // Called once by hand so the first dot is marked before any page change.
                listener.onPageSelected(0);
            }

        } else {
            holder_banner.root.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(CellData data) {
        // Type 1 time labels and the type 3 and 4 ranking framing cells do nothing; type 2 opens a
        // product list for that category; any other cell opens product detail.
        if (data.type == 1) {
            return;
        }

        if (data.type == 2) {
            final SubCategory model = (SubCategory) data.payload;
            if (model != null) {
                // Extras are passed as alternating key and value arguments.
                AppUtil.startActivity(hostActivity(), ProductlistActivity.class,
                    "search_method",  Long.valueOf(model.getMethod()),
                    "taobao_cid",     Long.valueOf(model.getTaobaoCid()),
                    "taobao_title",   model.getTaobaoTitle(),
                    "doreport",       Boolean.valueOf(true));
            }
            return;
        }

        if (data.type == 4 || data.type == 3) {
            return;
        }

        String nextUrl = HomeUrls.buildQualityListUrl(13825622953L, BeautymallApiBase.sectionCount, false);
        // The detail screen gets the current wall items, the clicked product, the current cursor
        // and a follow-up list URL.
        AppUtil.startActivity(hostActivity(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", new ProductPack(getWallItems(), data.product, nextCursor, nextUrl));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerPager != null) {
            bannerPager.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerPager != null) {
            bannerPager.startAutoScroll(3500L);
        }
    }

    @Override
    protected PageType getPageType() {
        return PageType.NORMAL;
    }
}
