/*
 * Search screen where the user picks product or brand mode, types a query, and either opens a
 * product list or loads results into the screen's list. Clicks on the mode tabs, the search button
 * and the clear button, plus the Enter key, all route through onClick. onClick decides between
 * launching ProductlistActivity and starting a background request. A SearchType strategy builds
 * each request URL, parses the reply and fills SearchResultAdapter; the background callback and
 * the result callbacks share it with the adapter and the saved query text. The search button is
 * disabled when a search starts and re-enabled by the result callbacks.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.fragment.ProductlistActivity;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;

import java.util.concurrent.locks.ReentrantLock;

public class SearchActivity extends BaseFragmentActivity implements View.OnClickListener, TextView.OnEditorActionListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>, TextWatcher {

    /**
     * Callbacks compare idx with uniqueidx to tell a fresh search from a next-page load.
     */
    private static final BaseImpl.ReqConfig REQ_SEARCH = new BaseImpl.ReqConfig(1, 1);
    private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);

    private ViewHolder.selneria_search_activity_ViewHolder viewholder = null;
    private SearchResultAdapter adapter = null;
    /**
     * Strategy for the current results; it is replaced on each new search and used by both the
     * background and the result callbacks.
     */
    private SearchType currentSearchType = new SearchTypeBrand();
    /**
     * True in brand mode; decides whether the search button opens the product list or runs an
     * in-screen search.
     */
    private boolean searchBrand = true;
    /**
     * Query captured when a search starts; page loads and the empty-result message use it rather
     * than the live input, so editing the box doesn't change the next page's query.
     */
    private String textbak = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.selneria_search_activity);
        viewholder = new ViewHolder.selneria_search_activity_ViewHolder();
        viewholder.findView(this.findViewById(android.R.id.content));

        viewholder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        viewholder.xheadctrl_leftbutton.setOnClickListener(this.mBackListener);
        viewholder.xheadctrl_textview.setText(R.string.search);

        getIntent().getStringExtra("searchType");
        // The starting mode comes from this literal, so the product tab starts selected and
        // searchBrand is false.
        String searchType = "product";

        if (searchType.equalsIgnoreCase("product")) {
            searchBrand = false;
            viewholder.edit_input.setHint(R.string.search_textview_hint_baby);

            viewholder.search_product.setSelected(true);
            viewholder.search_brand.setSelected(false);
        }
        else if (searchType.equalsIgnoreCase("brand")) {
            searchBrand = true;
            viewholder.edit_input.setHint(R.string.search_textview_hint_baby);

            viewholder.search_product.setSelected(false);
            viewholder.search_brand.setSelected(true);
        }
        else {
            searchBrand = true;
        }

        viewholder.search_brand.setOnClickListener(this);
        viewholder.search_product.setOnClickListener(this);
        viewholder.search_button.setOnClickListener(this);
        viewholder.search_clear.setOnClickListener(this);
        viewholder.edit_input.setOnEditorActionListener(this);
        viewholder.edit_input.addTextChangedListener(this);

        // Kept hidden until afterTextChanged sees text.
        viewholder.search_clear.setVisibility(View.INVISIBLE);

        adapter = new SearchResultAdapter(this, this);
        viewholder.listview.setAdapter(adapter);
        // Paging and pull-to-refresh start off; the search type re-enables paging after a result
        // arrives, and onLoadMore then requests the next page.
        viewholder.listview.setPullLoadMoreEnable(false, false);
        viewholder.listview.setPullRefreshEnable(false);
        viewholder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
            public void onRefresh() {
            }
            public void onLoadMore() {
                startYuikemallAsyncTask(REQ_LOADMORE, SearchActivity.this, SelneriaApiConfig.defaultk());
            }
        });
    }


    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
        String urlx = null;
        if (idx == REQ_SEARCH.uniqueidx) {
            urlx = currentSearchType.getSearchUrl(textbak, false, adapter);
        }
        if (idx == REQ_LOADMORE.uniqueidx) {
            urlx = currentSearchType.getSearchUrl(textbak, true, adapter);
        }

        SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
        SelneriaModel temp = currentSearchType.getdata(urlx, netlock, jsonret, idx == REQ_LOADMORE.uniqueidx, this, adapter);
        temp.jsonret_bak = jsonret;

        return temp;
    }
    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
        viewholder.search_button.setEnabled(true);

        SelneriaEngine.JsonReturn jsonret = ((SelneriaModel)result).jsonret_bak;
        if (jsonret.ret == SelneriaEngine.ReturnCode.kError_SearchResultEmpty.value) {
            adapter.setEmptyResult(true, textbak, currentSearchType.showEmptyBtline(), null);
        }
        else {
            adapter.setEmptyResult(false, textbak, currentSearchType.showEmptyBtline(), textbak);
        }

        // Paging enablement is recalculated only after the adapter has taken the new data.
        Runnable afterDataChanged = new Runnable() {
            public void run() {
                currentSearchType.updateCanPullLoadEnable((SelneriaModel)result, viewholder.listview);
            }
        };

        if (idx == REQ_SEARCH.uniqueidx) {
            currentSearchType.setDataresult((SelneriaModel)result, false, adapter, afterDataChanged);
            // Only a fresh search updates the refresh-time label.
            viewholder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
        }
        if (idx == REQ_LOADMORE.uniqueidx) {
            currentSearchType.setDataresult((SelneriaModel)result, true, adapter, afterDataChanged);
        }

        viewholder.listview.stopLoadMore();
        viewholder.listview.stopRefresh();
    }
    @Override
    public void onClick(View view) {

        if (view == viewholder.search_brand) {
            if (!viewholder.search_brand.isSelected()) {
                viewholder.search_brand.setSelected(true);
                viewholder.search_product.setSelected(false);

                searchBrand = true;
                viewholder.edit_input.setHint(R.string.search_textview_hint_baby);
                adapter.clear();
                adapter.setEmptyResult(false, null, true, null);
                viewholder.listview.setPullLoadMoreEnable(false, false);
                adapter.inner_afterDataChanged();

                String text = viewholder.edit_input.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    onClick(viewholder.search_button);
                }
            }
        }
        else if (view == viewholder.search_product) {
            if (!viewholder.search_product.isSelected()) {
                viewholder.search_brand.setSelected(false);
                viewholder.search_product.setSelected(true);

                searchBrand = false;
                viewholder.edit_input.setHint(R.string.search_textview_hint_baby);
                adapter.clear();
                adapter.setEmptyResult(false, null, true, null);
                viewholder.listview.setPullLoadMoreEnable(false, false);
                adapter.inner_afterDataChanged();

                String text = viewholder.edit_input.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    onClick(viewholder.search_button);
                }
            }
        }
        else if (view == viewholder.search_button && !searchBrand) {
            // Product mode opens ProductlistActivity with the text as both query and title,
            // without checking for empty text, and starts no request here.
            String text = viewholder.edit_input.getText().toString();
            AppUtil.startActivity(this.getActivityk(), ProductlistActivity.class,
                    "taobao_cid", 0L,
                    "taobao_title", text,
                    "activity_title", text,
                    "search_method", 1l,
                    "isSearch", true);
        }
        else if (view == viewholder.search_clear) {
            viewholder.edit_input.setText(null);
        }
        else if (!viewholder.search_button.isEnabled()) {
            Keyboard.hideInputMethod(this);
        }
        else {
            String text = viewholder.edit_input.getText().toString();
            // An empty query shakes the input instead of searching.
            if (TextUtils.isEmpty(text)) {
                Animation animationx = AnimationUtils.loadAnimation(this, R.anim.selneria_shake);
                viewholder.edit_input.startAnimation(animationx);
            }
            else {
                textbak = text;
                if (searchBrand) {
                    currentSearchType = new SearchTypeBrand();
                }
                else {
                    currentSearchType = new SearchTypeCategory();
                }

                // Stays disabled until a result callback re-enables it, so repeated clicks can't
                // start overlapping searches.
                viewholder.search_button.setEnabled(false);
                Keyboard.hideInputMethod(this);
                viewholder.listview.setPullLoadMoreEnable(false, false);
                viewholder.listview.setPullRefreshEnable(false);
                startYuikemallAsyncTaskLoading(REQ_SEARCH, this, SelneriaApiConfig.defaultk());
            }
        }
    }
    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException yuikeex, Object param, SelneriaApiConfig apicfg) {

        if (yuikeex != null && yuikeex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
            YkUser.logout(this);
        }

        if (yuikeex != null && yuikeex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
            return;
        }

        yuikeex.showToast(this);

        viewholder.search_button.setEnabled(true);
        adapter.setEmptyResult(false, null, true, null);

        if (idx == REQ_LOADMORE.uniqueidx || idx == REQ_SEARCH.uniqueidx) {
            viewholder.listview.stopLoadMore();
            viewholder.listview.stopRefresh();
            viewholder.listview.setPullLoadMoreEnable(false, false);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onClick(viewholder.search_button);
            }
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = viewholder.edit_input.getText().toString();
        if (TextUtils.isEmpty(text)) {
            viewholder.search_clear.setVisibility(View.INVISIBLE);
            viewholder.search_clear.setOnClickListener(null);
        }
        else {
            viewholder.search_clear.setVisibility(View.VISIBLE);
            viewholder.search_clear.setOnClickListener(this);
        }
    }

}
