/*
 * An Android screen that shows a paged waterfall of products from one of three sources read from
 * the launching intent: a category, a search keyword or a brand. A DN subclass holds that source,
 * gives the title and first sort, and builds the request URIs, so the request and result code is
 * shared by all three. Requests start through startYuikemallAsyncTask; yuikenetwork_background
 * fetches a page and turns it into cells, then yuikenetwork_resultok replaces or appends the
 * product section, or fills the brand section. The field next_cursor is shared between these
 * steps: refreshes reset it to zero and each product reply overwrites it. Only category sources
 * load a brand grid, which is folded to four rows behind a toggle cell when it has more.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.GmBrGroup;
import com.selneria.yuikemall.model.GmBrGroupWrap;
import com.selneria.yuikemall.model.GmCategory;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Producklist;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Productlist2Activity extends BaseWaterfallzActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>
{
    /**
     * Section ids passed to setWallx and appendWallx: the fold/unfold toggle cell, the brand rows
     * and the product cells.
     */
    private static final int SEC_LMORE = 1;
    private static final int SEC_BRAND = 2;
    private static final int SEC_PRODUCT = 3;

    /**
     * Each request kind has its own config; results and failures are routed by comparing idx with
     * uniqueidx, so these ids must stay distinct.
     */
    private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1);

    private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1);

    private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
    private static final BaseImpl.ReqConfig REQ_BRAND_LIST = new BaseImpl.ReqConfig(4, 4);

    private ViewHolder.selneria_productlist2_activity_ViewHolder holder = null;
    /**
     * Set in onCreate before any request starts; every URI and the brand-list decision go through
     * it.
     */
    private DN dndata = null;

    private SelneriaProtocol.GSortType gtype = SelneriaProtocol.GSortType.SortTypeDefault();
    /**
     * Zero asks for the first page; after each product reply it holds the server's next cursor,
     * and a negative value turns off pull-to-load-more.
     */
    private long next_cursor = 0;

    /**
     * Updated from each product page and passed to every setWallx call.
     */
    private final DisplayScale displayscale = new DisplayScale();
    /**
     * Filled through update() from the brand-list reply, then read by loadArraylist.
     */
    private final GmBrGroupWrap kGmGroupWrap = new GmBrGroupWrap();

    /**
     * Folded brand rows, at most four, shown while brandclosed is true.
     */
    private final ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
    /**
     * All brand rows, used when the grid is unfolded.
     */
    private final ArrayList<Waterfallv2.WaterfallCellInfo> totalist = new ArrayList<WaterfallCellInfo>();
    /**
     * True means the folded rows are shown; the toggle cell carries this value so it can draw its
     * state.
     */
    private boolean brandclosed = true;

    @Override
    protected int getLayoutRootId()
    {
        return R.layout.selneria_productlist2_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        holder = new ViewHolder.selneria_productlist2_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));

        // Extras are tried in order: category, then keyword, then brand; the first one present
        // picks the DN subclass.
        GmCategory category = (GmCategory)getIntent().getSerializableExtra("category");
        String keyword = getIntent().getStringExtra("keyword");
        Brand brand = (Brand)getIntent().getSerializableExtra("brand");

        if(category != null)
        {
            dndata = new DNCategory(category);
            
            // A category that fails checkMidType closes the screen, even though dndata was already
            // built.
            if(!category.checkMidType())
            {
                finish();
                return;
            }
            
        }else if(keyword != null)
        {
            dndata = new DNKeyword(keyword);
            
        }else if(brand != null)
        {
            dndata = new DNBrand(brand);
            
        }else
        {
            // With no usable extra the screen closes and returns at once, so no later line runs
            // with a null dndata.
            finish();
            return;
        }
        // Only DNCategory gives a sort other than the default.
        gtype = dndata.getGType();

        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
        holder.xheadctrl_textview.setText(dndata.activity_title);

        // Passes this as listener, whose onClick forwards taps on the four sort layouts to
        // sortype_onClick.
        sortype_init(holder.layout_default,
                holder.layout_sales,
                holder.layout_time,
                holder.layout_price, this);

        sortype_upgui(currentSortType(),
                holder.layout_default,
                holder.layout_sales,
                holder.layout_time,
                holder.layout_price, holder.image_price);
        
        holder.rootscroll.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);

        // Loads the first page on open; the auto refresh config resets the cursor just like a user
        // refresh.
        startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());

        
        // The brand grid is requested beside the first page, only when the source offers one.
        if(dndata.haveBrandlist())
            startYuikemallAsyncTask(REQ_BRAND_LIST, this, SelneriaApiConfig.defaultk());
    }

    @Override
    public SelneriaProtocol.GSortType subcurgtype()
    {
        return gtype;
    }

    @Override
    public void subreloadata(SelneriaProtocol.GSortType gtype)
    {
        // Reloads only when the sort really changes, so picking the current sort again does
        // nothing.
        if(!this.gtype.isequals(gtype))
        {
            this.gtype = gtype;
            // Empties the product section first so items in the old order are not shown while the
            // new page loads.
            setWallx(SEC_PRODUCT, new ArrayList<Waterfallv2.WaterfallCellInfo>(), displayscale);
            
            startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
            if(dndata.haveBrandlist())
                startYuikemallAsyncTask(REQ_BRAND_LIST, this, SelneriaApiConfig.defaultk());

            holder.rootscroll.setView_loading();
        }
    }

    public SelneriaProtocol.GSortType currentSortType()
    {
        return gtype;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        if(v == holder.layout_default
                || v == holder.layout_sales
                || v == holder.layout_time
                || v == holder.layout_price)
        {
            sortype_onClick(v, holder.layout_default,
                    holder.layout_sales,
                    holder.layout_time,
                    holder.layout_price, holder.image_price);
        }
    }

    
    @Override
    public void onReleaseFresh(WaterfallScrollView scrollview)
    {
        startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
    }

    @Override
    public void onReleaseLoadMore(WaterfallScrollView scrollview)
    {
        startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
    }

    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
    {
        // Brand branch: returns the parsed wrap; the local variable shadows the field, which is
        // only updated later in yuikenetwork_resultok.
        if(idx == REQ_BRAND_LIST.uniqueidx)
        {
            String urlx = dndata.buildupBrandlistUri();
            GmBrGroupWrap kGmGroupWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, GmBrGroupWrap.class);
            return kGmGroupWrap;
        }else
        {
            if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx)
            {
                // A refresh restarts from the first page; load-more keeps the cursor left by the
                // previous reply.
                next_cursor = 0;
            }
            String urlx = dndata.buildupProductlistUri(currentSortType(), next_cursor);
            Producklist productlist = (Producklist)SelneriaEngine.old_getdata(urlx, netlock, apicfg, Producklist.class);
            productlist.afterNetdataload();
            displayscale.update(productlist.getDisplay_scale());
            // The cursor is overwritten here, before the cells are built, so the next load-more
            // continues from this page.
            next_cursor = productlist.getNext_cursor();
            
            ArrayList<Waterfallv2.WaterfallCellInfo> partlist = new ArrayList<WaterfallCellInfo>();
            if(productlist != null && productlist.getObjects() != null)
            {
                for(Produck product_bak : productlist.getObjects())
                {
                    product_bak.getPic_url();
                    // The cell text is the money symbol followed directly by the small price, with
                    // no separator.
                    StringBuilder sb_text = new StringBuilder();
                    sb_text.append(product_bak.getMoney_symbol());
                    sb_text.append(product_bak.getPriceSmall());
                    String text = sb_text.toString();
                    
                    WaterfallCellInfo cellinfo = new WaterfallCellInfo(product_bak, text, null);
                    partlist.add(cellinfo);
                    
                    if(product_bak != null)
                    {
                        ProductLimitDiscount limit_discount = product_bak.getLimit_discount();
                        // Current time in whole seconds, matching the discount start and end
                        // values it is compared with.
                        long now_sec = System.currentTimeMillis() / 1000;
                        
                        // The discount corner shows only while now lies within start and end
                        // inclusive; for example start 100 and end 200 show at 150 and at 200, but
                        // not at 201.
                        if(limit_discount != null && limit_discount.getStart_time() <= now_sec && now_sec <= limit_discount.getEnd_time())
                        {
                            String economize_money_rate = limit_discount.getEconomize_money_rate();
                            cellinfo.discountCorner = economize_money_rate;
                        }
                    }
                }
            }
            return partlist;
        }
    }
    
    /**
     * Packs the brands of every group whose id equals the source's category id into rows of four,
     * adding only the first maxctrl rows to the given list. A row is flushed when a fifth brand
     * arrives, and the remaining partial or full row after the loop. Example: 10 brands give rows
     * of 4, 4 and 2; 18 brands give five rows, of which only four are added when maxctrl is 4.
     * Brands from several matching groups can share one row. The caller must check that the group
     * list is not null.
     */
    private void loadArraylist(int maxctrl, ArrayList<WaterfallCellInfo> arraylist)
    {
        boolean firstline = true;
        int totalcount = 0;
        ArrayList<Brand> templist = new ArrayList<Brand>();
        for(GmBrGroup brgroup : kGmGroupWrap.getGroup_list())
        {
            if(brgroup.getId() == dndata.getCategoryId())
            {
                ArrayList<Brand> banners = brgroup.getItems();
                if(banners != null)
                {
                    for(Brand brandx : banners)
                    {
                        if(templist.size() == 4)
                        {
                            // totalcount counts every row, even skipped ones, so rows past maxctrl
                            // are dropped but still cleared from templist.
                            if(++totalcount <= maxctrl)
                                arraylist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_BRAND_GROUP.ordinal(), toArray(templist, new Brand[templist.size()])).setPaddingk(true, firstline, true, false).setFirstline(firstline));
                            
                            templist.clear();
                            // Only the first row keeps the top padding and first-line flag.
                            firstline = false;
                        }
                        
                        templist.add(brandx);
                    }
                }
            }
        }
        
        if(templist.size() > 0)
        {
            if(++totalcount <= maxctrl)
                arraylist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_BRAND_GROUP.ordinal(), toArray(templist, new Brand[templist.size()])).setPaddingk(true, firstline, true, false).setFirstline(firstline));
            
            templist.clear();
        }
        
        if(arraylist.size() > 0)
        {
            // The last added row gets bottom padding to close the grid.
            arraylist.get(arraylist.size()-1).setPaddingBottom(true);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
    {
        if(idx == REQ_BRAND_LIST.uniqueidx)
        {
            kGmGroupWrap.update((GmBrGroupWrap)result);

            // With no group list the brand section and toggle are left as they were.
            if(kGmGroupWrap.getGroup_list() != null)
            {
                arraylist.clear();
                totalist.clear();
                
                // Builds both views from the same data: folded capped at four rows, full capped at
                // 1000.
                loadArraylist(4, arraylist);
                loadArraylist(1000, totalist);
                
                // Equal sizes mean every row fits in four, so no toggle section is set and the
                // full grid shows directly.
                if(arraylist.size() == totalist.size())
                {
                    brandclosed = false;
                    setWallx(SEC_BRAND, arraylist, displayscale);
                }else
                {
                    brandclosed = true;
                    
                    ArrayList<WaterfallCellInfo> templist = new ArrayList<WaterfallCellInfo>();
                    // The toggle starts folded and shows above the four folded rows.
                    templist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_LMORE.ordinal(), Boolean.valueOf(brandclosed)));
                    setWallx(SEC_LMORE, templist, displayscale);
                    
                    setWallx(SEC_BRAND, arraylist, displayscale);
                }
            }
            
            // Brand results never touch the product section or the refresh and load-more state.
            return;
            
        }else
        {
            if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx)
            {
                // A refresh replaces the product section and updates the refresh time label;
                // load-more appends below.
                setWallx(SEC_PRODUCT, (ArrayList<WaterfallCellInfo>)result, displayscale);
                holder.rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
            }else
            {
                appendWallx(SEC_PRODUCT, (ArrayList<WaterfallCellInfo>)result);
            }
            
            // Load-more stays on while the cursor is non-negative.
            holder.rootscroll.setPullLoadMoreEnable(next_cursor >= 0 ? true : false, true, getWallxSize());
            holder.rootscroll.stopRefresh();
            holder.rootscroll.stopLoadMore();
            holder.rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_category));
            // For a keyword search the end tip text becomes a note that the search results are
            // empty.
            if(dndata.is_search)
                holder.rootscroll.setCompletedTip("搜索结果为空~~");

            if(idx == REQ_REFRESH_user.uniqueidx)
            {
            }
        }
    }

    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
    {
        // An illegal session logs the user out, whatever request failed.
        if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
        {
            YkUser.logout(this);
        }
        // A cursor-end error and any brand-list failure are silent; other failures toast, turn off
        // load-more and end both pull states.
        if((ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) && idx != REQ_BRAND_LIST.uniqueidx)
        {
            ex.showToast(this);
            if(idx != REQ_BRAND_LIST.uniqueidx)
            {
                holder.rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
                holder.rootscroll.stopRefresh();
                holder.rootscroll.stopLoadMore();
            }
        }
    }

    @Override
    public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfallv2 waterfall)
    {
        // Product cells open the product through its own xgoto.
        if(photoinfo.dataType_forlayoutdraw == Discovery.CELL_PRODUCT.ordinal())
        {
            Produck product_bak = (Produck)photoinfo.product_bak;
            product_bak.xgoto(this, waterfall);
        }
        // The toggle cell flips brandclosed and swaps between the full and folded rows, rebuilding
        // the toggle cell so it shows the new state.
        if(photoinfo.dataType_forlayoutdraw == Discovery.CELL_LMORE.ordinal())
        {
            if(brandclosed)
            {
                brandclosed = false;

                ArrayList<WaterfallCellInfo> templist = new ArrayList<WaterfallCellInfo>();
                templist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_LMORE.ordinal(), Boolean.valueOf(brandclosed)));
                setWallx(SEC_LMORE, templist, displayscale);
                setWallx(SEC_BRAND, totalist, displayscale);
            }else
            {
                brandclosed = true;

                ArrayList<WaterfallCellInfo> templist = new ArrayList<WaterfallCellInfo>();
                templist.add(new Waterfallv2.WaterfallCellInfo(Discovery.CELL_LMORE.ordinal(), Boolean.valueOf(brandclosed)));
                setWallx(SEC_LMORE, templist, displayscale);
                setWallx(SEC_BRAND, arraylist, displayscale);
            }
        }
    }
    
    /**
     * Base source with defaults: default sort, no brand list, null brand URI and category id 0;
     * subclasses must supply the product URI for a sort and cursor. is_search picks the
     * empty-search tip and activity_title fills the header.
     */
    public static abstract class DN
    {
        public final boolean is_search;
        public final String activity_title;
        
        public DN(boolean is_search, String activity_title)
        {
            this.is_search = is_search;
            this.activity_title = activity_title;
        }
        
        public SelneriaProtocol.GSortType getGType()
        {
            return SelneriaProtocol.GSortType.kSort_Default;
        }
        public boolean haveBrandlist()
        {
            return false;
        }
        public String buildupBrandlistUri()
        {
            return null;
        }
        public abstract String buildupProductlistUri(SelneriaProtocol.GSortType gtype, long next_cursor);
        public long getCategoryId()
        {
            return 0;
        }
    }

    /**
     * Category source: the title comes from the category, the sort from its gsort with the default
     * as fallback, and the brand grid is offered unless getIs9kuai9 is true.
     */
    public static class DNCategory extends DN
    {
        private GmCategory kcategory = null;
        
        public DNCategory(GmCategory category)
        {
            super(false, category.getTitle());

            kcategory = category;
        }

        @Override
        public SelneriaProtocol.GSortType getGType()
        {
            return SelneriaProtocol.GSortType.SortTypeBy(kcategory.getGsort(), SelneriaProtocol.GSortType.kSort_Default);
        }

        @Override
        public boolean haveBrandlist()
        {
            return kcategory.getIs9kuai9() ? false : true;
        }

        @Override
        public long getCategoryId()
        {
            return kcategory.getId();
        }

        @Override
        public String buildupBrandlistUri()
        {
            // Brand-list query by the category's mid and type; its groups are matched against
            // getCategoryId in loadArraylist.
            return SelneriaProtocol.category.buildupBrandlist(kcategory.getMid(), kcategory.getType());
        }

        @Override
        public String buildupProductlistUri(SelneriaProtocol.GSortType gtype, long next_cursor)
        {
            // The page request carries the category's fields, the chosen sort, the cursor and the
            // page size COUNT_SECTION.
            return SelneriaProtocol.category.buildupCategoryProduct(kcategory.getIs9kuai9(), kcategory.getMid(), kcategory.getType(),
                    kcategory.getId(), gtype, kcategory.getCids(), next_cursor, SelneriaProtocol.COUNT_SECTION);
        }

        
    }

    /**
     * Brand source: both the header title and the product query use the brand's nick; it has no
     * brand grid and keeps the default sort.
     */
    public static class DNBrand extends DN
    {
        private Brand kbrand = null;
        
        public DNBrand(Brand brand)
        {
            super(false, brand.getNick());

            kbrand = brand;
        }

        @Override
        public String buildupProductlistUri(SelneriaProtocol.GSortType gtype, long next_cursor)
        {
            return SelneriaProtocolWalletCoin.gmall.buildupBrandProductlist(kbrand.getNick(), gtype, next_cursor, SelneriaProtocol.COUNT_SECTION);
        }
    }

    /**
     * Keyword source: marked as a search, with the keyword itself as the header title and the
     * query text.
     */
    public static class DNKeyword extends DN
    {
        private String kkeyword = null;
        
        public DNKeyword(String keyword)
        {
            super(true, keyword);

            kkeyword = keyword;
        }

        @Override
        public String buildupProductlistUri(SelneriaProtocol.GSortType gtype, long next_cursor)
        {
            return SelneriaProtocolWalletCoin.gmall.buildupKeywordPlist(kkeyword, gtype, next_cursor, SelneriaProtocol.COUNT_SECTION);
        }
    }
}
