/*
 * Runs the keyword search whose results arrive as a BrandList. buildUrl makes the address,
 * loadResult fetches it and then runs CountLoader over the brands, applyResult stores the page,
 * and bindList sets pull-to-load-more. The interface methods forward to the loadProducts,
 * applyProductPage and bindProductList helpers. Paging uses the last brand id kept in the
 * SearchResultAdapter, which also receives each page.
 */
package com.selneria.yuikemall.activity;

import com.selneria.beautymall.BrandUrls;
import com.selneria.beautymall.SectionCounts;
import com.selneria.yuikemall.appx.CountLoader;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.model.BrandList;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.ProtocolResponse;
import com.selneria.yuikemall.engine.ResultCode;
import com.selneria.yuikemall.engine.SelneriaException;

import java.util.concurrent.locks.ReentrantLock;

class ProductSearchHandler implements SearchHandler<BrandList> {
	public BrandList loadResult(String searchUrl, ReentrantLock nsRequest,ProtocolResponse response,boolean shared,PhotoHost host,SearchResultAdapter dataStore) throws SelneriaException {
		return loadProducts(searchUrl,nsRequest,response,shared,host,dataStore);
	}
	public void bindList(BrandList result,YkPullToRefreshListView list){
		bindProductList(result,list);
	}
	public void applyResult(BrandList result ,boolean append,SearchResultAdapter resultStore,Runnable resultAdapter){
		applyProductPage(result,append,resultStore,resultAdapter);
	}
	
	@Override
	public String buildUrl(String keyword, boolean next,
			SearchResultAdapter store) {
		// A follow-up page starts after the store's last brand id with sectionCount items, while a
		// fresh search starts at 0 with sectionInitCount.
		if (next){
			return BrandUrls.searchBrandUrl(keyword, store.getLastBrandId(), SectionCounts.sectionCount);			
		}else{
			return BrandUrls.searchBrandUrl(keyword,0,SectionCounts.sectionInitCount);
		}
	}
	
	public BrandList loadProducts(String searchUrl, ReentrantLock nsRequest,ProtocolResponse response,boolean shared,PhotoHost host,SearchResultAdapter dataStore) throws SelneriaException{
		BrandList list = ProtocolRequest.request(searchUrl, nsRequest, CacheStrategy.defaultOption, BrandList.class, response,
				ResultCode.kCode_Success,ResultCode.kError_SearchResultEmpty);
		// CountLoader.loadList runs over the fetched brands with the negation of shared, and it
		// finishes before the list is returned.
		CountLoader.loadList(host,dataStore,list.getBrands(),!shared);
		return list;
	}
	
	
	public void applyProductPage(BrandList brandList,boolean append,SearchResultAdapter resultStore,Runnable resultAdapter){
		// A non-append result clears earlier pages, so a new keyword starts from an empty store.
		if (!append){
			resultStore.clearPages();
		}
		resultStore.addBrandPage(brandList, resultAdapter);
	}

	public void bindProductList(BrandList result,YkPullToRefreshListView list){
		// A next cursor of zero or more keeps load-more on, and a negative cursor turns it off.
		list.setPullLoadMoreEnable((result.getNextCursor() >= 0), true);
	}
	
	@Override
	public boolean isPaged() {
		return false;
	}
}
