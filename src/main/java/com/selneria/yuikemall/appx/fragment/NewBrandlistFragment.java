/*
 * Shows a pull-to-refresh list built from two server lists: recommended brand sections and a brand
 * ranking, each fetched by its own async request told apart by uniqueidx. yuikenetwork_background
 * runs the request off the main thread, and yuikenetwork_resultok wraps each result into
 * warp_recmd or warp_rank and hands both to the adapter together through getCurrentDatalist.
 * Loading starts on the first onStart after the view is created, on pull-to-refresh, when the
 * pager populates the page for the first time or after a failure, and when the page is shown empty
 * or with data over an hour old. Tapping a brand product adds a BrandProductPagerFragment into the
 * holder's pager container, the close callback removes it, and photo show and hide events are
 * passed on to it.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkSyncLikeCheckxCallback;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.model.BrandSection;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class NewBrandlistFragment extends BaseFragment implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
        ViewPagerPopulate, BrandRecmdAdapter.BrandProductClickCallback, BrandProductFragment.IBrandProductViewCallback {
    
    /**
     * Only uniqueidx of these configs is compared here; in yuikenetwork_resultok any id other than
     * the recommendation one is handled as a ranking result.
     */
    private final static BaseImpl.ReqConfig REQ_BRAND_RANK = new BaseImpl.ReqConfig(1, 1);
    private final static BaseImpl.ReqConfig REQ_BRAND_RECMD = new BaseImpl.ReqConfig(2, 2);
    
    private NewBrandlistAdapter adapter = null;
    private ViewHolder.selneria_listview_fragmentr_ViewHolder holder = null;
    
    /**
     * Latest wrapped results, null until that request first succeeds; a wrap whose alist is null
     * is left out of the adapter's list by getCurrentDatalist.
     */
    private SelneriaModelWrap warp_recmd = null;
    private SelneriaModelWrap warp_rank = null;

    @Override
    public void theBrandProductClickCallback(Brand brand, Drawable drawable, int brand_product_nowx) {
        // The detail pager opens only for an index inside the brand's product list, so index 3 on
        // a brand with 3 products does nothing.
        if (brand != null && brand.getProducts() != null && brand_product_nowx < brand.getProducts().size()) {
            FragmentManager fm = this.getFragmentManager();
            FragmentTransaction trans = fm.beginTransaction();
            BrandProductPagerFragment fragment = (BrandProductPagerFragment) Fragment.instantiate(getActivityk(), BrandProductPagerFragment.class.getName(), null);
            fragment.setIBrandProductViewCallback(this);
            fragment.setData(brand, drawable, brand_product_nowx);
            holder.yuikecontent_pager_listfrag.setVisibility(View.VISIBLE);
            // The container view takes this fragment's hashCode as its id so the add below can
            // target it by that same id.
            holder.yuikecontent_pager_listfrag.setId(this.hashCode());
            trans.add(this.hashCode(), fragment, BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
            trans.commit();
            // Runs the commit at once so the child fragment can be found by its tag straight away,
            // which the close and photo callbacks rely on.
            fm.executePendingTransactions();
        }
    }
    
    @Override
    public void theBrandProductViewCallbackClose() {
        FragmentManager fm = this.getFragmentManager();
        // Looked up by the same tag used when the pager was added; when none is showing, closing
        // does nothing.
        Fragment dyfragment = fm.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
        if (dyfragment != null) {
            FragmentTransaction trans = fm.beginTransaction();
            trans.detach(dyfragment);
            trans.remove(dyfragment);
            trans.commit();
            fm.executePendingTransactions();
        }
    }
    
    @Override
    public void onPhotoHide() {
        super.onPhotoHide();
        FragmentManager fm = this.getFragmentManager();
        // The cast relies on this tag only being used for the BrandProductPagerFragment added in
        // theBrandProductClickCallback.
        BrandProductPagerFragment dyfragment = (BrandProductPagerFragment) fm.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
        if (dyfragment != null) {
            dyfragment.onPhotoHide();
        }
    }

    @Override
    public void onPhotoShow() {
        super.onPhotoShow();
        FragmentManager fm = this.getFragmentManager();
        BrandProductPagerFragment dyfragment = (BrandProductPagerFragment) fm.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
        if (dyfragment != null) {
            dyfragment.onPhotoShow();
        }
    }
    
    @Override
    public Object yuikenetwork_background(int uniqueidx, Object param,
            ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
        // 这个方法运行在异步线程池中
        ArrayList<?> list = null;
        // Chooses the endpoint and model class by request id; for an id matching neither config,
        // null is returned.
        if (uniqueidx == REQ_BRAND_RANK.uniqueidx) {
            String urlx = SelneriaProtocol.brand.buildupBrandRankinglist();
            list = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, BrandGroup.class);
        }
        else if (uniqueidx == REQ_BRAND_RECMD.uniqueidx) {
            String urlx = SelneriaProtocol.brand.buildupBrandRecommend();
            // The sections are flattened into one brand list, skipping null sections and null
            // brand lists, so a separate task can check like state for every recommended brand
            // through the adapter; the sections themselves are what gets returned.
            ArrayList<BrandSection> alist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, BrandSection.class);
            
            ArrayList<Brand> blist = new ArrayList<Brand>();
            for (BrandSection temp : alist) {
                if (temp != null && temp.getBrands() != null) {
                    blist.addAll(temp.getBrands());
                }
            }
            YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, blist, true);
            
            list = alist;
        }
        return list;
    }
    
    /**
     * Rebuilt from scratch on every result, recommendations first and ranking second; for example,
     * if only the ranking has arrived the list holds one wrap.
     */
    private ArrayList<SelneriaModelWrap> getCurrentDatalist() {
        ArrayList<SelneriaModelWrap> temp = new ArrayList<SelneriaModelWrap>();
        if (warp_recmd != null && warp_recmd.alist != null) {
            temp.add(warp_recmd);
        }
        if (warp_rank != null && warp_rank.alist != null) {
            temp.add(warp_rank);
        }
        return temp;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void yuikenetwork_resultok(int uniqueidx, Object result, Object param,
            SelneriaApiConfig apicfg) {
        // 这个方法运行在主线程中
        if (uniqueidx == REQ_BRAND_RECMD.uniqueidx) {
            // A null result still replaces warp_recmd, with a null list, so the recommendation
            // part drops out of the adapter.
            ArrayList<BrandSection> alist = result == null ? null : (ArrayList<BrandSection>) result;
            warp_recmd = new SelneriaModelWrap<BrandSection>(alist, 2);
            
            adapter.setDatalist(getCurrentDatalist(), null);
        } else {
            ArrayList<BrandGroup> alist = result == null ? null : (ArrayList<BrandGroup>) result;
            // Only the ranking response stops the pull indicators and stamps the refresh time; a
            // recommendation result updates data alone.
            holder.listview.stopRefresh();
            holder.listview.stopLoadMore();
            holder.listview.setPullLoadMoreEnable(false, false);
            
            warp_rank = new SelneriaModelWrap<BrandGroup>(alist, 1);
            adapter.setDatalist(getCurrentDatalist(), null);
            
            holder.listview.setRefreshTime(this.getCurrentRefreshTimeLabel());
            // Read by onHiddenChanged to decide whether the data is an hour old.
            yuikenetwork_resultok_time = System.currentTimeMillis();
        }
    }
    
    /**
     * iPopulated turns true after the first populate; the failure flag is set by
     * yuikenetwork_resultfailed or by staleness and makes the next onViewpagerPopulate reload; the
     * time starts at construction, so before any success the hour counts from creation.
     */
    private boolean iPopulated = false;
    private boolean yuikenetwork_resultfailed_value = false;
    private long yuikenetwork_resultok_time = System.currentTimeMillis();
    @Override
    public void onViewpagerPopulate(ViewPager viewpager) {
        // Both flags are reset before posting, so further populate calls do not reload until
        // another failure or stale mark.
        if (!iPopulated || yuikenetwork_resultfailed_value) {
            iPopulated = true;
            yuikenetwork_resultfailed_value = false;
            
            // Posted with this fragment's hashCode and the "viewpagerPopulate" key, the same pair
            // onHiddenChanged uses for its reload.
            YkThread.postMainThreadCancelPre(new Runnable() {
                @Override
                public void run() {
                    startYuikemallAsyncTask(REQ_BRAND_RANK, NewBrandlistFragment.this, SelneriaApiConfig.defaultk());
                    startYuikemallAsyncTask(REQ_BRAND_RECMD, NewBrandlistFragment.this, SelneriaApiConfig.defaultk());
                }
            }, this.hashCode(), "viewpagerPopulate");
        }
    }
    
    @Override
    public void yuikenetwork_resultfailed(int uniqueidx, SelneriaException e,
            Object param, SelneriaApiConfig apicfg) {
        // 这个方法运行在主线程中
        if (e != null && e.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
            YkUser.logout(this);
        }
        // The cursor-end error code is not treated as a failure: no toast, the indicators are left
        // alone and the retry flag is not set. A null exception counts as a failure but shows no
        // toast.
        if (e == null || e.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
            if (e != null) {
                e.showToast(this);
            }
            holder.listview.stopLoadMore();
            holder.listview.stopRefresh();
            holder.listview.setPullLoadMoreEnable(false, false);
            
            // Makes the next onViewpagerPopulate issue both requests again.
            yuikenetwork_resultfailed_value = true;
        }
    }
    
    @Override
    public View ykCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        
        View temp = inflater.inflate(R.layout.selneria_listview_fragmentr, container, false);
        holder = new ViewHolder.selneria_listview_fragmentr_ViewHolder();
        holder.findView(temp);
        
        View tempk = holder.layout_barbg;
        ((YkTextView) tempk.findViewById(R.id.text_hint)).setText(R.string.search_textview_hint_baby);
        View searchbar = tempk.findViewById(R.id.layout_barbg);
        searchbar.setVisibility(View.VISIBLE);
        searchbar.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Opens the search screen with the extra pair searchType and brand.
                AppUtil.startActivity(getActivityk(), SearchActivity.class, "searchType", "brand");
            }
        });
        
        holder.xheadctrl_textview.setText("\u54c1 \u724c");
        holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
        holder.listview.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_white);
        
        // Both lists arrive whole, so only pull-to-refresh is enabled and onLoadMore stays empty.
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setPullRefreshEnable(true);
        holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Unlike the other load paths, refresh passes a config returned by
                // setRuntimekHandz rather than defaultk as is.
                startYuikemallAsyncTask(REQ_BRAND_RANK, NewBrandlistFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
                startYuikemallAsyncTask(REQ_BRAND_RECMD, NewBrandlistFragment.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
            }
            
            @Override
            public void onLoadMore() {
            }
        });
        
        adapter = new NewBrandlistAdapter(getActivityk(), this, this);
        holder.listview.setAdapter(adapter);
        
        holder.listview.setView_loading();
        
        // Reset so a newly created view loads again on its next onStart.
        onStart_started = false;
        return temp;
    }
    
    private boolean onStart_started = false;
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts; this flag limits loading to the first start
        // after each ykCreateView.
        if (!onStart_started) {
            onStart_started = true;
            startYuikemallAsyncTask(REQ_BRAND_RANK, NewBrandlistFragment.this, SelneriaApiConfig.defaultk());
            startYuikemallAsyncTask(REQ_BRAND_RECMD, NewBrandlistFragment.this, SelneriaApiConfig.defaultk());
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // An empty adapter reloads straight away; otherwise data older than an hour is marked for
        // reload, e.g. 90 minutes gives 5,400,000 ms, at least 3,600,000, so onViewpagerPopulate
        // then reloads.
        if (!hidden && adapter.isSelneriaEmpty()) {
            YkThread.postMainThreadCancelPre(new Runnable() {
                @Override
                public void run() {
                    startYuikemallAsyncTask(REQ_BRAND_RANK, NewBrandlistFragment.this, SelneriaApiConfig.defaultk());
                    startYuikemallAsyncTask(REQ_BRAND_RECMD, NewBrandlistFragment.this, SelneriaApiConfig.defaultk());
                }
            }, this.hashCode(), "viewpagerPopulate");
        }
        else if (!hidden) {
            // reload when the last successful result is at least an hour old
            if (System.currentTimeMillis() - yuikenetwork_resultok_time >= 60 * 60 * 1000) {
                yuikenetwork_resultfailed_value = true;
            }
            onViewpagerPopulate(null);
        }
    }
    
    /**
     * Collects only the brands inside recommendation sections, not the ranking groups; the Brand
     * objects are the ones the adapter shows, so changing them changes the list.
     */
    private ArrayList<Brand> getNeedSyncLikeBrands() {
        ArrayList<Brand> alist = new ArrayList<Brand>();
        if (warp_recmd != null) {
            for (Iterator iterator = warp_recmd.alist.iterator(); iterator.hasNext();) {
                BrandSection bs = (BrandSection) iterator.next();
                if (bs != null && bs.getBrands() != null) {
                    alist.addAll(bs.getBrands());
                }
            }
        }
        return alist;
    }
    
    @Override
    public void handleSelneriaMessage(Message msg) {
        super.handleSelneriaMessage(msg);
        // Messages 10020 and 10021 rerun the like check over every recommended brand.
        if (msg.what == 10020 || msg.what == 10021) {
            YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, getNeedSyncLikeBrands(), false);
        }
        if (msg.what == 10030
           || msg.what == 10031) {
            Brand brand = (Brand) msg.obj;
            for (Brand temp : getNeedSyncLikeBrands()) {
                // Copies the like state from the Brand in msg.obj onto each recommended brand with
                // the same id whose state differs, and refreshes the adapter for each change.
                if (temp.getId() == brand.getId() && temp.islike_bak != brand.islike_bak) {
                    temp.islike_bak = brand.islike_bak;
                    adapter.inner_afterDataChanged();
                }
            }
        }
    }
}
