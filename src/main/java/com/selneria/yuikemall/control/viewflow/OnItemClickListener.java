/*
 * Callback given the clicked view and its position.
 */
package com.selneria.yuikemall.control.viewflow;

import android.view.View;

public interface OnItemClickListener {  
    void onItemClick(View view,int positon);  
}
