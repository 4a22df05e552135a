/*
 * When the watched view is hidden, starts the activity's load-more task in the background with a
 * network-only request policy; showing it does nothing.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.control.VisibilityListener;
import com.selneria.yuikemall.engine.RequestPolicy;

class SearchVisibilityListener implements VisibilityListener{

	final SearchActivity activity;
	SearchVisibilityListener(SearchActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onShow() {

	}

	@Override
	public void onHide() {
		activity.runTaskInBackground(SearchActivity.LOAD_MORE_TASK, activity, RequestPolicy.newNetworkOnly());
	}
	
}
