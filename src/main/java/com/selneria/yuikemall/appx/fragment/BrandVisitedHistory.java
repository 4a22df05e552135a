/*
 * Keeps a history of visited brands in AppEnvironment's string storage. A JSON array of visit
 * records sits under one key, and each brand's full JSON sits under a key built from its id.
 * recordVisit stores the brand, moves or adds its record to the front with a fresh time and count,
 * and writes the list back. saveNodeAsync runs that work on ThreadManager.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandVisited;
import com.selneria.yuikemall.model.ShareLinkModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandVisitedHistory {
	
	public static ArrayList<BrandVisited> loadList() {
		
		if (AppEnvironment.isDebugMode()) { }
		
		final String json = AppEnvironment.getBigString("brandvisitedlistkey", null);
		if (json != null) if (AppEnvironment.isDebugMode()) { }
		
		ArrayList<BrandVisited> r = null;
		// If parsing throws either caught exception or yields null, an empty list is returned
		// instead.
		try {
			JSONArray array = new JSONArray(json);
			r = ShareLinkModel.parseModelList(array, BrandVisited.class, true);
		} catch (JSONException e) {
			e.printStackTrace();
			r = null;
		} catch (NullPointerException e) {
			e.printStackTrace();
			r = null;
		}

		if (r == null) r = new ArrayList<BrandVisited>();
		
		// Only the first 32 records are kept; because new visits go to the front, the oldest ones
		// are dropped.
		while (r.size() > 32) {
			r.remove(r.size()-1);
		}
		
		return r;
	}
	
	public static Brand loadNode(BrandVisited data) {
		
		String key = "brandvisitednode." + data.getBrandId();
		String json = AppEnvironment.getBigString(key, null);
		Brand node = null;
		try {
			
			node = ShareLinkModel.parseModel(new JSONObject(json), Brand.class, true);
		} catch (JSONException e) {
			e.printStackTrace();
			// Any failure to read or parse the brand clears the whole visit list as well as
			// returning null.
			AppEnvironment.putBigString("brandvisitedlistkey", null);
			node = null;
		} catch (Exception e) {
			e.printStackTrace();
			AppEnvironment.putBigString("brandvisitedlistkey", null);
			node = null;
		}
		
		return node;
	}
	
	
	public static void saveNodeAsync(final Brand node) {
		
		ThreadManager.post(new Runnable() {
			@Override
			public void run() {
				recordVisit(node);
			}
		});
		
	}
	
	public static void saveNode(final Brand node) {
		
		if (AppEnvironment.isDebugMode()) { }
		if (AppEnvironment.isDebugMode()) { }
		
		AppEnvironment.putBigString("brandvisitednode." + node.getId(), node.toJson().toString());
		
	}
	
	static void recordVisit(Brand node) {
		if (AppEnvironment.isDebugMode()) { }
		if (AppEnvironment.isDebugMode()) { }
		
		saveNode(node);
		
		ArrayList<BrandVisited> history = loadList();
		BrandVisited target = null;
		
		for (int i = 0; i < history.size(); i++) {
			target = history.get(i);
			
			if (node.getId() == target.getBrandId()) {
				target.setLastVisitedTime(System.currentTimeMillis());
				target.setVisitedCount(target.getVisitedCount() + 1);
				
				history.remove(target);
				break;
			}else {
				target = null;
			}
		}
		
		if (target == null) {
			target = new BrandVisited();
			target.setLastVisitedTime(System.currentTimeMillis());
			target.setVisitedCount(1);
			target.setBrandId(node.getId());
		}
		
		// For a list A, B, C, visiting C gives C, A, B with C's count raised by one; a brand not
		// yet in the list enters first with count 1.
		history.add(0, target);
		
		AppEnvironment.putBigString("brandvisitedlistkey", ShareLinkModel.toJsonArray(history).toString());
	}
	
	
	
}
