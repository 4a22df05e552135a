/*
 * Tells the server that an item was visited by requesting a visit URL built from the item's type
 * and id, in a background task under the PREFETCH key. The static helpers ignore null items and
 * choose the id to send for each item type. The response goes to an empty onResult, and errors
 * show a toast unless they are a cursor end.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;

import com.selneria.beautymall.VisitUrls;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.engine.ProtocolRequest;
import com.selneria.yuikemall.engine.ProtocolResponse;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product2;

import java.util.concurrent.locks.ReentrantLock;

/**只做仅有的调用动作，并不去做成功后的动作*/
public class PrefetchTask implements LoadCallback {
	
	private final Activity activity;
	private final String type;
	private final long id;
	
	private PrefetchTask(Activity activity, String type, long id) {
		this.activity = activity;
		this.type = type;
		this.id = id;
	}
	
	@Override
	public Object load(int taskid, Object targetobject, ReentrantLock rlock, CacheStrategy option) throws SelneriaException {
		return fetchDetail(taskid, targetobject, rlock, option);
	}

	@Override
	public void onSuccess(int taskid, Object result) {
		onResult(taskid, (ProtocolResponse)result);
	}

	/**
	 * Every task id takes the same path, and the target object is not used; only the type and id
	 * stored at construction shape the URL.
	 */
	public ProtocolResponse fetchDetail(int taskid, Object targetobject, ReentrantLock rlock, CacheStrategy option) throws SelneriaException {
		ProtocolResponse response;
		
		final String uri = VisitUrls.visitPostUrl(type, id);
		response = new ProtocolResponse();
		ProtocolRequest.request(uri, rlock, option, response);
		
		return response;
	}
	
	public void onResult(int taskid, ProtocolResponse result) {
		
	}

	@Override
	public void onError(int taskid, SelneriaException ex) {
		// A cursor-end error is ignored silently; any other error is shown as a toast on the
		// stored activity.
		if(ex != null && ex.getCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
		}
		else {
			ex.showToast(activity);
		}
	}
	
	public static void prefetchAlbum(PhotoHost host, Album item) {
		if(item != null) {
			host.startTask(RequestTypes.PREFETCH, new PrefetchTask(host.getActivity2(), "album", item.getId()), CacheStrategy.defaultOption );
		}
	}
	
	public static void prefetchActivity(PhotoHost host, Activity2 item) {
		if(item != null) {
			host.startTask(RequestTypes.PREFETCH, new PrefetchTask(host.getActivity2(), "activity", item.getActivityId()), CacheStrategy.defaultOption );
		}
	}
	
	/**
	 * As in the other loaders, a product is identified by its priority value.
	 */
	public static void prefetchProduct(PhotoHost host, Product2 item) {
		if(item != null) {
			host.startTask(RequestTypes.PREFETCH, new PrefetchTask(host.getActivity2(), "product", item.getPriority()), CacheStrategy.defaultOption );
		}
	}

	public static void prefetchBrand(PhotoHost host, Brand item) {
		if(item != null) {
			host.startTask(RequestTypes.PREFETCH, new PrefetchTask(host.getActivity2(), "brand", item.getId()), CacheStrategy.defaultOption );
		}
	}
}
