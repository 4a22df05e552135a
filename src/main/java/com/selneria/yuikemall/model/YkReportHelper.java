/*
 * Builds YkReport statistics records from three path titles, a fixed object_type and an object id,
 * and queues records for upload. Every public factory calls the private doReport with onlyCreate
 * set to true. That call fills in the user id, the device id, a path info and exactly three path
 * titles, then returns the record without sending it. Sending happens only through the public
 * doReport(long, YkReport), which hands the record to doReportNetwork for posting on a TaskManager
 * task.
 */
package com.selneria.yuikemall.model;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class YkReportHelper {

	public static final YkReport createReportActivity(final String subTabName, final String activityTitle, final long activityId) {
		// The first path title and the object_type are fixed for each factory. taobao_num_iid is
		// passed as 0, so the record's taobao_num_iid is always the string "0".
		return doReport(true, 0, "主题", subTabName, activityTitle, 2, activityId);
	}
	
	public static final YkReport createReportBrand(final String subTabName, final String brandTitle, final long brandId) {
		return doReport(true, 0, "品牌", subTabName, brandTitle, 1, brandId);
	}
	
	public static final YkReport createReportCategory(final String leftTabTitle, final String categoryTitle, final long taobao_cid) {
		return doReport(true, 0, "分类", leftTabTitle, categoryTitle, 4, taobao_cid);
	}
	
	public static final YkReport createReportQuality(final String subTabName, final String baby_title, final long baby_id) {
		return doReport(true, 0, "单品", subTabName, baby_title, 0, baby_id);
	}
	
	/**
	 * The two-argument factories also fix the second path title, so callers supply only the third
	 * title and the id.
	 */
	public static final YkReport createReportMineBrand(final String brandTitle, final long brandId) {
		return doReport(true, 0, "我的", "品牌", brandTitle, 1, brandId);
	}
	
	public static final YkReport createReportMineBaby(final String baby_title, final long baby_id) {
		return doReport(true, 0, "我的", "宝贝", baby_title, 0, baby_id);
	}
	
	public static final YkReport createReportMineShareBaby(final String baby_title, final long baby_id) {
		return doReport(true, 0, "我的", "分享", baby_title, 0, baby_id);
	}
	
	public static final YkReport createReportMineShareAlbum(final String albumTitle, final long albumId) {
		return doReport(true, 0, "我的", "分享", albumTitle, 3, albumId);
	}

	public static final YkReport createReportMineAlbum(final String albumTitle, final long albumId) {
		return doReport(true, 0, "我的", "专辑", albumTitle, 3, albumId);
	}

	
	/**
	 * 发送一条统计数据
	 * @param taobao_num_iid
	 * @param report
	 */
	public static final void doReport(final long taobao_num_iid, final YkReport report) {
		doReportNetwork(report);
	}
	
	private static final YkReport doReport(final boolean onlyCreate, final long taobao_num_iid, final String title1, final String title2, final String title3, final long object_type, final long object_id) {
		YkReport report = new YkReport();
		report.setYk_user_id(YkUser.getYkUserId());
		report.setYk_device_id(YkUser.loadDeviceId(0));
		report.setTaobao_num_iid(""+taobao_num_iid);
		YkReportPathInfo pathinfo = new YkReportPathInfo();
		pathinfo.setObject_type(object_type);
		// object_id is stored as text, so an id of 12345 becomes "12345".
		pathinfo.setObject_id(""+object_id);
		report.setPath_info(pathinfo);
		// The list is attached to pathinfo before it is filled. Because setPath keeps the
		// reference, the three titles added below still end up in the report, in the order title1,
		// title2, title3.
		ArrayList<YkReportPathInfoPath> patharray = new ArrayList<YkReportPathInfoPath>();
		pathinfo.setPath(patharray);
		{
			YkReportPathInfoPath path = new YkReportPathInfoPath();
			path.setTitle(title1);
			patharray.add(path);
		}
		{
			YkReportPathInfoPath path = new YkReportPathInfoPath();
			path.setTitle(title2);
			patharray.add(path);
		}
		{
			YkReportPathInfoPath path = new YkReportPathInfoPath();
			path.setTitle(title3);
			patharray.add(path);
		}
		// Every factory passes onlyCreate as true, so on those paths the record is only returned
		// and nothing is sent.
		if(!onlyCreate) {
			doReportNetwork(report);
		}
		return report;
	}
	
	private static final void doReportNetwork(final YkReport report) {
		// mid is set on the caller's thread before queuing, while the JSON is built only when the
		// task runs. Any changes made to the report in between are therefore included in the
		// upload.
		report.setMid(Yuikelib.VMALL);
		TaskManager.instance.addTask_Runnable(new Runnable()
		{
			@Override
			public void run() {
				String postinfo = report.tojson().toString();
				// The same JSON text is used both to build the URL and as the POST body.
				String urlx = SelneriaProtocol.report.buildupClickBuy(postinfo);
				ReentrantLock netlock = new ReentrantLock(true);
				SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
				try {
					SelneriaEngine.old_postdata(urlx, postinfo, netlock, SelneriaApiConfig.defaultk(), jsonret);
				} catch (SelneriaException e) {
				}
			}
			
		}, TaskManager.AddTaskPrior.WaterfallLevel);
	}
}
