/*
 * Builds statistics reports and posts them on a background executor. Each report carries the user
 * and device id, an object type and id, and a three-step title path. Each create method fixes a
 * section label and an object type code, using the same codes as SharableModel.typeIdOf (0
 * product, 1 brand, 2 activity, 3 album, 4 category), and then delegates to buildReport. All of
 * them defer sending, so the caller must pass the record to submitReport to post it.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import com.selneria.beautymall.api.UploadUrls;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;

/**
 * 数据统计的实现方法类
 */
public class YkReportFactory {
	
	public static final YkReport createThemeReport(String fromTitle, String className, long brandRKid) {
		YkReport record = buildReport(true, 0, "主题", fromTitle, className, 2, brandRKid);
		return record;
	}
	
	public static final YkReport createBrandReport(String fromTitle, String className, long brandRKid) {
		YkReport record = buildReport(true, 0, "品牌", fromTitle, className, 1, brandRKid);
		return record;
	}
	
	public static final YkReport createCategoryReport(String pageTitle, String className, long tabYkRKid) {
		YkReport record = buildReport(true, 0 , "分类", pageTitle, className, 4, tabYkRKid);
		return record;
	}
	
	public static final YkReport createProductReport(String pageTitle, String className, long pageRKid) {
		YkReport record = buildReport(true, 0, "单品", pageTitle, className, 0, pageRKid);
		return record;
	}
	
	/**
	 * The My reports put 我的 first and the section name second. The page title therefore fills the
	 * third path slot, which otherwise holds the class name.
	 */
	public static final YkReport createMyBrandReport(String pageTitle, long pageRkId) {
		YkReport record = buildReport(true, 0, "我的", "品牌", pageTitle, 1, pageRkId);
		return record;
	}
	
	public static final YkReport createMyTreasureReport(String pageTitle, long pageRkId) {
		YkReport record = buildReport(true, 0, "我的", "宝贝", pageTitle, 0, pageRkId);
		return record;
	}
	
	/**
	 * Product shares and album shares differ only in the object type: 0 here and 3 below.
	 */
	public static final YkReport createMyShareReport(String pageTitle, long pageRkId) {
		YkReport record = buildReport(true, 0, "我的", "分享", pageTitle, 0, pageRkId);
		return record;
	}
	
	public static final YkReport createMyShareAlbumReport(String pageTitle, long pageRkId) {
		YkReport record = buildReport(true, 0, "我的", "分享", pageTitle, 3, pageRkId);
		return record;
	}
	
	public static final YkReport createMyAlbumReport(String pageTitle, long pageRkId) {
		YkReport record = buildReport(true, 0, "我的", "专辑", pageTitle, 3, pageRkId);
		return record;
	}	
	
	public static final void submitReport(long taobaoNumIid, YkReport report) {
		sendReport(report);
	}
	
	//deferSend为false时立即发送，否则由调用方稍后通过submitReport发送
	private static final YkReport buildReport(boolean deferSend, long numIid, String objTitle, String pageTitle, String className, long objType, long objId) {
		YkReport record = new YkReport();
		record.setYk_user_id(UserSession.getUserId());
		record.setYk_device_id(UserSession.getDeviceId(0L));
		// Every create method passes 0, so the item number field is the string 0.
		record.setTaobao_num_iid("" + numIid);

		YkReportPathInfo pathInfo = new YkReportPathInfo();
		pathInfo.setObject_type(objType);
		pathInfo.setObject_id("" + objId);
		record.setPath_info(pathInfo);
		
		// Path entries keep insertion order: object title, then page title, then class name.
		ArrayList<YkReportPathInfoPath> lp = new ArrayList<YkReportPathInfoPath>();
		pathInfo.setPath(lp);
		
		YkReportPathInfoPath path = new YkReportPathInfoPath();
		path.setTitle(objTitle);
		lp.add(path);
		
		path = new YkReportPathInfoPath();
		path.setTitle(pageTitle);
		lp.add(path);
		
		path = new YkReportPathInfoPath();
		path.setTitle(className);
		lp.add(path);
		
		if(!deferSend) { sendReport(record); }
		
		return record;
	}
	
	private static final void sendReport(YkReport record) {
		TaskDispatcher.PhotoExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// The record is serialized when the task runs, not when it is queued, so changes
				// made in between are sent.
				String body = record.toJson().toString();
				String url = UploadUrls.buildClickBuyUrl(body);
				// A new lock is made for each request, so no two reports share one.
				ReentrantLock lock = new ReentrantLock(true);

				ResponseHolder result = new ResponseHolder();
				try {
					// A SelneriaException is only printed, and the report is dropped with no
					// retry.
					ProtocolClient.postObjectInto(url, body, lock, RequestPolicy.newNetworkOnly(), result);
				} catch (SelneriaException e) {
					e.printStackTrace();
				}
			}
		}, TaskPriority.WaterfallLevel);
	}
	
}
