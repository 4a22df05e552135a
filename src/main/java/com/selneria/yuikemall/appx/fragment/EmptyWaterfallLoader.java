/*
 * A waterfall loader with no further pages: it starts with just the given product, and fetchPage
 * always reports failure without touching its outputs.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.model.Product;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class EmptyWaterfallLoader extends WaterfallLoader {

	private static final long serialVersionUID = 8701684999046253283L;
	
	public EmptyWaterfallLoader(Product defaultProduct){
		super(defaultProduct);
	}

	@Override
	public boolean fetchPage(long nextCursor, Holder<Long> outNextCursor,
			ArrayList<Product> outItems, ReentrantLock lock,
			CacheStrategy engine) {
		if(AppEnvironment.isDebugMode()) { }
		// Returning false makes loadMoreIfNeeded set nextCursor to -1, which ends paging.
		return false;
	}

}
