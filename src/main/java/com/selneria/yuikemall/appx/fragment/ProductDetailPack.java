/*
 * Holds the products behind a product-detail pager and pages in more of them in the background as
 * the user nears the end. The adapter reads items and the count from it, and calls
 * checkRightDataMore on each page creation. When a cursor is set, that call queues a task which
 * runs the subclass's loadRightDataMore under a lock shared by all packs and appends the results.
 * After construction, the count field changes only on the main thread, just before the registered
 * adapter is notified.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;

import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Productlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 提供一个数据包，承载商品列表，for ProductDetailPagerAdapter
 *
 */
public abstract class ProductDetailPack implements Serializable {
	/**最常用的情况*/
	public static final ProductDetailPack createProductDetailPackObj(Product product){
		return new ProductDetailPackObj(product);
	}
	
	private static final long serialVersionUID = 5617852119699268800L;
	/**
	 * Static and fair, so page loads from every pack run one at a time in arrival order; the lock
	 * is also passed through to loadRightDataMore.
	 */
	private static final ReentrantLock netlock = new ReentrantLock(true); 
	private static final SelneriaApiConfig apicfg = SelneriaApiConfig.defaultk();
	/**
	 * Guards against queuing a second load before the pending one has finished.
	 */
	private boolean isMoreLoading = false;
	
	/**item数据集合*/
	private final ArrayList<Product> productlist_data = new ArrayList<Product>();
	/**真正数据size*/
	private int productlist_count = 0;
	
	private PagerAdapter adapter = null;
	public void setAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
	}

	/**位置游标*/
	public int current_index;
	/**下次加载游标*/
	private long next_cursor;
	
	/**
	 * A null product becomes an empty Product, so index 0 always exists; a cursor of -1 disables
	 * paging.
	 */
	public ProductDetailPack(Product product){
		this.productlist_data.add(product == null ? new Product() : product);
		this.productlist_count = productlist_data.size();
		this.current_index = 0;
		this.next_cursor = -1;
	}
	
	public ProductDetailPack(ArrayList<Product> productlist, int current_index, long next_cursor){
		while(productlist.remove(null));
		// The loop above strips nulls from the caller's own list. current_index is taken as given.
		productlist_data.addAll(productlist);
		this.productlist_count = productlist_data.size();
		
		this.current_index = current_index;
		this.next_cursor = next_cursor;
	}
	
	public ProductDetailPack(ArrayList<Product> productlist, Product product, long next_cursor){
		this(productlist, productlist.indexOf(product), next_cursor);
	}
	
	/** Flattens the products of all non-null product lists into one list. */
	protected static ArrayList<Product> xxy(ArrayList<Productlist> listproduct){
		ArrayList<Product> productlist = new ArrayList<Product>();
		for(Productlist pl : listproduct){
			if(pl != null){
				if(pl.getProducts() != null){
					productlist.addAll(pl.getProducts());
				}
			}
		}
		return productlist;
	}
	public ProductDetailPack(ArrayList<Productlist> listproduct, Product product, long next_cursor, int xxy){
		// The trailing int only separates this overload from the ArrayList<Product> one, whose
		// parameters erase to the same types.
		this(xxy(listproduct), product, next_cursor);
	}
	
	public int getCount() {
		return productlist_count;
	}
	
	public Product getItem(int index) {
		return productlist_data.get(index);
	}
	
	/**
	 * Loads once the position is within ten items of the end. With 30 items, position 20 loads
	 * (20+10 >= 30) but position 19 does not. Nothing happens while a load is pending or when
	 * next_cursor is negative.
	 */
	public void checkRightDataMore(int currentindex, final PagerAdapter mPagerAdapter) {
		// 读取下一页的数据
		if(isMoreLoading == false && currentindex+10 >= productlist_data.size()){
			if(next_cursor >= 0){
				isMoreLoading = true;
				YkThread.postThread(new Runnable(){
					@Override
					public void run() {
						TaskManager.instance.addTask_Runnable(new Runnable() {
							@Override
							public void run() {
								final int count = getCount();
								netlock.lock();
								try{
									_run();
								}finally{
									netlock.unlock();
								}
								YkThread.postMainThread(new Runnable() {
									@Override
									public void run() {
										mPagerAdapter.notifyDataSetChanged();
									}
								});
								if(getCount() != count)
								YkThread.postMainThread(new Runnable() {
									@Override
									public void run() {
										mPagerAdapter.notifyDataSetChanged();
									}
								});
							}
							private void _run() {
								YkReference<Long> new_next_cursor = new YkReference<Long>();
								ArrayList<Product> morelist = new ArrayList<Product>();
								
								boolean result = false;
								try {
									result = loadRightDataMore(next_cursor,new_next_cursor,morelist, netlock,apicfg);
								} catch (SelneriaException e) {}
								// A SelneriaException counts as failure, and failure sets the
								// cursor to -1, which ends paging for this pack.
								if(result){
									next_cursor = new_next_cursor.object;
									while(morelist.remove(null));
									productlist_data.addAll(morelist);
								}else{
									next_cursor =-1;
								}
								// Reaching WATERFALL_MAX_COUNT items also ends paging.
								if(productlist_data.size()>=Yuikelib.WATERFALL_MAX_COUNT)next_cursor=-1;
								isMoreLoading = false;
								
								YkThread.postMainThread(new Runnable(){
									@Override
									public void run() {
										if(productlist_data.size() != productlist_count){
											productlist_count = productlist_data.size();
											if(adapter != null) adapter.notifyDataSetChanged();
										}
									}});
							}
						}, TaskManager.AddTaskPrior.WaterfallLevelBigger);
					}
				});
			}
		}
	}
	
	/**
	 * Must load the page at next_cursor, store the following cursor in new_next_cursor, add the
	 * products to morelist and return true; returning false or throwing ends paging.
	 */
	public abstract boolean loadRightDataMore(
			long next_cursor, YkReference<Long> new_next_cursor, 
			ArrayList<Product> morelist, 
			ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException;

}
