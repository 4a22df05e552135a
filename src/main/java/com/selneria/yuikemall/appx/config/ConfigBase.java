/*
 * Shared base for configs that are downloaded as a JSON envelope, parsed into a model of type T,
 * and cached as a string keyed by the model's class name. data() parses the cached string on first
 * use. update() downloads a fresh copy and saves it only if it parses. Parsing checks for "ret"
 * equal to 0 and an object under "data" before passing that object to parse(JSONObject).
 * Subclasses can hook in through datakxz and doparse.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.util.Toastk;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigBase<T extends YuikelibModel> implements ParseCallback{
	/**
	 * Marks "no content". It is also the default when nothing has been cached yet, which sends the
	 * first read straight to errcallback.
	 */
	protected static final String SELNERIA_PAGE_NIL = "{}";
	protected T data = null;
	protected String urlx = null;
	protected Class<T> clasz = null;
	protected ConfigBase(String urlx, Class<T> clasz) {
		super();
		this.urlx = urlx;
		this.clasz = clasz;
	}
	
	/**
	 * On first access, parses the cached string. If nothing usable is cached, errcallback builds a
	 * model from an empty JSON object so that callers get defaults.
	 */
	public T data(){
		if (data == null){
			doparse(false, Yuikelib.getStringBig(clasz.getName(), SELNERIA_PAGE_NIL), true);
			if (data == null){
				errcallback(SELNERIA_PAGE_NIL);
			}
		}
		data.nullclear();
		return data;
	}
	public void update(){
		DownloadFileHelper.downloadString(YkTaskType.Config, urlx, urlx, new DownloadRunnable.DownloadListener() {
			public void downloadError(String url, Exception e) {
			}
			@Override
			public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
				// Saving only after a successful parse means a bad or failed download never
				// overwrites the last good cached copy.
				if (doparse(true, result.string, false)){
					Yuikelib.putStringBig(clasz.getName(), result.string);
				}
			}
		}, AbstractRunnable.Prior.PriorHigh, true);
	}
	protected boolean doparse(boolean netdownload, String page, boolean mayMainThread){
		return parse(page, this, "Online "+(clasz.getSimpleName())+" JSON Parse Failed!!", mayMainThread);
	}
	@SuppressWarnings("unchecked")
	public void parse(JSONObject dataj) throws JSONException {
		final T temp;
		temp = (T)SelneriaModel.loadJsonObject(dataj, clasz, true, true);
		if (temp != null){
			datakxz(data, temp);
			data = temp;
		}
	}
	/**
	 * Hook that runs just before a new model replaces the old one. It is also called from
	 * errcallback with null as the old value. It does nothing by default.
	 */
	protected void datakxz(T data, T newdata){
	}
	@SuppressWarnings("unchecked")
	public void errcallback(String page){
		if (data == null){
			try {
				data = (T)SelneriaModel.loadJsonObject(new JSONObject(), clasz, false, true);
				datakxz(null, data);
			} catch (JSONException e) {
			}
		}
	}
	protected boolean parse(String page, ParseCallback callback, final String errortip, boolean maybemainthread){
		Runnable errorunnable = new Runnable() {
			public void run() {
				Toastk.makeText(Yuikelib.appContext, errortip, 0).show();
			}
		};
		try {
			if (page != null) {
				page = page.trim();
			}
			// A trimmed "{}" is treated as no content: defaults are applied and the call returns
			// false.
			if (page.equals(SELNERIA_PAGE_NIL)){
				callback.errcallback(page);
				return false;
			}
			
			JSONObject configjson = null;
			configjson = new JSONObject(page);

			// "ret" must be present and equal to 0. In develop mode the failure toast is posted to
			// the main thread, because parsing may run on a download thread.
			if (!configjson.has("ret") || configjson.getInt("ret") != 0) {
				if (DevelopModeSetting.isDevelop()){
					YkThread.postMainThread(errorunnable);
				}
				return false;
			}
			
			// The payload must be a JSON object under "data". Anything else counts as a failed
			// parse.
			if (!configjson.has("data") || configjson.get("data") == null || !(configjson.get("data") instanceof JSONObject)) {
				if (DevelopModeSetting.isDevelop()){
					YkThread.postMainThread(errorunnable);
				}
				return false; 
			}
			JSONObject data = configjson.getJSONObject("data");
			
			callback.parse(data);
			return true;
			
		} catch (JSONException e) {
			if (DevelopModeSetting.isDevelop()){
				YkThread.postMainThread(errorunnable);
			}
			return false;
		}
	}
}
