/*
 * Keeps a three-way sort bar (new, hot, price) in step with the sorttype field. A subclass calls
 * sortype_init once to give the three layouts one listener, then passes that listener's clicks to
 * sortype_onClick. sortype_onClick picks the next sort, redraws the bar through sortype_upgui and
 * starts a refresh request with the caller's request config and callback. The sorttype field is
 * the shared state: it starts at the protocol default and sortype_upgui rewrites it on every
 * redraw.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;

import java.util.ArrayList;

public abstract class BaseWaterfallkActivity extends
        BaseWaterfallActivity {

    /**
     * sortype_onClick reads this to decide whether a tap changes anything; only sortype_upgui and
     * the price branch write it.
     */
    protected SelneriaProtocol.SortType sorttype = SelneriaProtocol.SortType.SortTypeDefault();
    
    protected void sortype_init(View layout_new, View layout_hot, View layout_price, View.OnClickListener listener){
        layout_new.setOnClickListener(listener);
        layout_hot.setOnClickListener(listener);
        layout_price.setOnClickListener(listener);
    }

    /**
     * Stores the given type first, so the field changes even when the type matches none of the
     * four branches; in that case no selection or arrow changes. The arrow image is only set for
     * the two price types.
     */
    protected void sortype_upgui(SelneriaProtocol.SortType sorttype, View layout_new, View layout_hot, View layout_price, YkImageView imageprice){
        this.sorttype = sorttype;
        if(sorttype == SelneriaProtocol.SortType.kSort_New){
            layout_new.setSelected(true);
            layout_hot.setSelected(false);
            layout_price.setSelected(false);
        }
        else if(sorttype == SelneriaProtocol.SortType.kSort_Hot){
            layout_new.setSelected(false);
            layout_hot.setSelected(true);
            layout_price.setSelected(false);
        }
        else if(sorttype == SelneriaProtocol.SortType.kSort_PriceAsc){
            imageprice.setImageResource(R.drawable.selneria_itemgroup_arrow_up);
            layout_new.setSelected(false);
            layout_hot.setSelected(false);
            layout_price.setSelected(true);
        }
        else if(sorttype == SelneriaProtocol.SortType.kSort_PriceDes){
            imageprice.setImageResource(R.drawable.selneria_itemgroup_arrow_down);
            layout_new.setSelected(false);
            layout_hot.setSelected(false);
            layout_price.setSelected(true);
        }
    }
    
    protected void sortype_onClick(View view, View layout_new, View layout_hot, View layout_price, YkImageView imageprice, BaseImpl.ReqConfig REQ_REFRESH, YuikemallAsyncTask.SelneriaNetworkCallback callback){
        // New and hot reload only when the tap changes the sort; tapping the one already active
        // does nothing.
        if(view == layout_hot){
            if(sorttype != SelneriaProtocol.SortType.kSort_Hot){
                sortype_upgui(SelneriaProtocol.SortType.kSort_Hot, layout_new, layout_hot, layout_price, imageprice);
                // The bar is redrawn before the wall is handed zero, a new empty list and null,
                // and only then does the request start.
                setWallx(0, new ArrayList<>(), null);
                startYuikemallAsyncTaskLoading(REQ_REFRESH, callback, SelneriaApiConfig.defaultk());
                holder.rootscroll.setView_loading();
            }
        }
        if(view == layout_new){
            if(sorttype != SelneriaProtocol.SortType.kSort_New){
                sortype_upgui(SelneriaProtocol.SortType.kSort_New, layout_new, layout_hot, layout_price, imageprice);
                setWallx(0, new ArrayList<>(), null);
                startYuikemallAsyncTaskLoading(REQ_REFRESH, callback, SelneriaApiConfig.defaultk());
                holder.rootscroll.setView_loading();
            }
        }
        if(view == layout_price){
            // price toggles between ascending and descending
            if(sorttype != SelneriaProtocol.SortType.kSort_PriceAsc){
                sorttype = SelneriaProtocol.SortType.kSort_PriceAsc;
            }
            else{
                sorttype = SelneriaProtocol.SortType.kSort_PriceDes;
            }
            sortype_upgui(sorttype, layout_new, layout_hot, layout_price, imageprice);
            setWallx(0, new ArrayList<>(), null);
            startYuikemallAsyncTaskLoading(REQ_REFRESH, callback, SelneriaApiConfig.defaultk());
            holder.rootscroll.setView_loading();
        }
    }
    
}
