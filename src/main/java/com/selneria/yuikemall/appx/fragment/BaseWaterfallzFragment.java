/*
 * Gives fragments the same four-way sort bar (default, sales, time, price) as the activity base,
 * built on BaseWaterfallFragment. A subclass calls sortype_init once, then sends that listener's
 * clicks to sortype_onClick. sortype_onClick selects the tapped layout with sortype_upgui and asks
 * subreloadata to load with the chosen type. The subclass owns the current sort and reports it
 * through subcurgtype. The price toggle relies on that value to choose the next direction.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;
import android.widget.ImageView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;

public abstract class BaseWaterfallzFragment extends BaseWaterfallFragment {

    protected void sortype_init(View layout_default, View layout_sales, View layout_time, View layout_price, View.OnClickListener listener){
        layout_default.setOnClickListener(listener);
        layout_sales.setOnClickListener(listener);
        layout_time.setOnClickListener(listener);
        layout_price.setOnClickListener(listener);
    }

    /**
     * Selects just the layout that matches the type and clears the other three; the Asc and Desc
     * types share the price layout and differ only in the arrow image. A type outside the five
     * leaves the bar untouched.
     */
    protected void sortype_upgui(SelneriaProtocol.GSortType sorttype, View layout_default, View layout_sales, View layout_time, View layout_price, ImageView imageprice){
        if(sorttype == SelneriaProtocol.GSortType.kSort_Default){
            layout_default.setSelected(true);
            layout_sales.setSelected(false);
            layout_time.setSelected(false);
            layout_price.setSelected(false);
        }
        else if(sorttype == SelneriaProtocol.GSortType.kSort_Sales){
            layout_default.setSelected(false);
            layout_sales.setSelected(true);
            layout_time.setSelected(false);
            layout_price.setSelected(false);
        }
        else if(sorttype == SelneriaProtocol.GSortType.kSort_Time){
            layout_default.setSelected(false);
            layout_sales.setSelected(false);
            layout_time.setSelected(true);
            layout_price.setSelected(false);
        }
        else if(sorttype == SelneriaProtocol.GSortType.kSort_Asc || sorttype == SelneriaProtocol.GSortType.kSort_Desc){
            layout_default.setSelected(false);
            layout_sales.setSelected(false);
            layout_time.setSelected(false);
            layout_price.setSelected(true);
            if(sorttype == SelneriaProtocol.GSortType.kSort_Asc){
                imageprice.setImageResource(R.drawable.selneria_itemgroup_arrow_up);
            }
            else{
                imageprice.setImageResource(R.drawable.selneria_itemgroup_arrow_down);
            }
        }
    }
    
    protected void sortype_onClick(View view, View layout_default, View layout_sales, View layout_time, View layout_price, ImageView imageprice){
        // These three branches redraw and call subreloadata on every tap, with no check against
        // the current sort. Views other than the four layouts fall through without effect.
        if(view == layout_default){
            sortype_upgui(SelneriaProtocol.GSortType.kSort_Default, layout_default, layout_sales, layout_time, layout_price, imageprice);
            subreloadata(SelneriaProtocol.GSortType.kSort_Default);
        }
        if(view == layout_sales){
            sortype_upgui(SelneriaProtocol.GSortType.kSort_Sales, layout_default, layout_sales, layout_time, layout_price, imageprice);
            subreloadata(SelneriaProtocol.GSortType.kSort_Sales);
        }
        if(view == layout_time){
            sortype_upgui(SelneriaProtocol.GSortType.kSort_Time, layout_default, layout_sales, layout_time, layout_price, imageprice);
            subreloadata(SelneriaProtocol.GSortType.kSort_Time);
        }
        if(view == layout_price){
            // price toggles between descending and ascending
            if(subcurgtype() != SelneriaProtocol.GSortType.kSort_Desc){
                sortype_upgui(SelneriaProtocol.GSortType.kSort_Desc, layout_default, layout_sales, layout_time, layout_price, imageprice);
                subreloadata(SelneriaProtocol.GSortType.kSort_Desc);
            }
            else{
                sortype_upgui(SelneriaProtocol.GSortType.kSort_Asc, layout_default, layout_sales, layout_time, layout_price, imageprice);
                subreloadata(SelneriaProtocol.GSortType.kSort_Asc);
            }
        }
    }

    /**
     * Should report the sort most recently handed to subreloadata; the price branch compares it
     * against Desc.
     */
    public abstract SelneriaProtocol.GSortType subcurgtype();
    /**
     * Receives the type only after sortype_upgui has drawn it, so the bar is already updated when
     * loading begins.
     */
    public abstract void subreloadata(SelneriaProtocol.GSortType gtype);
    
}
