/*
 * Holds a growing product list for a waterfall view and fetches further pages in the background
 * through the subclass's fetchPage. A list position and a next cursor travel with it, and a
 * negative next cursor means no more pages. size and get lock the list while reading it. A single
 * fair lock, shared by all loaders, lets only one page fetch run at a time.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppEnvironment;
import com.selneria.Holder;
import com.selneria.ThreadManager;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.image.ThreadLevel;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WaterfallLoader implements Serializable {

	private static final long serialVersionUID = 5617852119699268800L;
	
	/**
	 * Gives a loader that holds only this product and has no further pages.
	 */
	public static final WaterfallLoader createLoader(Product product){
		return new EmptyWaterfallLoader(product);
	}
	
	static final ReentrantLock lock = new ReentrantLock(true);
	static final CacheStrategy engine = CacheStrategy.defaultOption;
	
	boolean loading = false;
	final ArrayList<Product> items = new ArrayList<Product>();
	public int cursor;
	long nextCursor;
	
	public abstract boolean fetchPage(long nextCursor, Holder<Long> outNextCursor, ArrayList<Product> outItems, ReentrantLock lock, CacheStrategy engine) throws SelneriaException;
	
	public WaterfallLoader(Product product){
		if(AppEnvironment.isDebugMode()) { }
		// A null product becomes a blank Product, so items always has one entry; nextCursor -1
		// turns paging off.
		items.add((product == null ? new Product() : product));
		cursor = 0;
		nextCursor = -1;
	}
	
	/**
	 * Removes every null from the caller's own list before copying it.
	 */
	public WaterfallLoader(ArrayList<Product> products, int cursor, long nextCursor){
		while(products.remove(null));
		items.addAll(products);
		this.cursor = cursor;
		this.nextCursor = nextCursor;
		if(AppEnvironment.isDebugMode()) { }
		if(AppEnvironment.isDebugMode()) { }
	}
	
	/**
	 * The cursor is the index of defaultProduct in the list, or -1 when it is absent.
	 */
	public WaterfallLoader(ArrayList<Product> products, Product defaultProduct, long nextCursor){
		this(products, products.indexOf(defaultProduct), nextCursor);
	}
	
	protected static ArrayList<Product> flattenProducts(ArrayList<ProductList> list){
		ArrayList<Product> outProducts = new ArrayList<Product>();
		for (ProductList item : list) {
			if(item != null && item.getProducts() != null){
				outProducts.addAll(item.getProducts());
			}
		}
		return outProducts;
	}
	
	public int size(){
		synchronized (items) {
			return items.size();
		}
	}
	
	public Product get(int position){
		synchronized (items) {
			return items.get(position);
		}
	}
	
	/**
	 * Starts a fetch only when position is within 10 of the end, paging is still open and no fetch
	 * is running: with 30 items, position 20 triggers and 19 doesn't. The task is posted through
	 * ThreadManager and then run on the thread pool at WaterfallLevelBigger.
	 */
	public void loadMoreIfNeeded(final int position){
		//接近末尾且还有下一页时,加载下一页
		if(!loading && (position + 10) >= size() && nextCursor >= 0){
			loading = true;
			if(AppEnvironment.isDebugMode()) { }

			Runnable task = new Runnable() {
				
				@Override
				public void run() {
					ThreadPoolManager.instance.executeWithLevel(new Runnable() {
						
						@Override
						public void run() {
							lock.lock();
							try{
								Holder<Long> outNextCursor = new Holder<Long>();
								ArrayList<Product> outItems = new ArrayList<Product>();
								
								boolean success = false;
								try {
									success = fetchPage(nextCursor,
											outNextCursor,
											outItems,
											lock,
											engine);
								} catch (SelneriaException e) {
									if(AppEnvironment.isDebugMode()) { }
									e.printStackTrace();
									success = false;
								}
								
								// On failure, including a SelneriaException, nextCursor becomes -1
								// and paging stops for good; on success nulls are dropped before
								// the page is appended under the list lock.
								if(success){
									nextCursor = outNextCursor.value;
									while(outItems.remove(null));
									synchronized (items) {
										items.addAll(outItems);
									}
								}else{
									if(AppEnvironment.isDebugMode()) { }
									nextCursor = -1;
								}

								// Paging also stops once the list reaches
								// AppEnvironment.displayDuration items.
								if(items.size() >= AppEnvironment.displayDuration){
										nextCursor = -1;
								}
								loading = false;
							}finally{
								lock.unlock();
							}
						}
					}, ThreadLevel.WaterfallLevelBigger);
				}
			};
			ThreadManager.post(task);
		}
	}

}
