package com.selneria.yuikemall.control.viewflow;

import android.view.View;

/**
 * Called when an item becomes selected, with its view and position.
 */
public interface ViewFlowItemListener {  
    /** 
     * 某一项被选中时回调
     *  
     * @param view 被选中的视图
     * @param position 被选中的位置
     */  
    public void onItemSelected(View view, int position);  
}
