/*
 * Holds the products shown by a pager together with a paging cursor, and loads further pages in
 * the background as the user nears the end. prefetchIfNeeded hands the work to a background
 * executor, where loadPage calls the subclass's loadMore under a fair lock shared by all
 * instances. loadPage then appends the non-null results and moves or clears the cursor. The count
 * itemCount is updated only on the UI thread, where the adapter given to setAdapter is notified. A
 * negative cursor means no more pages are requested.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.CounterHolder;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public abstract class PagedItemList implements Serializable {
	
	private static final long serialVersionUID = 5617852119699268800L;

	public static final PagedItemList create(Product single) {
		return new SingleProductList(single);
	}
    /**
     * Wraps one product, or an empty Product for null; the cursor of -1 keeps prefetchIfNeeded
     * from ever loading more.
     */
    public PagedItemList(Product single){

        if(AppConfig.isDebug()){
        }

        this.items.add(single==null ? new Product() : single);
        this.itemCount = this.items.size();
        this.position = 0;
        this.cursor = -1;
    }
	public PagedItemList(ArrayList<Product> all, int position, long after){
		
		// remove(null) drops one null per call and returns false once none remain, so every null
		// is stripped from the caller's own list.
		while(all.remove(null)){
			;
		}
		this.items.addAll(all);
		this.itemCount = this.items.size();
		this.position = position;
		this.cursor = after;
		
		if(AppConfig.isDebug()){
		}
		if(AppConfig.isDebug()){
		}
	}
	public PagedItemList(ArrayList<Product> all, Product selected, long after){
		// indexOf gives -1 when selected is not in the list, and that becomes the position.
		this(all, all.indexOf(selected), after);
	}

    /**
     * Flattens pages into one list, skipping null pages and pages without products; null products
     * inside a page are kept.
     */
    protected static ArrayList<Product> collectItems(ArrayList<ProductList> data){
        ArrayList<Product> all = new ArrayList<Product>();
        for(ProductList p : data){
            if(p != null && p.getProducts() != null) {
                all.addAll(p.getProducts());
            }
        }
        return all;
    }

    public abstract boolean loadMore(long cursor, CounterHolder<Long> sharedCursor, ArrayList<Product> items, ReentrantLock loadLock, RequestPolicy engine) throws SelneriaException;

	/**
	 * Static and fair, so page loads from all lists run one at a time in the order they asked.
	 */
	static final ReentrantLock loadLock = new ReentrantLock(true);
	
	static final RequestPolicy engine = RequestPolicy.newNetworkOnly();
	
	public int getItemCount(){
		return this.itemCount;
	}
	
	public Product getItem(int index){
		return this.items.get(index);
	}
	
	boolean loading = false;
	final ArrayList<Product> items = new ArrayList<Product>();
	int itemCount = 0;
	PagerAdapter adapter = null;
	
	public int position;
	long cursor;
	public void prefetchIfNeeded(final int position, final PagerAdapter pagerAdapter){
		
		// Fires when position is within 10 of the loaded size, e.g. position 40 of 50, no load is
		// running and the cursor is not negative; setting loading here makes later calls skip
		// until loadPage clears it.
		if(!loading && (position+10) >= items.size() && cursor >= 0){ // near the end and more items can still be loaded
			this.loading = true;
			if(AppConfig.isDebug()){
			}
			AsyncTaskRunner.post(new Runnable() {
				@Override
				public void run() {
					TaskDispatcher.PhotoExecutor.submit(new Runnable() {
						@Override
						public void run() {
							final int before = getItemCount();
							loadLock.lock();
							try {
								loadPage();
							} finally {
								loadLock.unlock();
							}
							
							// Exceptions from notifying the adapter here are printed and swallowed
							// so the count comparison below still runs.
							try{
								pagerAdapter.notifyDataSetChanged();
							}catch (Exception e){
								e.printStackTrace();
							}
							
							final int after = getItemCount();
							if(before != after){
								AsyncTaskRunner.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										pagerAdapter.notifyDataSetChanged();
									}
								});
							}
						}

						private void loadPage() {
							final CounterHolder<Long> tempCursor = new CounterHolder<Long>();
							boolean failed = false;
							ArrayList<Product> all = new ArrayList<Product>();
							try {
								failed = !loadMore(cursor, tempCursor, all, loadLock, engine);
							} catch (SelneriaException e) {
								e.printStackTrace();
								failed = true;
							}
							// On success the returned cursor replaces the old one and nulls are
							// stripped before appending; a false return or a SelneriaException
							// sets the cursor to -1, which stops further prefetching.
							if(!failed){
								cursor = tempCursor.value;
								while(all.remove(null)){
									;
								}
								items.addAll(all);
							}else{
								cursor = -1;
							}
							// Reaching AppConfig.maxItemCount items also stops paging, even after
							// a successful page.
							if(items.size() >= AppConfig.maxItemCount){
								cursor = -1;
							}
							// Cleared before the UI update so the next prefetchIfNeeded call can
							// start another load.
							loading = false;
							AsyncTaskRunner.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// itemCount changes only here on the UI thread, and the
									// adapter is notified only when the size really differs.
									if(items.size() != itemCount){
										itemCount = items.size();
										if(adapter != null)
											PagedItemList.this.adapter.notifyDataSetChanged();
									}
								}
							});

						}
					}, TaskPriority.WaterfallLevelBigger);
				}
			});
		}
	}

	public void setAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
	}
	
}
