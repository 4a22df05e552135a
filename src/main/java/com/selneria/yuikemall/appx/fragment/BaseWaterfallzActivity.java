/*
 * Runs a four-way sort bar (default, sales, time, price) for an activity and leaves the sort state
 * and the data loading to the subclass. sortype_init gives the four layouts one listener, and that
 * listener's clicks go through sortype_onClick. For the tapped layout, sortype_onClick redraws the
 * bar with sortype_upgui and then hands the same type to subreloadata. The class keeps no sort
 * field of its own: the price toggle reads the current type back through subcurgtype.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;
import android.widget.ImageView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol;

public abstract class BaseWaterfallzActivity extends BaseWaterfallActivity {

    protected void sortype_init(View layout_default, View layout_sales, View layout_time, View layout_price, View.OnClickListener listener){
        layout_default.setOnClickListener(listener);
        layout_sales.setOnClickListener(listener);
        layout_time.setOnClickListener(listener);
        layout_price.setOnClickListener(listener);
    }

    /**
     * Exactly one layout is selected for each of the five known types, and the price arrow changes
     * only for Asc or Desc. Any other value, including null, leaves every view as it was.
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
        // Default, sales and time redraw and reload on every tap, even when that sort is already
        // active. A click on a view that is not one of the four does nothing.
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
     * Must return the type last passed to subreloadata, or the price toggle cannot tell which way
     * to flip.
     */
    public abstract SelneriaProtocol.GSortType subcurgtype();
    /**
     * Called after the bar is redrawn, with the same type that was drawn.
     */
    public abstract void subreloadata(SelneriaProtocol.GSortType gtype);
    
}
