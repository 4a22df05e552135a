/*
 * Hands a search result, cast to JsonModel, to the activity's search strategy to fill the
 * activity's list view.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.model.JsonModel;

class SearchResultRunnable implements Runnable{

	final SearchActivity host;
	final Object data;
	SearchResultRunnable(SearchActivity host,Object data){
		this.host=host;
		this.data=data;
	}
	
	@Override
	public void run() {
		host.searchStrategy.updateListView((JsonModel)data, host.views.listView);
	}
	
}
