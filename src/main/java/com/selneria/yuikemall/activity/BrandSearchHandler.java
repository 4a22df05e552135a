/*
 * Runs one kind of keyword search whose results arrive as a SubCategoryList. buildUrl makes the
 * request address, loadResult fetches and parses it, applyResult writes the page into the store,
 * and bindList turns pull-to-load-more on or off. The interface methods only forward to the
 * loadBrands, applyBrandPage and bindBrandList helpers. Paging state lives in the
 * SearchResultAdapter, which supplies the last id for the next URL and also receives each page.
 */
package com.selneria.yuikemall.activity;

import com.selneria.beautymall.CategoryUrls;
import com.selneria.beautymall.SectionCounts;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.model.SubCategoryList;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.ProtocolResponse;
import com.selneria.yuikemall.engine.ResultCode;
import com.selneria.yuikemall.engine.SelneriaException;

import java.util.concurrent.locks.ReentrantLock;

class BrandSearchHandler implements SearchHandler<SubCategoryList> {
	public SubCategoryList loadResult(String searchUrl, ReentrantLock nsRequest,ProtocolResponse response,boolean shared,PhotoHost host,SearchResultAdapter dataStore) throws SelneriaException {
		return loadBrands(searchUrl,nsRequest,response,shared,host,dataStore);	
	}
	
	public void bindList(SubCategoryList result,YkPullToRefreshListView list){
		bindBrandList(result,list);
	}
	public void applyResult(SubCategoryList result ,boolean append,SearchResultAdapter resultStore,Runnable resultAdapter){
		applyBrandPage(result,append,resultStore,resultAdapter);
	}
	
	@Override
	public String buildUrl(String keyword, boolean next,
			SearchResultAdapter store) {
		// A follow-up page starts after the store's last product id and asks for sectionCount
		// items, while a fresh search starts at 0 and asks for sectionInitCount.
		if (next){
			return CategoryUrls.searchCategoryUrl(keyword,store.getLastProductId(),SectionCounts.sectionCount);
		}else{
			return CategoryUrls.searchCategoryUrl(keyword,0,SectionCounts.sectionInitCount);			
		}
	}
	
	public SubCategoryList loadBrands(String searchUrl, ReentrantLock nsRequest,ProtocolResponse response,boolean shared,PhotoHost host,SearchResultAdapter dataStore) throws SelneriaException{
		// kError_SearchResultEmpty is passed to ProtocolRequest.request along with kCode_Success,
		// and the parsed list is returned unchanged.
		SubCategoryList list = ProtocolRequest.request(searchUrl, nsRequest, CacheStrategy.defaultOption, SubCategoryList.class, response,
				ResultCode.kCode_Success,ResultCode.kError_SearchResultEmpty);
		return list;
	}
	
	public void applyBrandPage(SubCategoryList brandList,boolean append,SearchResultAdapter resultStore,Runnable resultAdapter){
		// Without append the old pages are cleared first, so a new search replaces the results
		// instead of extending them.
		if (!append){
			resultStore.clearPages();
		}
		resultStore.addProductPage(brandList, resultAdapter);
	}

	public void bindBrandList(SubCategoryList result,YkPullToRefreshListView list){
		// Load-more stays enabled while the next cursor is zero or more; a negative cursor marks
		// the last page.
		list.setPullLoadMoreEnable((result.getNextCursor() >= 0), true);
	}
	
	@Override
	public boolean isPaged() {
		return true;
	}
}
