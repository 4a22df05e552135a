/*
 * Defines one kind of search. The caller builds a URL with getSearchUrl and fetches a page with
 * getdata, then puts it into the shared adapter with setDataresult. updateCanPullLoadEnable
 * decides from that page whether more can be loaded, and showEmptyBtline tells whether the
 * empty-result row shows its divider line.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.SelneriaModel;

import java.util.concurrent.locks.ReentrantLock;

public interface SearchType<T extends SelneriaModel> {
	public String getSearchUrl(String textbak, boolean loadmore , SearchResultAdapter adapter);
	public boolean showEmptyBtline();
	public void updateCanPullLoadEnable(T data, YkPullToRefreshListView listview);
	
	/**loadmore == true则需要continuesearch，否则newsearch
	 * 设置data到adapter中，并更新adapter*/
	public void setDataresult(T data, boolean loadmore, SearchResultAdapter adapter, Runnable afterDataChanged);
	
	/** 从网络获取搜索结果*/
	public T getdata(String urlx , ReentrantLock netlock, SelneriaEngine.JsonReturn jsonret, boolean loadmore, BaseImpl.BaseImplRefx impl, SearchResultAdapter adapter) throws SelneriaException;
}
