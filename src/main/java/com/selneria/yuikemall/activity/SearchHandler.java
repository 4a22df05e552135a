/*
 * Contract for each search kind: buildUrl makes the request address, loadResult fetches and parses
 * a ShareLinkModel subtype, applyResult writes it into a SearchResultAdapter, and bindList sets
 * load-more on the list.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.model.ShareLinkModel;
import com.selneria.yuikemall.engine.ProtocolResponse;
import com.selneria.yuikemall.engine.SelneriaException;

import java.util.concurrent.locks.ReentrantLock;

public interface SearchHandler<T extends ShareLinkModel> {
	T loadResult(String searchUrl, ReentrantLock nsRequest,ProtocolResponse response,boolean shared,PhotoHost host,SearchResultAdapter dataStore) throws SelneriaException;
	/**
	 * When next is true, both implementations shown read the last id from store to continue.
	 */
	String buildUrl(String keyword,boolean next,SearchResultAdapter store);
	void bindList(T result,YkPullToRefreshListView list);
	void applyResult(T result ,boolean append,SearchResultAdapter resultStore,Runnable resultAdapter);
	boolean isPaged();
}
