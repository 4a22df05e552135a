/*
 * Keeps a history of visited brands, newest first, in Yuikelib big-string storage. One JSON list
 * of short LcBrandVisited entries sits under a fixed key, and each full Brand is stored as JSON
 * under a prefix plus its id. visited posts the work to a background thread, which saves the
 * detail, moves or adds the brand's entry at the front with a new count and time, and writes the
 * list back.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.LcBrandVisited;
import com.selneria.yuikemall.model.SelneriaModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandDetailHelper
{
	
	private static final String VISITED_LISTKEY = "brandvisitedlistkey";
	private static final String VISITED_NODEKEY = "brandvisitednode.";
	
	/**
	 * A JSONException or NullPointerException while loading gives an empty list. A list longer
	 * than 32 is cut from the end, so the 32 newest remain.
	 */
	public static ArrayList<LcBrandVisited> getVisitedlist()
	{
		String temp = Yuikelib.getStringBig(VISITED_LISTKEY, null);
		ArrayList<LcBrandVisited> alist = null;
		try
		{
			JSONArray jsonarray = new JSONArray(temp);
			alist = SelneriaModel.loadJsonArray(jsonarray, LcBrandVisited.class, true, true);
		}
		catch (JSONException e)
		{
			
		}
		catch (NullPointerException e)
		{
			
		}
		if (alist == null)
			alist = new ArrayList<LcBrandVisited>();
		while (alist.size() > 32)
			alist.remove(alist.size()-1);
		return alist;
	}
	
	/**
	 * Returns null when the stored detail can't be parsed, and any such failure also clears the
	 * stored visited list.
	 */
	public static Brand getVisitedDetail(LcBrandVisited bv)
	{
		String temp = Yuikelib.getStringBig(VISITED_NODEKEY+bv.getBrand_id(), null);
		Brand brand = null;
		try
		{
			JSONObject jsonobj = new JSONObject(temp);
			brand = SelneriaModel.loadJsonObject(jsonobj, Brand.class, true, true);
		}
		catch (JSONException e)
		{
			Yuikelib.putStringBig(VISITED_LISTKEY, null);
		}
		catch (Exception e)
		{
			Yuikelib.putStringBig(VISITED_LISTKEY, null);
		}
		return brand;
	}
	
	public static void visited(final Brand brand)
	{
		YkThread.postThread(new Runnable() { @Override public void run()
		{
			thread_visited(brand);
		} });
	}
	
	public static void saveBrandDetail(final Brand brand)
	{
		Yuikelib.putStringBig(VISITED_NODEKEY+brand.getId(), brand.tojson().toString());
	}
	
	/**
	 * 运行在子线程中
	 * @param brand
	 */
	private static void thread_visited(Brand brand)
	{
		
		// 保存详情信息
		saveBrandDetail(brand);
		
		// 更新简要信息列表 
		ArrayList<LcBrandVisited> alist = getVisitedlist();
		LcBrandVisited visited = null;
		// Brands are matched by id; a match gets the current time and a count one higher, then is
		// removed so it can go back in at the front.
		for (int i = 0; i < alist.size(); i ++)
		{
			LcBrandVisited bv = alist.get(i);
			if (brand.getId() == bv.getBrand_id())
			{
				bv.setLastvisited_time(System.currentTimeMillis());
				bv.setVisited_count(bv.getVisited_count()+1);
				alist.remove(bv);
				visited = bv;
				break;
			}
		}
		// A brand not in the list starts with count 1. Inserting at index 0 keeps the newest
		// first, so visiting B in [A,B,C] gives [B,A,C]; the 32-entry cap applies on the next
		// read.
		if (visited == null)
		{
			visited = new LcBrandVisited();
			visited.setLastvisited_time(System.currentTimeMillis());
			visited.setVisited_count(1L);
			visited.setBrand_id(brand.getId());
		}
		alist.add(0, visited);
		Yuikelib.putStringBig(VISITED_LISTKEY, SelneriaModel.tojson(alist).toString());
		
	}
	
}
