/*
 * Searches brands. A new search asks from cursor 0 and a load-more asks from the cursor of the
 * adapter's last brand page. The fetched page is parsed into a Brandlist, with both the success
 * code and the empty-result code passed to the engine. An async like-check is then started for the
 * page's brands, and setDataresult clears old results before appending when this is not a
 * load-more.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkSyncLikeCheckxCallback;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brandlist;

import java.util.concurrent.locks.ReentrantLock;

class SearchTypeBrand implements SearchType<Brandlist> {
	
	public String getSearchUrl(String textbak, boolean loadmore, SearchResultAdapter adapter) {
		return loadmore 
				? SelneriaProtocol.brand.buildupSearchBrand(textbak, adapter.getNextBrandCursor(), SelneriaProtocol.COUNT_SECTION)
				: SelneriaProtocol.brand.buildupSearchBrand(textbak, 0L, SelneriaProtocol.COUNT_SECTION)
				;
	}
	
	public Brandlist getdata(String urlx, ReentrantLock netlock, SelneriaEngine.JsonReturn jsonret, boolean loadmore, BaseImpl.BaseImplRefx impl, SearchResultAdapter adapter) throws SelneriaException {
		Brandlist blist = SelneriaEngine.old_getdata(urlx, netlock, SelneriaApiConfig.defaultk(), Brandlist.class, jsonret, SelneriaEngine.ReturnCode.kCode_Success, SelneriaEngine.ReturnCode.kError_SearchResultEmpty);
		// Passing !loadmore tells the like-check task whether this page starts a new search.
		YkSyncLikeCheckxCallback.startYuikemallAsyncTask(impl, adapter, blist.getBrands(), !loadmore);
		return blist;
	}
	
	public void setDataresult(Brandlist blist, boolean loadmore, SearchResultAdapter adapter, Runnable afterDataChanged) {
		if(!loadmore) adapter.clear();
		adapter.appendBrands(blist, afterDataChanged);
	}

	@Override
	public void updateCanPullLoadEnable(Brandlist data, YkPullToRefreshListView listview) {
		// A next cursor of 0 or more allows another pull-to-load; a negative cursor such as -1
		// turns it off.
		listview.setPullLoadMoreEnable(data.getNext_cursor() >= 0, true);
	}

	@Override
	public boolean showEmptyBtline() {
		// Brand results hide the divider under the empty-result row.
		return false;
	}
}
