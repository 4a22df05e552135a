/*
 * Pages through products by putting a cursor into a URL template and requesting each page as a
 * ProductList. The constructors accept priority providers, products or product pages. Each reduces
 * its input to a product list, a starting product and a next cursor for the base loader.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.yuikemall.control.PriorityProvider;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class UrlWaterfallLoader extends WaterfallLoader {

	private static final long serialVersionUID = -1741791018915954480L;
	
	private final String urlTemplate;
	
	/**
	 * Casts each provider to Product, so every element must be one; a null list gives null.
	 */
	private static ArrayList<Product> toProducts(ArrayList<PriorityProvider> in){
		ArrayList<Product> products;
		if(in == null) products = null;
		else{
			products = new ArrayList<Product>();
			for (PriorityProvider item : in) {
				products.add((Product)item);
			}
		}
		return products;
	}
	
	public UrlWaterfallLoader(ArrayList<PriorityProvider> products, PriorityProvider defaultProduct, long nextCursor, String urlTemplate){
		this(toProducts(products), (Product)defaultProduct, nextCursor, urlTemplate);
	}
	
	public UrlWaterfallLoader(ArrayList<Product> products, Product defaultProduct, long nextCursor, String urlTemplate){
		super(products, defaultProduct, nextCursor);
		this.urlTemplate = urlTemplate;
		if(AppEnvironment.isDebugMode()) { }
		if(AppEnvironment.isDebugMode()) { }
	}
	
	/**
	 * The trailing int only sets this overload apart, since its list parameter erases to the same
	 * ArrayList type as the one above; its value is ignored.
	 */
	public UrlWaterfallLoader(ArrayList<ProductList> list, Product defaultProduct, long nextCursor, String urlTemplate, int _OVERLOAD_){
		this(flattenProducts(list), defaultProduct, nextCursor, urlTemplate);
		if(AppEnvironment.isDebugMode()) { }
	}

	/**
	 * Every occurrence of the literal "10000000000" in the template is replaced with the cursor in
	 * decimal, so cursor 40 puts "40" there. A null page or product list reports failure and
	 * leaves the outputs untouched.
	 */
	@Override
	public boolean fetchPage(long nextCursor, Holder<Long> outNextCursor,
			ArrayList<Product> outItems, ReentrantLock lock,
			CacheStrategy engine) throws SelneriaException {
		//模板中的占位符换成游标
		String theUrl = urlTemplate.replace("10000000000", nextCursor + "");
		//拉取
		ProductList page = ProtocolRequest.request(theUrl, lock, engine, ProductList.class);
		
		if(page == null || page.getProducts() == null){
			return false;
		}else{
			outNextCursor.value = page.getNextCursor();
			outItems.addAll(page.getProducts());
			return true;
		}
	}

}
