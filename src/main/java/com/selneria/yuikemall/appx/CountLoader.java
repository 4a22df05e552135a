/*
 * Finds out in one batch request whether the logged-in user likes each item in a list, writes each
 * answer into a flag on the item, and then refreshes the adapter that shows the list. loadList
 * removes null entries and starts a tagged task with a new CountLoader as the callback. load
 * expects that same list as its target object, so it runs off the calling thread with the host's
 * lock and cache option. The class of the first element picks the id and the flag: activities fill
 * dirty, shares' products fill enabled, albums fill checked and brands fill pinned. onSuccess then
 * redraws every row, and onError shows a toast.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.beautymall.LikeUrls;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.DataResult;
import com.selneria.yuikemall.model.Product2;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.ShareLinkModel;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Callback for the batch like-state task; instances are made only by loadList, so each one is tied
 * to one host's activity and one adapter.
 */
public class CountLoader implements LoadCallback<Object> {
	
	private final Activity activity;
	private final BaseAdapter adapter;
	
	/**
	 * Does nothing if the list is null, empty, or the user is not logged in. The list passed in is
	 * changed in place, since null entries are removed from it before it is handed to the task.
	 */
	public static void loadList(PhotoHost host, BaseAdapter adapter, ArrayList<? extends  ShareLinkModel> list, boolean force) {
        if(list != null && list.size() > 0 ) {
            if(OAuthSession.isLoggedIn()) {
            	// Walks backwards so that removing an entry never shifts an index the loop has not
            	// yet visited.
            	for(int i=list.size()-1;i>=0;i-- ) {
            		if(list.get(i) == null) {
		            	list.remove(i);
		            	if(AppEnvironment.isDebugMode()) {
		            	}
            		} 
            	}
            	// Both keys share their first two numbers and differ only in the last argument,
            	// which force selects.
            	if(force) {
            		host.startTaskWithTag(RequestTypes.COUNT_BATCH_FORCE, new CountLoader(host, adapter), CacheStrategy.defaultOption, list);
            	}
            	else {
            		host.startTaskWithTag(RequestTypes.COUNT_BATCH, new CountLoader(host, adapter), CacheStrategy.defaultOption, list);
            	}
            }
        }
    }
	
	private CountLoader(PhotoHost host, BaseAdapter adapter) {
		// The activity is kept only as the context for error toasts.
		this.activity = host.getActivity2();
		this.adapter = adapter;
		
		if(AppEnvironment.isDebugMode()) {
		}
	}

	@Override
	public Object load(int taskid, Object targetobject, ReentrantLock rlock, CacheStrategy option) throws SelneriaException {
		if(AppEnvironment.isDebugMode()) {
		}
        // Unchecked cast, so load relies on its target object being the list passed in by
        // loadList.
        ArrayList<? extends ShareLinkModel> list = (ArrayList<? extends ShareLinkModel>)(targetobject);
        if(list != null && list.size() > 0) {
        	// Only the first element decides the type, so the list must hold one kind of item: a
        	// different element would fail the cast in the matching loop below.
        	Object test = list.get(0);
        	if(AppEnvironment.isDebugMode()) {
        	}
        	
        	// idlist and objlist are filled in step, so the id at index i always belongs to the
        	// object at index i.
        	ArrayList<Long> idlist = new ArrayList<Long>();
        	ArrayList<Object> objlist = new ArrayList<Object>();
        	String type = null;
        	
        	if(test instanceof Activity2) {
        		for(Activity2 item: (ArrayList<Activity2>)list) {
                    idlist.add(item.getActivityId());
                    objlist.add(item);
        		}
        		type = "activity"; 
        	}
        	if(test instanceof Share) {
        		for(Share item: (ArrayList<Share>)list) {
        			// Shares without a product are skipped, so objlist holds the Product2 objects,
        			// not the shares, and the id sent is the product's priority value.
        			Product2 item2 = item.getProduct();
        			if(item2 != null) {
	                    idlist.add(item2.getPriority());
	                    objlist.add(item2);
        			}
        		}
        		type = "product"; 
        	}
        	if(test instanceof Album) {
        		for(Album item: (ArrayList<Album>)list) {
        			idlist.add(item.getId());
                    objlist.add(item);
        		}
        		type = "album";
        	}
        	if(test instanceof Brand) {
        		for(Brand item: (ArrayList<Brand>)list) {
        			idlist.add(item.getId());
                    objlist.add(item);
        		}
        		type = "brand";
        	}
        	
        	// No request is made when no id was collected, for example when every share lacks a
        	// product or the first element is of an unhandled class.
        	if(idlist.size() > 0) {
	    		ArrayList<DataResult> result = (ArrayList<DataResult>)ProtocolRequest.requestList(LikeUrls.isLikeBatchUrl(OAuthSession.getUid(), type, idlist), rlock, option, DataResult.class);
	        	if(result != null && objlist != null) {
	        		if(AppEnvironment.isDebugMode()) {
	        		}
	        		// The == checks compare references; they match because type was set from these
	        		// same string literals above. Answers are matched by position, and the loop
	        		// stops at the shorter list: 3 results for 5 items update only the first 3.
	        		if(type=="activity") {for(int i=0;i<result.size() && i<objlist.size();i++) {DataResult data=result.get(i);Activity2 target=(Activity2)(objlist.get(i)); target.dirty=data.getIsLike(); if(AppEnvironment.isDebugMode()) {}}}
	        		if(type=="product") {for(int i=0;i<result.size() && i<objlist.size();i++) {DataResult data=result.get(i);Product2 target=(Product2)(objlist.get(i)); target.enabled=data.getIsLike(); if(AppEnvironment.isDebugMode()) {}}}
	        		if(type=="album") {for(int i=0;i<result.size() && i<objlist.size();i++) {DataResult data=result.get(i);Album target=(Album)(objlist.get(i)); target.checked=data.getIsLike(); if(AppEnvironment.isDebugMode()) {}}}
	        		if(type=="brand") {for(int i=0;i<result.size() && i<objlist.size();i++) {DataResult data=result.get(i);Brand target=(Brand)(objlist.get(i)); target.pinned=data.getIsLike(); if(AppEnvironment.isDebugMode()) {}}}
	            }
	            else {
	            	if(AppEnvironment.isDebugMode()) {
	        		}
	            }
        	}
        }
        
        // The answers live on the items themselves, so nothing is returned.
        return null;
	}

	@Override
	public void onSuccess(int taskid, Object result) {
		//大多数情况下，采用全部更新
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(int taskid, SelneriaException ex) {
		// A cursor-end error is ignored silently; any other error is shown as a toast on the
		// loader's activity.
		if(ex != null && ex.getCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
		}
		else {
			ex.showToast(activity);
		}
	}

}
