/*
 * Builds a discovery page as a sectioned waterfall. A list of section descriptors, each with a
 * content type, comes in through setTagProp, or from the bundled mainconfig.json asset when none
 * was given, and each section gets its own refresh and load-more request ids. On the first start
 * after view creation, when the fragment is shown, or when its pager populates it, a refresh
 * request starts for every section. yuikenetwork_background maps a request id back to its section
 * and fetches that section's page, and yuikenetwork_resultok turns the result into cells for the
 * wall section at the same position in content_items. Pull gestures and resetWaterfall drive the
 * same request cycle, and fling events show or hide the host's control bar.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.MySearchActivity;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2SectionInfo;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.engine.SelneriaNetwork;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.AdWrap;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.DiscTagProp;
import com.selneria.yuikemall.model.DiscTagPropItem;
import com.selneria.yuikemall.model.GmBrGroup;
import com.selneria.yuikemall.model.GmBrGroupWrap;
import com.selneria.yuikemall.model.GmCategory;
import com.selneria.yuikemall.model.GmCategoryWrap;
import com.selneria.yuikemall.model.HeadLineData;
import com.selneria.yuikemall.model.LcgConfig;
import com.selneria.yuikemall.model.LcgConfigRedpak;
import com.selneria.yuikemall.model.Modebox;
import com.selneria.yuikemall.model.ModeboxContentGmall;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Producklist;
import com.selneria.yuikemall.model.Shortcut;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoveryFragment extends BaseWaterfallFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, ViewPagerPopulate, WaterfallScrollView.OnWaterfallScrollListenerEx {
    /**
     * Final and updated in place by setTagProp, so content_items always points into this one
     * instance's item list.
     */
    private final DiscTagProp itemprop = new DiscTagProp();
    private DiscoveryAdapter adapter = null;
    /**
     * Turned on by setTagProp when any section's content type can load more; nothing here ever
     * clears it again.
     */
    private boolean havLoadMore = false;
    private DiscoveryFragmentCallback callback = null;
    /**
     * True only for the section page at pager position 0, which is the only one that may show the
     * red-packet button.
     */
    private boolean firstfrag = true;
    protected ViewHolder.selneria_waterfall_fragment_ViewHolder xholder = null;

    /**
     * Jumps the waterfall back to the top and also resets the scroll view's scroll detector.
     */
    public void scrollToTop() {
        rootscroll.scrollTo(0, 0);
        rootscroll.resetScrollDetector();
    }

    /**
     * Hands out a new DiscTagProp filled from the held one through update, rather than the
     * fragment's own instance.
     */
    public final DiscTagProp currentDiscTagProp() {
        DiscTagProp temp = new DiscTagProp();
        temp.update(itemprop);
        return temp;
    }

    /**
     * Must run before ykCreateView, because the view reads content_items and havLoadMore to choose
     * the top spacing and whether pull-to-load-more is enabled.
     */
    public final void setTagProp(int position, DiscTagProp itemProp, DiscoveryFragmentCallback xcallback) {
        firstfrag = position == 0;
        callback = xcallback;
        itemprop.update(itemProp);
        // The same list object as inside itemprop, so the cursor and request-id changes below live
        // on the shared section items.
        content_items = itemprop.getContent_items();
        // A missing item list becomes empty, so later loops run zero times instead of failing.
        if (content_items == null) {
            content_items = new ArrayList<DiscTagPropItem>();
        }
        int uniqueidx = 0;
        int groupidx = 0;
        // Each section takes two consecutive unique ids sharing one group id. For example, the
        // first section gets refresh (1,1) and load-more (2,1), and the second gets (3,2) and
        // (4,2), so a request id alone identifies both the section and the kind of request.
        for (DiscTagPropItem pi : content_items) {
            pi.next_cursor = 0L;
            uniqueidx++; pi.REQ_REFRESH = new BaseImpl.ReqConfig(uniqueidx, ++groupidx);//目前先用groupidx来做刷新与loadmore分组
            uniqueidx++; pi.REQ_LOADMORE = new BaseImpl.ReqConfig(uniqueidx, groupidx);
            // havLoadMore becomes true if any section can page further, which decides whether
            // pull-to-load-more stays enabled.
            pi.isCanLoadMore = SelneriaModel.isCanLoadMore(pi.getContent_type());
            havLoadMore |= pi.isCanLoadMore;
        }
    }

    @Override
    public View ykCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base view must be created first because rootscroll and photoview used below come
        // from it.
        View view = super.ykCreateView(inflater, container, savedInstanceState);
        this.xholder = new ViewHolder.selneria_waterfall_fragment_ViewHolder();
        this.xholder.findView(view);

        rootscroll.setBackgroundResource(R.color.selneria_color_white);

        LcgConfig config = LcConfigHelper.clientgconfig();
        // The red-packet button appears only on the first page and only when the client config
        // carries a red-packet entry. Its picture and click action both come from that entry.
        if (firstfrag && config != null && config.getRedpak() != null) {
            final LcgConfigRedpak redpak = config.getRedpak();
            xholder.button_redpak.setVisibility(View.VISIBLE);
            loadPhoto(YkFileCacheType.Businiss, xholder.button_redpak, redpak.getPic_url());
            final DiscoveryFragment fragment = this;
            xholder.button_redpak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click runs the configured action with this fragment as host and a fresh
                    // share id from MyShareQueue.
                    LcConfigHelper.action(getActivityk(), redpak.getAction(), fragment, MyShareQueue.getNextShareUniqueId());
                }
            });
        }

        boolean firstbanner;
        // A non-empty list whose first section is not a banner list leaves the flag false. An
        // empty list also gives false, while a null list gives true.
        if (content_items != null && (content_items.size() <= 0 || !content_items.get(0).getContent_type().equals("banner_list"))) {
            firstbanner = false;
        } else {
            firstbanner = true;
        }

        boolean firstaclist;
        if (content_items != null && (content_items.size() <= 0 || !content_items.get(0).getContent_type().equals("activity_list"))) {
            firstaclist = false;
        } else {
            firstaclist = true;
        }

        adapter = new DiscoveryAdapter(getActivityk(), this);
        photoview.setAdapter(adapter);
        // The gap is one fiftieth of the screen width, and half of it is used for every spacing
        // below. For example, 1080 px gives a gap of 21 and half-gaps of 10.
        final int GAPx = Yuikelib.getScreenWidthPixels() / 50;
        // The fifth spacing argument becomes 0 when the first section is a banner or activity
        // list, so that section sits flush; otherwise it is a half-gap like the others.
        photoview.setWaterfallv2SectionInfo(new Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo(Yuikelib.getScreenWidthPixels(), 20, GAPx / 2, GAPx / 2, firstbanner || firstaclist ? 0 : GAPx / 2, GAPx / 2));
        DiscoveryDrawerImpl drawimpl = new DiscoveryDrawerImpl(getActivityk(), GAPx / 2, GAPx / 2);
        // The layout algorithm and the drawer share the adapter and the half-gap spacing computed
        // above.
        layoutalg = new DiscoveryLayout(drawimpl, adapter);
        this.drawimpl = drawimpl; // 子类化必须设这个变量为引用值

        // The top inset for the sub-indicator height is applied only when the fragment uses the
        // plain waterfall layout.
        if (layoutid() == com.selneria.beautymall.R.layout.selneria_waterfall_fragment) {
            rootscroll.setTopInset(getResources().getDimensionPixelSize(com.selneria.beautymall.R.dimen.selneria_indicator_sub_height));
        }

        if (xholder != null) {
            xholder.xheadctrl_rightbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.startActivity(getActivityk(), MySearchActivity.class);
                }
            });
        }

        rootscroll.setViewGotop((YkImageView)view.findViewById(com.selneria.beautymall.R.id.button_rbx), com.selneria.beautymall.R.drawable.selneria_button_gotop);
        rootscroll.setView_loading();


        // When no section can page further, pull-to-load-more is disabled from the start.
        if (!havLoadMore) {
            rootscroll.setPullLoadMoreEnable(false, true, getWallxSize());
        }

        // Cleared on every view creation so that the next onStart populates again for the new
        // view.
        onStart_started = false;

        // Tells the host that the adapter and the wall are now ready.
        if (callback != null) callback.onAdapterCreateView();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible triggers a populate. That call does nothing unless the page has not
        // loaded yet or the last load failed.
        if (!hidden) {
            onViewpagerPopulate(null); //显示的时候
        }
    }

    private boolean onStart_started = false;
    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart after a view creation populates, so later restarts of the same
        // view do not reload the page.
        if (!onStart_started) {
            onStart_started = true;
            onViewpagerPopulate(null); //显示的时候
        }
    }

    /**
     * Reads an asset file as trimmed UTF-8 text and closes the stream in every case. Any read or
     * decode error is swallowed and returns whatever text was read so far, which is empty if
     * nothing was read.
     */
    private String readAssetJSONString(String fname, boolean isArray) {
        InputStream is = null;
        String str = "";
        try {
            is = Yuikelib.appContext.getAssets().open(fname);
            str = new String(SelneriaNetwork.readFully(is), "UTF-8");
            if (str != null) str = str.trim();
        } catch (UnsupportedEncodingException e) {
        } catch (IOException e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        return str;
    }

    private void checkdefaultcfg() {
        // If the bundled text does not parse as a JSON object, this returns without setting any
        // sections.
        if (content_items == null) {//说明还没有配置过服务器数据, 从assets目录下读取一份缓存的数据
            String stringbak = readAssetJSONString("mainconfig.json", false);
            DiscTagProp itemProp = null;
            try {
                itemProp = SelneriaModel.loadJsonObject(new JSONObject(stringbak), DiscTagProp.class, true, true);
            } catch (JSONException e) {
                return;
            }
            // Passes no callback, so the bar show/hide calls and onAdapterCreateView stay silent
            // for a page built from the bundled config.
            setTagProp(0, itemProp, null);
        }
    }

    private boolean iPopulated = false;
    private boolean yuikenetwork_resultfailed_value = false;
    @Override
    public void onViewpagerPopulate(ViewPager viewpager) {
        // Loads once per populate cycle. A later call reloads only if a result failed since, or if
        // resetWaterfall cleared iPopulated.
        if (!iPopulated || yuikenetwork_resultfailed_value) {
            iPopulated = true;
            yuikenetwork_resultfailed_value = false;
            // The work is posted to the main thread under a key made of this fragment's hashCode
            // and a fixed tag.
            YkThread.postMainThreadCancelPre(new Runnable() {
                @Override
                public void run() {
                    // Runs before the loop, so a fragment that was never given sections falls back
                    // to the bundled config.
                    checkdefaultcfg();
                    for (DiscTagPropItem pi : content_items) {
                        // Every section is refreshed with JSON checking turned on in its API
                        // config.
                        startYuikemallAsyncTask(pi.REQ_REFRESH, DiscoveryFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
                    }
                }
            }, hashCode(), "viewpagerPopulate");
        }
    }

    private boolean is_resetWaterfallPaused = false;
    @Override
    public void resetWaterfall(boolean paused) {
        // Acts only when the paused state actually changes, so repeated calls with the same value
        // do nothing.
        if (is_resetWaterfallPaused != paused) {
            is_resetWaterfallPaused = paused;
            // In-flight requests are stopped before the wall is cleared. The cursors are rewound
            // to 0, and iPopulated is reset so the next populate reloads everything.
            stopYuikemallAsyncTask();
            photoview.clearWall(-1, null);
            for (DiscTagPropItem pi : content_items) {
                pi.next_cursor = 0L;
            }
            iPopulated = false;
            rootscroll.resetLoadMore();
        }
    }

    /**
     * Passes the photo-reload pause flag to the wall. It is a no-op while the view does not exist.
     */
    public void setWaterfallReloadPhotoPause(boolean pause) {
        if (photoview != null) {
            photoview.setReloadPhotoPause(pause);
        }
    }

    @Override
    public void onReleaseFresh(WaterfallScrollView scrollview) {
        // Pull-to-refresh requests every section again, including those that cannot page.
        for (final DiscTagPropItem pi : content_items) {
            startYuikemallAsyncTask(pi.REQ_REFRESH, this, SelneriaApiConfig.defaultk().setCheckJson(true));
        }
    }

    @Override
    public void onReleaseLoadMore(WaterfallScrollView scrollview) {
        // Only sections that can page are asked for more, and these requests do not turn on JSON
        // checking.
        for (final DiscTagPropItem pi : content_items) {
            if (pi.isCanLoadMore) {
                startYuikemallAsyncTask(pi.REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
            }
        }
    }

    @Override
    public void onReleaseLoadMoreNx(WaterfallScrollView scrollview) {
        //do nothing
    }

    private Shortcut createShortcut(String action, String image, String title) {
        Shortcut temp = new Shortcut();
        temp.setAction(action);
        temp.setImage(image);
        temp.setTitle(title);
        return temp;
    }

    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)
            throws SelneriaException {
        ArrayList<Waterfallv2.WaterfallCellInfo> list = new ArrayList<Waterfallv2.WaterfallCellInfo>();
        for (DiscTagPropItem pi : content_items) {
            if (pi.REQ_REFRESH.uniqueidx == idx || pi.REQ_LOADMORE.uniqueidx == idx) {
                String urlx = SelneriaProtocol.mainpage.buildupReq(pi);
                // A refresh rewinds the section's cursor to 0 before the URL is built, while a
                // load-more continues from the cursor saved by the previous response.
                if (idx == pi.REQ_REFRESH.uniqueidx) {
                    pi.next_cursor = 0;
                    urlx += "&cursor=" + pi.next_cursor + "&count=" + SelneriaProtocol.COUNT_SECTION;
                } else {
                    urlx += "&cursor=" + pi.next_cursor + "&count=" + SelneriaProtocol.COUNT_SECTION;
                }

                // Banner data is returned as a plain ad list; its single banner cell is built
                // later in yuikenetwork_resultok.
                if (pi.getContent_type().equals("banner_list")) {
                    ArrayList<Ad> adlist = null;
                    // A "gmall" URL type, compared ignoring case, is read as a wrapped object
                    // whose items are the ads. Any other type uses the older list call. If the
                    // wrapper is null, the result is null.
                    if (pi.getUrl_type() != null && pi.getUrl_type().equalsIgnoreCase("gmall")) {
                        AdWrap kAdWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, AdWrap.class);
                        if (kAdWrap != null) adlist = kAdWrap.getItems();
                    } else {
                        adlist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, Ad.class);
                    }
                    return adlist;

                } else if (pi.getContent_type().equals("shortcut_list")) {
                    ArrayList<Shortcut> xlist = new ArrayList<Shortcut>();
                    xlist.add(createShortcut("beautymall://brand-ranking-list", "http://www.localimage.com/?resid=2130837545", "品牌排行"));
                    xlist.add(createShortcut("beautymall://local-shake", "http://www.localimage.com/?resid=2130837544", "摇一摇"));
                    xlist.add(createShortcut("beautymall://local-sign", "http://www.localimage.com/?resid=2130837543", "签到"));
                    xlist.add(createShortcut("beautymall://office-account", "http://www.localimage.com/?resid=2130837546", "公众号"));
                    return xlist;

                } else if (pi.getContent_type().equals("shortcut_list2")) {
                    ArrayList<Shortcut> sclist = SelneriaEngine.getdatalist(urlx, netlock, apicfg, Shortcut.class);
                    return sclist;

                } else if (pi.getContent_type().equals("top_line")) {
                    HeadLineData sclist = SelneriaEngine.getdata(urlx, netlock, apicfg, HeadLineData.class);
                    return sclist;

                } else if (pi.getContent_type().equals("category_list")) {
                    GmCategoryWrap kCategoryWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, GmCategoryWrap.class);
                    return kCategoryWrap;

                } else if (pi.getContent_type().equals("brand_list")) {
                    GmBrGroupWrap kGmGroupWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, GmBrGroupWrap.class);
                    return kGmGroupWrap;

                } else if (pi.getContent_type().equals("model_list")) {
                    // Cell types are chosen here, on the request side, so yuikenetwork_resultok
                    // only has to place the returned list.
                    ArrayList<Modebox> xlist = SelneriaEngine.getdatalist(urlx, netlock, apicfg, Modebox.class);

                    if (xlist != null && xlist.size() > 0) {
                        for (Modebox data : xlist) {
                            int i = -1;
                            // Content types 0, 1, 2, 3, 5 and 6 map to their own cell types. Any
                            // other value leaves i at -1, and that module is skipped.
                            if (data.getContent_type() == 0) i = Discovery.CELL_MODEBOX0.ordinal();
                            else if (data.getContent_type() == 1) i = Discovery.CELL_MODEBOX1.ordinal();
                            else if (data.getContent_type() == 2) i = Discovery.CELL_MODEBOX2.ordinal();
                            else if (data.getContent_type() == 3) i = Discovery.CELL_MODEBOX3.ordinal();
                            else if (data.getContent_type() == 5) i = Discovery.CELL_MODEBOX5.ordinal();
                            else if (data.getContent_type() == 6) i = Discovery.CELL_MODEBOX6.ordinal();

                            if (i != -1) {
                                if (i == Discovery.CELL_MODEBOX4.ordinal()) {//因为0是单个,1是多个的威客外观,所以CELL_MODEBOX4需要单独做一些处理
                                    ArrayList<ModeboxContentGmall> gmallist = null;

                                    //分单 vs 多
                                    long onelen = 0;
                                    if ((gmallist.size()-onelen) > 0) {
                                        onelen += (gmallist.size()-onelen) % 2;
                                    }

                                    //放列表
                                    for (int ix=0; ix<gmallist.size(); ix++) {
                                        i = ix < onelen ? Discovery.CELL_MODEBOX4ONE.ordinal() : Discovery.CELL_MODEBOX4.ordinal();
                                        Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(i, gmallist.get(ix));
                                        cellinfo.setPaddingk(true, true, true, true).setMargink(true, true);
                                        list.add(cellinfo);
                                    }

                                    //继续下一个外观
                                    continue;
                                }

                                Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(i, data);
                                // Ordinary module cells keep the second and fourth padding flags
                                // set and both margin flags cleared.
                                cellinfo.setPaddingk(false, true, false, true).setMargink(false, false);
                                list.add(cellinfo);
                            }
                        }
                    }
                    return list;

                } else if (pi.getContent_type().equals("activity_list")) {
                    Activitylist alist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Activitylist.class);
                    // The section's cursor comes from the response. yuikenetwork_resultok later
                    // enables load-more only while it is 0 or more.
                    pi.next_cursor = alist.getNext_cursor();
                    if (alist.getActivities() != null) {
                        // Each activity yields two full-width cells: a date cell, then a cell
                        // chosen by display type. Type 1 gives a single cell, type 2 an images
                        // cell, and anything else a banner cell.
                        for (Activityx activity : alist.getActivities()) {
                            list.add(new Waterfallv2.WaterfallCellInfo(Discovery.ITEM_VIEW_TYPE_DATE.ordinal(), activity.getPublished_time()).setMatchParent());
                            if (activity.getDisplay_type() == 1) {
                                list.add(new Waterfallv2.WaterfallCellInfo(Discovery.ITEM_VIEW_TYPE_ACTIVITY_single.ordinal(), activity).setMatchParent());
                            } else if (activity.getDisplay_type() == 2) {
                                list.add(new Waterfallv2.WaterfallCellInfo(Discovery.ITEM_VIEW_TYPE_ACTIVITY_images.ordinal(), activity).setMatchParent());
                            } else {
                                list.add(new Waterfallv2.WaterfallCellInfo(Discovery.ITEM_VIEW_TYPE_ACTIVITY_banner.ordinal(), activity).setMatchParent());
                            }
                        }
                    }
                    return list;

                } else if (pi.getContent_type().equals("product_list")||pi.getContent_type().equals("productv_list")) {
                    Producklist alist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Producklist.class);
                    // The display scale and the cursor are both copied from the response onto the
                    // section, so the wall layout and the next load-more use them.
                    alist.afterNetdataload();
                    pi.displayscale.update(alist.getDisplay_scale());
                    pi.next_cursor = alist.getNext_cursor();
                    if (alist.getObjects() != null) {
                        for (Produck product : alist.getObjects()) {
                            product.getPic_url();
                            // The caption is the money symbol followed by the short price; for
                            // example, a symbol "¥" and a price "99" give "¥99".
                            final String product_info = product.getMoney_symbol()+product.getPriceSmall();
                            WaterfallCellDataInf product_bak = product;
                            final Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(product_bak, product_info, null);
                            list.add(cellinfo);
                            // Each product cell keeps a reference back to its section item.
                            cellinfo.baktag_DiscTagPropItem = pi;
                        }
                    }
                    return list;
                }
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void yuikenetwork_resultok(int idx, Object object, Object param, SelneriaApiConfig apicfg) {
        // While the wall is paused, results are dropped and only the pull indicators are stopped.
        if (is_resetWaterfallPaused) {
            rootscroll.stopRefresh();
            rootscroll.stopLoadMore();
        } else {
            for (DiscTagPropItem pi : content_items) {
                // The section's position in content_items is the wall section index passed to
                // setWallx and appendWallx.
                if (pi.REQ_REFRESH.uniqueidx == idx || pi.REQ_LOADMORE.uniqueidx == idx) {
                    // Both shortcut types become one shortcut cell per entry and replace the whole
                    // section.
                    if (pi.getContent_type().equals("shortcut_list") || pi.getContent_type().equals("shortcut_list2")) {
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
                        ArrayList<Shortcut> xlist = (ArrayList<Shortcut>)object;
                        for (Shortcut scut : xlist) {
                            final Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Discovery.CELL_SHORTCUT.ordinal(), scut);
                            arraylist.add(cellinfo.setPaddingk(false, false, false, true).setMargink(false, false));
                        }

                        setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
                    }
                    if (pi.getContent_type().equals("top_line")) {
                        HeadLineData data = (HeadLineData)object;
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
                        final Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Discovery.CELL_HEAD_LINE.ordinal(), data);
                        arraylist.add(cellinfo.setPaddingk(false, false, false, true).setMargink(false, false));
                        setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
                    }


                    // All ads go into one banner cell, so the banner section always has a single
                    // cell.
                    if (pi.getContent_type().equals("banner_list")) {
                        ArrayList<Ad> adlist = (ArrayList<Ad>)object;
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
                        final Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Discovery.CELL_BANNER.ordinal(), adlist);
                        arraylist.add(cellinfo.setPaddingk(false, false, false, true).setMargink(false, false));
                        setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);

                    } else if (pi.getContent_type().equals("category_list")) {
                        GmCategoryWrap temp = (GmCategoryWrap)object;
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
                        ArrayList<GmCategory> templist = new ArrayList<GmCategory>();
                        ArrayList<GmCategory> items = temp.getCategory_list();
                        if (items != null) {
                            for (GmCategory cate : items) {
                                // Categories are packed into rows of five. A row is flushed when a
                                // sixth item arrives, and the rest form a last, shorter row; for
                                // example, 12 categories give rows of 5, 5 and 2.
                                if (templist.size() == 5) {
                                    arraylist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_CATE_GROUP.ordinal(), toArray(templist, new GmCategory[templist.size()])));
                                    templist.clear();
                                }
                                cate.updateMidType(pi);
                                templist.add(cate);
                            }
                            if (templist.size() > 0) {
                                arraylist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_CATE_GROUP.ordinal(), toArray(templist, new GmCategory[templist.size()])));
                                templist.clear();
                            }
                        }
                        setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);

                    } else if (pi.getContent_type().equals("brand_list")) {
                        GmBrGroupWrap temp = (GmBrGroupWrap)object;
                        // A reply with no groups returns at once. The section is left as it was,
                        // and the pull indicators are not stopped.
                        if (temp.getGroup_list() == null) return;
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
                        ArrayList<Brand> templist = new ArrayList<Brand>();
                        boolean firstline = true;
                        int totalcount = 0;
                        // Brands from all groups flow into one stream of four-item rows, so a row
                        // may mix brands from two groups.
                        for (GmBrGroup group : temp.getGroup_list()) {
                            ArrayList<Brand> items = group.getItems();
                            if (items != null) {
                                for (Brand brand : items) {
                                    if (templist.size() == 4) {
                                        totalcount++;
                                        // Rows past the fourth are counted but not added. For
                                        // example, 18 brands make rows of 4, 4, 4, 4 and 2, and
                                        // only the first 16 brands are shown.
                                        if (totalcount <= 4) { //所以,需要自己写开给一页最多显示4行brand.
                                            // Only the first row gets top padding and the
                                            // first-line mark.
                                            arraylist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_BRAND_GROUP.ordinal(), toArray(templist, new Brand[templist.size()])).setPaddingk(true, firstline, true, false).setFirstline(firstline));
                                        }
                                        templist.clear();
                                        firstline = false;
                                    }
                                    templist.add(brand);
                                }
                            }
                        }
                        if (templist.size() > 0) {
                            totalcount++;
                            if (totalcount <= 4) { //所以,需要自己写开给一页最多显示4行brand.
                                arraylist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_BRAND_GROUP.ordinal(), toArray(templist, new Brand[templist.size()])).setPaddingk(true, firstline, true, false).setFirstline(firstline));
                            }
                            templist.clear();
                        }
                        setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);

                    } else if (pi.getContent_type().equals("model_list")) {
                        // Model cells were already built in yuikenetwork_background and are placed
                        // unchanged.
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = (ArrayList<Waterfallv2.WaterfallCellInfo>)object;
                        setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);

                    } else if (pi.getContent_type().equals("activity_list")) {
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = (ArrayList<Waterfallv2.WaterfallCellInfo>)object;
                        // A refresh replaces the section and stamps the refresh time, while a
                        // load-more appends to it.
                        if (idx == pi.REQ_REFRESH.uniqueidx) {
                            setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
                            rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
                        } else {
                            appendWallx(content_items.indexOf(pi), arraylist);
                        }
                        // Load-more stays enabled while the server cursor is 0 or more. Only this
                        // branch and the product branch stop the pull indicators.
                        rootscroll.setPullLoadMoreEnable(pi.next_cursor >= 0 ? true : false, true, getWallxSize());
                        rootscroll.stopRefresh();
                        rootscroll.stopLoadMore();

                    } else if (pi.getContent_type().equals("product_list")||pi.getContent_type().equals("productv_list")) {
                        ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = (ArrayList<Waterfallv2.WaterfallCellInfo>)object;
                        if (idx == pi.REQ_REFRESH.uniqueidx) {
                            // When a refresh returns at least one product, a title cell is put in
                            // front of the products.
                            if (arraylist.size() > 0) {
                                final long tm = System.currentTimeMillis();
                                final String tmtag = DateTimeUtil.formatCommonDateTime_monthday(tm) + "  " + DateTimeUtil.formatWeek(tm);
                                final Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Discovery.CELL_XHEADER.ordinal(), null);
                                cellinfo.setPaddingk(false, true, false, false).setMargink(false, false);
                                if(!pi.getContent_type().equals("productv_list")){//如果是productv_list,则去掉“精品推荐”
                                    arraylist.add(0, new Waterfallv2.WaterfallCellInfo(Discovery.CELL_TLINE.ordinal(), "精品推荐").setPaddingk(false, false, false, false).setMargink(false, false));
                                }
                            }
                            setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
                            rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
                        } else {
                            appendWallx(content_items.indexOf(pi), arraylist);
                        }
                        // As with activities, a cursor of 0 or more keeps pull-to-load-more
                        // enabled for the next page.
                        rootscroll.setPullLoadMoreEnable(pi.next_cursor >= 0 ? true : false, true, getWallxSize());
                        rootscroll.stopRefresh();
                        rootscroll.stopLoadMore();
                    }
                }
            }
        }
    }

    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
        // An illegal-session error logs the user out before any other handling.
        if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
            YkUser.logout(this);
        }
        // The cursor-end error is silent: no toast, no indicator change and no failure mark.
        if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) return;
        if (ex != null) ex.showToast(this);
        if (is_resetWaterfallPaused) {
            rootscroll.stopRefresh();
            rootscroll.stopLoadMore();
        } else {
            for (DiscTagPropItem pi : content_items) {
                if (pi.REQ_REFRESH.uniqueidx == idx || pi.REQ_LOADMORE.uniqueidx == idx) {
                    // Setting this lets the next populate start a full reload of every section.
                    yuikenetwork_resultfailed_value = true;
                    // A failed header-style section leaves the wall and the pull indicators as
                    // they were, and stops the loop.
                    if (pi.getContent_type().equals("category_list") || pi.getContent_type().equals("brand_list") || pi.getContent_type().equals("banner_list") || pi.getContent_type().equals("top_line") || pi.getContent_type().equals("model_list") || pi.getContent_type().equals("shortcut_list") || pi.getContent_type().equals("shortcut_list2")) {

                        return;

                    } else if (pi.getContent_type().equals("activity_list")) {
                        // A failed activity page turns off load-more and stops both pull
                        // indicators.
                        rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
                        rootscroll.stopRefresh();
                        rootscroll.stopLoadMore();

                        return;

                    } else if (pi.getContent_type().equals("product_list")||pi.getContent_type().equals("productv_list")) {
                        rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
                        rootscroll.stopRefresh();
                        rootscroll.stopLoadMore();
                        // The retry is started with a param of 1. Only failures that arrive with a
                        // null param are retried, so each parameterless request is retried at most
                        // once.
                        if (idx == pi.REQ_LOADMORE.uniqueidx && param == null) {
                            startYuikemallAsyncTask(pi.REQ_LOADMORE, this, SelneriaApiConfig.defaultk(), 1);
                        }
                        if (idx == pi.REQ_REFRESH.uniqueidx && param == null) {
                            startYuikemallAsyncTask(pi.REQ_REFRESH, this, SelneriaApiConfig.defaultk(), 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onWallPictureClicked(Waterfallv2.WaterfallCellInfo photoinfo, Waterfallv2 waterfall) {
        {
            if (photoinfo.dataType_forlayoutdraw == Discovery.CELL_DATE.ordinal()) {
            } else if (photoinfo.dataType_forlayoutdraw == Discovery.CELL_TITLE.ordinal()) {
            } else if (photoinfo.dataType_forlayoutdraw == Discovery.CELL_LINE.ordinal()) {
            } else if (photoinfo.dataType_forlayoutdraw == Discovery.CELL_PRODUCT.ordinal()) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed on to the adapter once it exists.
        if (adapter != null) adapter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) adapter.onResume();
    }

    @Override
    public void onWaterfallSrFling(WaterfallScrollView scrollview, int velocityY) {
        // Within 100 density-scaled pixels of the top the bar is always shown. Further down, a
        // fling speed of at least 10 scaled pixels either way decides it, and slower flings change
        // nothing. For example, at density 3 the top zone is 300 px, and a velocity of 30 hides
        // the bar.
        if (scrollview.getScrollY() <= Yuikelib.getScreenDensity()*100f) {
            if (callback != null) callback.showCtrlBar();
        } else if (velocityY >= Yuikelib.getScreenDensity()*10f) { //hide
            if (callback != null) callback.hideCtrlBar();
        } else if (velocityY <= Yuikelib.getScreenDensity()*-10f) { //show
            if (callback != null) callback.showCtrlBar();
        }
    }

    /**
     * Null until setTagProp runs or the bundled config is loaded. Every request handler walks this
     * list to match request ids to sections.
     */
    private ArrayList<DiscTagPropItem> content_items;
}
