/*
 * Records one visit to an album, activity, product or brand on the server. Each static helper
 * wraps the object's type string and id in a callback and starts it as a REQ_VISITCNT async task
 * on the given BaseImpl. In the background the callback builds the visit URL and fetches it into a
 * JsonReturn that is never read. A successful result does nothing; a failure may log the user out
 * and then shows a toast, except for the cursor-end code.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 访问统计刷新
 */
public class YkSyncVisitCntCallback implements YuikemallAsyncTask.SelneriaNetworkCallback<SelneriaEngine.JsonReturn>
{
	/**
	 * Only the static doSelneriaSyncVisitcnt helpers build instances, so type is always one of
	 * "album", "activity", "product" or "brand".
	 */
	private final BaseImpl.BaseImplRefx activity;
	/**
	 * Used only on failure, to log out or to find the activity for the toast.
	 */
	private final String type;
	/**
	 * For products this holds the taobao_num_iid rather than getId().
	 */
	private final long object_id;
	private YkSyncVisitCntCallback(BaseImpl.BaseImplRefx activity, String type, long object_id)
	{
		this.activity = activity;
		this.type = type;
		this.object_id = object_id;
	}
	
	@Override
	public SelneriaEngine.JsonReturn yuikenetwork_background(int onlyXwhat, Object argObj,ReentrantLock netlock, SelneriaApiConfig selneriaApiConfig) throws SelneriaException
	{
		String urlx = SelneriaProtocol.visit.buildupVisitPost(type, object_id);
		SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
		// The engine fills jsonret in place; netlock and the config come from the async task
		// runner.
		SelneriaEngine.old_getdata(urlx, netlock, selneriaApiConfig, jsonret);
		return jsonret;
	}
	
	@Override
	public void yuikenetwork_resultok(int onlyXwhat, SelneriaEngine.JsonReturn result,Object argObj, SelneriaApiConfig selneriaApiConfig)
	{
	}
	
	@Override
	public void yuikenetwork_resultfailed(int onlyXwhat, SelneriaException selneriaException,Object argObj, SelneriaApiConfig selneriaApiConfig)
	{
        if(null != selneriaException 
        		&& selneriaException.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
            // A session_illegal error logs the user out, and unless its code equals the cursor-end
            // code, it also falls through to the toast below.
            YkUser.logout(activity);
        }
        
        // The cursor-end code is deliberately silent; every other non-null error shows its own
        // toast.
        if(null != selneriaException 
        		&& selneriaException.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
        }else if(null != selneriaException){
        	selneriaException.showToast(activity.getActivityk());
        }
	}
	
	/**
	 * A null object starts no task; each helper differs only in the type string and id it passes.
	 */
	public static void doSelneriaSyncVisitcnt(BaseImpl.BaseImplRefx impl, Album object){
		if(null != object)
		{
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_VISITCNT, new YkSyncVisitCntCallback(impl, "album", object.getId()), SelneriaApiConfig.defaultk());
		}
	}
	public static void doSelneriaSyncVisitcnt(BaseImpl.BaseImplRefx impl, Activityx object){
		if(null != object)
		{
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_VISITCNT, new YkSyncVisitCntCallback(impl, "activity", object.getId()), SelneriaApiConfig.defaultk());
		}
	}
	public static void doSelneriaSyncVisitcnt(BaseImpl.BaseImplRefx impl, Product object){
		if(null != object)
		{
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_VISITCNT, new YkSyncVisitCntCallback(impl, "product", object.getTaobao_num_iid()), SelneriaApiConfig.defaultk());
		}
	}
	public static void doSelneriaSyncVisitcnt(BaseImpl.BaseImplRefx impl, Brand object){
		if(null != object)
		{
			impl.startYuikemallAsyncTask(YkSyncConstant.REQ_VISITCNT, new YkSyncVisitCntCallback(impl, "brand", object.getId()), SelneriaApiConfig.defaultk());
		}
	}
}
