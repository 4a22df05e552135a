/*
 * Searches categories the same way as brand search: the URL uses cursor 0 for a new search or the
 * adapter's last category cursor for load-more. The page is parsed into a SubCategorylist,
 * accepting the success and empty-result codes. Unlike brands, no like-check follows, and a new
 * search clears the adapter before the page is appended.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.SubCategorylist;

import java.util.concurrent.locks.ReentrantLock;

class SearchTypeCategory implements SearchType<SubCategorylist> {
	
	public String getSearchUrl(String textbak, boolean loadmore, SearchResultAdapter adapter) {
		return loadmore 
				? SelneriaProtocol.category.buildupSearchCategory(textbak, adapter.getNextCategoryCursor(), SelneriaProtocol.COUNT_SECTION)
				: SelneriaProtocol.category.buildupSearchCategory(textbak, 0L, SelneriaProtocol.COUNT_SECTION)
				;
	}
	
	public SubCategorylist getdata(String urlx, ReentrantLock netlock, SelneriaEngine.JsonReturn jsonret, boolean loadmore, BaseImpl.BaseImplRefx impl, SearchResultAdapter adapter) throws SelneriaException {
		return SelneriaEngine.old_getdata(urlx, netlock, SelneriaApiConfig.defaultk(), SubCategorylist.class, jsonret, SelneriaEngine.ReturnCode.kCode_Success, SelneriaEngine.ReturnCode.kError_SearchResultEmpty);
	}
	
	public void setDataresult(SubCategorylist data, boolean loadmore, SearchResultAdapter adapter, Runnable afterDataChanged) {
		if(!loadmore) adapter.clear();
		adapter.appendCategorys(data, afterDataChanged);
	}

	@Override
	public void updateCanPullLoadEnable(SubCategorylist data, YkPullToRefreshListView listview) {
		// A non-negative next cursor keeps pull-to-load on; a negative one, e.g. -1, ends paging.
		listview.setPullLoadMoreEnable(data.getNext_cursor() >= 0, true);
	}

	@Override
	public boolean showEmptyBtline() {
		// Category results show the divider under the empty-result row.
		return true;
	}
}
