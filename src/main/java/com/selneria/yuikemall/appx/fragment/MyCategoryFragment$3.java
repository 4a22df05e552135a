/*
 * Click listener that opens SearchActivity from the fragment's activity through ActivityNavigator,
 * passing the extra pair "searchType" = "product".
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;

import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.util.ActivityNavigator;

class MyCategoryFragment$3 implements View.OnClickListener {
    final MyCategoryFragment fragment;

    MyCategoryFragment$3(MyCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The activity comes from getSafeActivity rather than being stored in the listener.
        ActivityNavigator.start(this.fragment.getSafeActivity(), SearchActivity.class, "searchType", "product");
    }
}
