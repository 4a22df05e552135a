/*
 * Keeps four sets of app configuration in static caches: activity categories, quality categories,
 * disc tag props and nine tag props. Each getter fills its cache lazily from the copy stored under
 * its key, falling back to the "data" member of a bundled asset file. dataPrepare queues one
 * background task that reloads every cache from the stored copies and then replaces them with
 * server data, saving each fetched result for the next start. All network reads share netlock, and
 * disc tag props are filtered by content type before they are cached or stored.
 */
package com.selneria.yuikemall.appx.fragment;

import android.text.TextUtils;

import com.selneria.Systemx;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.engine.SelneriaNetwork;
import com.selneria.yuikemall.model.ActivityCategory;
import com.selneria.yuikemall.model.DiscTagProp;
import com.selneria.yuikemall.model.DiscTagPropItem;
import com.selneria.yuikemall.model.DiscTagPropX;
import com.selneria.yuikemall.model.GmNineTagProp;
import com.selneria.yuikemall.model.GmNineTagPropX;
import com.selneria.yuikemall.model.QualityCategory;
import com.selneria.yuikemall.model.SelneriaModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ALConfig{

	/**
	 * Fair lock passed to every server call in this class, so the fetches it guards are granted in
	 * the order their threads arrive.
	 */
	private static final ReentrantLock netlock = new ReentrantLock(true);
	/**
	 * Storage key for the activity-category JSON: read by the getter and dataPrepare, written
	 * after a successful fetch.
	 */
	private static final String _ActivityCatekey = "ackey";
	/**
	 * Null means not loaded yet, and the getter tries to load it again on each call until it
	 * succeeds.
	 */
	private static ArrayList<ActivityCategory> _mActivityCategorylist = null;
	private static final String _QualityCatekey = "qckey";
	private static ArrayList<QualityCategory> _mQualityCategorylist = null;
	private static final String _TagPropkey = "tpkey";
	private static DiscTagPropX _mDiscTagProplist = null;

	private static final String _NinePropkey = "ninekey";
	private static GmNineTagPropX _mNineTagProplist = null;

	/**
	 * Reads an asset as UTF-8, parses it as an object and returns its "data" member re-serialized,
	 * e.g. {"data":[1,2]} with isArray true gives "[1,2]". Any failure gives "", which callers
	 * treat as absent.
	 */
	private static final String readAssetJSONString(String fname,boolean isArray){
		InputStream is = null;
		String str = "";
		try{
			is = Yuikelib.appContext.getAssets().open(fname);
			str = new String(SelneriaNetwork.readFully(is),"UTF-8");
			try{
				final JSONObject json = new JSONObject(str);
				if(isArray){
					JSONArray arr = json.getJSONArray("data");
					str = arr.toString();
				}else{
					JSONObject obj = json.getJSONObject("data");
					str = obj.toString();
				}
			}catch (final JSONException je){
				str = "";
			}catch (Exception e){
				str = "";
			}
		}catch(final UnsupportedEncodingException e){
			str = "";
		}catch(final IOException ioe){
			str = "";
		}finally{
			// Closed quietly so a close error cannot replace the string already read.
			if(is != null){try{is.close();}catch(final IOException _x){}}
		}
		return str;
	}

	/**
	 * The stored copy wins over the asset, and the cache is set only when the JSON parses. If both
	 * sources fail, the method returns null and the next call tries again.
	 */
	public static final ArrayList<ActivityCategory> getActivityCategory(){
		if(_mActivityCategorylist == null){
			String stringbak = Yuikelib.getStringBig(_ActivityCatekey,null);
			if(TextUtils.isEmpty(stringbak)){
				stringbak = readAssetJSONString("config_category_list.json",true);
			}
			if(!TextUtils.isEmpty(stringbak)){
				try{
					_mActivityCategorylist = SelneriaModel.loadJsonArray(new JSONArray(stringbak),ActivityCategory.class,true,true);
				}catch(final JSONException jex){}
			}
		}
		return _mActivityCategorylist;
	}
	/**
	 * Same load order as activity categories, with its own key and asset file.
	 */
	public static final ArrayList<QualityCategory> getQualityCategory(){
		if(_mQualityCategorylist == null){
			String stringbak = Yuikelib.getStringBig(_QualityCatekey,null);
			if(TextUtils.isEmpty(stringbak)){
				stringbak = readAssetJSONString("config_quality_category_list.json",true);
			}
			if(!TextUtils.isEmpty(stringbak)){
				try{
					_mQualityCategorylist = SelneriaModel.loadJsonArray(new JSONArray(stringbak),QualityCategory.class,true,true);
				}catch(final JSONException jex){}
			}
		}
		return _mQualityCategorylist;
	}
	/**
	 * Loads the disc tag props first if they are not cached.
	 */
	public static final long getDiscTagPropMaxCount(){
		return getDiscTagProp().getMax_selected_count();
	}
	/**
	 * Expects a JSON object rather than an array. updateTagProp returns null when there is no
	 * category list, which leaves the cache empty.
	 */
	public static final GmNineTagPropX getGmNineTagProp(){
		if(_mNineTagProplist == null){
			String stringbak = Yuikelib.getStringBig(_NinePropkey,null);
			if(TextUtils.isEmpty(stringbak)){
				stringbak = readAssetJSONString("config_ninefloor_list.json",false);
			}
			if(!TextUtils.isEmpty(stringbak)){
				try{
					_mNineTagProplist = updateTagProp(SelneriaModel.loadJsonObject(new JSONObject(stringbak),GmNineTagPropX.class,true,true));
				}catch(final JSONException jex){}
			}
		}
		return _mNineTagProplist;
	}
	/**
	 * The parsed props go through the filtering updateTagProp, so the cache never holds items of
	 * an unknown content type.
	 */
	public static final DiscTagPropX getDiscTagProp(){
		if(_mDiscTagProplist == null){
			String stringbak = Yuikelib.getStringBig(_TagPropkey,null);
			if(TextUtils.isEmpty(stringbak)){
				stringbak = readAssetJSONString("config_floor_list.json",false);
			}
			if(!TextUtils.isEmpty(stringbak)){
				try{
					_mDiscTagProplist = updateTagProp(SelneriaModel.loadJsonObject(new JSONObject(stringbak),DiscTagPropX.class,true,true));
				}catch(final JSONException jex){}
			}
		}
		return _mDiscTagProplist;
	}
	
	/**
	 * Only checks that the object and its category list exist and returns the object unchanged.
	 * Nothing is filtered.
	 */
	public static final GmNineTagPropX updateTagProp(GmNineTagPropX tagpx){
		if(tagpx == null)return null;
		ArrayList<GmNineTagProp> tplist = tagpx.getCategory_list();
		if(tplist == null)return null;
		
		
		return tagpx;
	}
	
	
	/**
	 * Removes in place every item whose content type is not in SelneriaModel.TAG_PROP_list, then
	 * every tag left with no items. Returns null if there is no tag list.
	 */
	public static final DiscTagPropX updateTagProp(DiscTagPropX tagpx){
		if(tagpx == null)return null;
		ArrayList<DiscTagProp> tplist = tagpx.getTag_items();
		if(tplist == null)return null;
		
		// Walks backwards so that removing index x does not shift the entries still to be visited.
		// For example, with three tags, index 2 can be dropped and index 1 is still correct.
		for(int x = tplist.size()-1;x>=0;x--){
			DiscTagProp tp = tplist.get(x);
			ArrayList<DiscTagPropItem> citems = tp.getContent_items();
			if(citems != null){
				for(int i = citems.size()-1;i>=0;i--){
					DiscTagPropItem item = citems.get(i);
					if(!Systemx.isInArray(item.getContent_type(), SelneriaModel.TAG_PROP_list)){
						citems.remove(i);//不认识的类型
					}
				}
			}
			// A tag whose item list was null from the start is removed too.
			if(citems == null || citems.size()<=0){
				//没有items
				tplist.remove(x);
			}
		}
		return tagpx;
	}
	
	/**
	 * Calling this triggers the lazy load, so it turns true once any source has supplied activity
	 * categories.
	 */
	public static final boolean dataAcPrepareOk(){
		return getActivityCategory() != null;
	}
	/**
	 * Unlike the getter, it has no asset fallback and overwrites a cache that is already set. If
	 * updateTagProp finds no tag list, the cache becomes null.
	 */
	private static final void _mDiscTagProplistlocal(){
		String stringbak = Yuikelib.getStringBig(_TagPropkey,null);
		if(!TextUtils.isEmpty(stringbak)){
			try{
				ALConfig._mDiscTagProplist = updateTagProp(SelneriaModel.loadJsonObject(new JSONObject(stringbak),DiscTagPropX.class,true,true));
			}catch(final JSONException jex){

			}
		}
	}
	private static final void _mNineTagProplistlocal(){
		String stringbak = Yuikelib.getStringBig(_NinePropkey,null);
		if(!TextUtils.isEmpty(stringbak)){
			try{
				ALConfig._mNineTagProplist = updateTagProp(SelneriaModel.loadJsonObject(new JSONObject(stringbak),GmNineTagPropX.class,true,true));
			}catch(final JSONException jex){

			}
		}
	}
	
	/**
	 * Replaces the cache with the filtered server copy and stores it for the next start. A
	 * SelneriaException leaves both the cache and the stored copy as they were.
	 */
	public static final void _mDiscTagProplistnetwork(){
		final String urlx = SelneriaProtocol.mainpage.buildupFloorlist();
		try{
			// Filtering happens before storing, so the saved copy reloads already cleaned.
			final DiscTagPropX tagpx = updateTagProp(SelneriaEngine.old_getdata(urlx, netlock, SelneriaApiConfig.defaultk().setCheckJson(true), DiscTagPropX.class));
			// A result with no tag list keeps the previous cache and stored copy.
			if(tagpx != null){
				ALConfig._mDiscTagProplist = tagpx;
				Yuikelib.putStringBig(_TagPropkey, ALConfig._mDiscTagProplist.tojson().toString());
			}
		}catch(final SelneriaException yex){
		}
	}
	/**
	 * Nine-tag counterpart: a SelneriaException or a missing category list keeps the previous
	 * cache and stored copy.
	 */
	public static final void _mNineTagProplistnetwork(){
		final String urlx = SelneriaProtocol.mainpage.buildupNinelist();
		try{
			final GmNineTagPropX tagpx = updateTagProp(SelneriaEngine.old_getdata(urlx, netlock, SelneriaApiConfig.defaultk().setCheckJson(true), GmNineTagPropX.class));
			if(tagpx != null){
				ALConfig._mNineTagProplist = tagpx;
				Yuikelib.putStringBig(_NinePropkey, ALConfig._mNineTagProplist.tojson().toString());
			}
		}catch(final SelneriaException yex){
		}
	}

	/**
	 * Runs at WaterfallLevel priority on TaskManager. Stored copies are loaded first so the caches
	 * hold data quickly, then the network results replace them one after another.
	 */
	public static final void dataPrepare(){
		TaskManager.instance.addTask_Runnable(new Runnable(){
			@Override
			public void run(){
				ALConfig._mDiscTagProplistlocal();
				ALConfig._mNineTagProplistlocal();
				
				String stringbak = Yuikelib.getStringBig(_ActivityCatekey,null);
				if(!TextUtils.isEmpty(stringbak)){
					try{
						ALConfig._mActivityCategorylist = SelneriaModel.loadJsonArray(new JSONArray(stringbak),ActivityCategory.class,true,true);
					}catch(final JSONException jex){}
				}
				stringbak = Yuikelib.getStringBig(_QualityCatekey,null);
				if(!TextUtils.isEmpty(stringbak)){
					try{
						ALConfig._mQualityCategorylist = SelneriaModel.loadJsonArray(new JSONArray(stringbak),QualityCategory.class,true,true);
					}catch(final JSONException jex){}
				}

				ALConfig._mDiscTagProplistnetwork();
				ALConfig._mNineTagProplistnetwork();
				
				String urlx = SelneriaProtocol.main.buildupActivityCategory();
				try{
					// The fetched list replaces the cache and is saved as returned. A
					// SelneriaException leaves both untouched.
					ALConfig._mActivityCategorylist = SelneriaEngine.old_getdatalist(urlx, netlock, SelneriaApiConfig.defaultk(), ActivityCategory.class);
					Yuikelib.putStringBig(_ActivityCatekey, SelneriaModel.tojson(ALConfig._mActivityCategorylist).toString());
				}catch(final SelneriaException yex){
				}
				// Quality categories follow the same replace-and-store rule under their own key.
				urlx = SelneriaProtocol.boutique.buildupQualityCategorylist();
				try{
					ALConfig._mQualityCategorylist = SelneriaEngine.old_getdatalist(urlx, netlock, SelneriaApiConfig.defaultk(), QualityCategory.class);
					Yuikelib.putStringBig(_QualityCatekey, SelneriaModel.tojson(ALConfig._mQualityCategorylist).toString());
				}catch(final SelneriaException yex){
				}
			}
		}, TaskManager.AddTaskPrior.WaterfallLevel);
	}


}
