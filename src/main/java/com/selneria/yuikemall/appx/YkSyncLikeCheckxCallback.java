/*
 * Checks in one request which items of a list the signed-in user has liked, and writes the answers
 * back into the items. The static starter cleans the list and starts an async task with the list
 * as its parameter. The background step infers the item kind from the first element, gathers ids
 * and the objects to update in step, queries once and sets each flag by position. On success the
 * adapter is redrawn so views read the new flags; failures log out or show a toast as in
 * YkSyncLikeCallback.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class YkSyncLikeCheckxCallback implements SelneriaNetworkCallback<Object>{
	private final BaseImplRefx activity;
	private final YkBaseAdapter adapter;
	
	public static void startYuikemallAsyncTask(BaseImplRefx impl, YkBaseAdapter adapter, ArrayList<? extends SelneriaModel> alist, boolean cancelpre) {
		// Nothing is sent for a null or empty list, or when no user is signed in.
		if(alist == null || alist.size() <= 0) return;
		if(!YkUser.isAuthed()) return;
		
		// Null entries are removed from the caller's own list, going backwards so removals do not
		// shift indexes still to be visited; for example [a, null, b, null] becomes [a, b].
		for(int i = alist.size() - 1; i >= 0; i--) {
			if(alist.get(i) == null) {
				alist.remove(i);
			}
		}
		
		if(cancelpre) {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKEX_CANCELPRE, new YkSyncLikeCheckxCallback(impl, adapter), SelneriaApiConfig.defaultk(), alist);
		} else {
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKEX_NOT_CANCELPRE, new YkSyncLikeCheckxCallback(impl, adapter), SelneriaApiConfig.defaultk(), alist);
		}
	}
	
	private YkSyncLikeCheckxCallback(BaseImplRefx impl, YkBaseAdapter adapter) {
		this.activity = impl;
		this.adapter = adapter;
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		@SuppressWarnings("unchecked")
		ArrayList<? extends Object> arraylist = ((ArrayList<? extends Object>)param);
		if(arraylist != null && arraylist.size() > 0) {
			// The first element sets the kind and every element is cast to that kind's type, so
			// the list must be uniform; if the first element is none of the four kinds, object_ids
			// stays empty and no request is sent.
			Object object = arraylist.get(0);
			ArrayList<Long> object_ids = new ArrayList<Long>();
			ArrayList<Object> objects = new ArrayList<Object>();
			String type = null;
			
			if(object instanceof Activityx) {
				for(Activityx activity : (ArrayList<? extends Activityx>)arraylist) {
					object_ids.add(activity.getId());
					objects.add(activity);
				}
				type = "activity";
			}
			if(object instanceof Share) {
				for(Share share : (ArrayList<? extends Share>)arraylist) {
					// A share without a product is left out of both lists, which keeps object_ids
					// and objects aligned index for index.
					Product product = share.getProduct();
					if(product != null) {
						object_ids.add(product.getTaobao_num_iid());
						objects.add(product);
					}
				}
				type = "product";
			}
			if(object instanceof Album) {
				for(Album activity : (ArrayList<? extends Album>)arraylist) {
					object_ids.add(activity.getId());
					objects.add(activity);
				}
				type = "album";
			}
			if(object instanceof Brand) {
				for(Brand activity : (ArrayList<? extends Brand>)arraylist) {
					object_ids.add(activity.getId());
					objects.add(activity);
				}
				type = "brand";
			}
			
			if(object_ids.size() > 0) {
				String urlx = SelneriaProtocol.like.buildupLikeCheck(YkUser.getYkUserId(), type, object_ids);
				
				// Results are matched to objects by position only, up to the shorter of the two
				// lists, so the answers must come back in the order the ids were sent.
				ArrayList<LikeQueryRes> alist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, LikeQueryRes.class);
				if(alist != null && objects != null) {
					if(type == "activity") {
						for(int i = 0; i < alist.size() && i < objects.size(); i++) {
							LikeQueryRes temp = alist.get(i);
							Activityx product = (Activityx) objects.get(i);
							product.islike_bak = temp.getIs_like();
						}
					}
					if(type == "product") {
						for(int i = 0; i < alist.size() && i < objects.size(); i++) {
							LikeQueryRes temp = alist.get(i);
							Product product = (Product) objects.get(i);
							// Products are updated through setIs_like, while the other kinds get
							// islike_bak.
							product.setIs_like(temp.getIs_like());
						}
					}
					if(type == "album") {
						for(int i = 0; i < alist.size() && i < objects.size(); i++) {
							LikeQueryRes temp = alist.get(i);
							Album product = (Album) objects.get(i);
							product.islike_bak = temp.getIs_like();
						}
					}
					if(type == "brand") {
						for(int i = 0; i < alist.size() && i < objects.size(); i++) {
							LikeQueryRes temp = alist.get(i);
							Brand product = (Brand) objects.get(i);
							product.islike_bak = temp.getIs_like();
						}
					}
				}
			}
		}
		// Always returns null, because the updates are made in place on the list's objects.
		return null;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// Redraws from the objects already updated in the background step; result is always null
		// here.
		adapter.only_notifyDataSetChanged();
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(activity);
		}
		if(ex != null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
			ex.showToast(activity.getActivityk());
		}
	}
}
