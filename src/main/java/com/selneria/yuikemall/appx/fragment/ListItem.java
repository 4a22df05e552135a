/*
 * One list row: its view type and data, an itemId used as the sticky-header key, and the view the
 * adapter keeps when the row reuses views; makeSticky returns this so it can be chained after
 * construction.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

public final class ListItem {
    public int itemId = 0;
    public Object tag = null;
    public int type;
    public Object data;
    public boolean clickable = false;
    public boolean sticky = false;
    public int column = 0;
    public View view = null;

    public ListItem makeSticky(){
        sticky = true;
        return this;
    }
    public ListItem(int type, Object data){
        this.type = type;
        this.data = data;
    }
    public ListItem(int itemId, Object tag, int type, Object data){
        this.itemId = itemId;
        this.tag = tag;
        this.type = type;
        this.data = data;
    }
}
