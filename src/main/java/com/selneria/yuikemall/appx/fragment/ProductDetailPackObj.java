/*
 * Pack for a single product. It keeps the -1 cursor set by the one-product constructor, and its
 * loader always reports failure, so no further pages are fetched.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.YkReference;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.model.Product;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class ProductDetailPackObj extends ProductDetailPack {
	private static final long serialVersionUID = 8701684999046253283L;

	public ProductDetailPackObj(Product product) {
		super(product);
	}
	
	@Override
	public boolean loadRightDataMore(long next_cursor, YkReference<Long> new_next_cursor,
			ArrayList<Product> morelist, ReentrantLock netlock, SelneriaApiConfig apicfg) {
		return false;
	}
}
