/*
 * Holds the launch-ad config and keeps its images cached on disk. Whenever a new config is loaded,
 * datakxz queues one background job that downloads every ad picture into the launcher cache.
 * islocalad later picks the first ad whose time window includes now and whose picture is already
 * on disk, so the launch screen only shows ads that need no network.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.model.LaunchAd;
import com.selneria.yuikemall.model.LaunchAdCfg;
import com.selneria.yuikemall.util.FileUtil;

import java.util.ArrayList;

public class ConfigLaunchAd extends ConfigBase<LaunchAd> implements ParseCallback{
	public ConfigLaunchAd() {
		super(SelneriaProtocolWalletCoin.gmall.buildupLaunchAd(), LaunchAd.class);
	}
	
	/**
	 * Download results are ignored. The only goal is for the images to end up in the launcher file
	 * cache.
	 */
	final DownloadRunnable.DownloadListener listener = new DownloadRunnable.DownloadListener(){
		public void downloadError(String url, Exception e) {
		}
		@Override
		public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
		}
	};
	
	@Override
	protected void datakxz(LaunchAd data, LaunchAd newdata) {
		if (newdata == null){
			return;
		}
		ArrayList<LaunchAdCfg> list = newdata.getItems();
		if (list == null){
			return;
		}
		
		final ArrayList<LaunchAdCfg> items = list;
		// All downloads for one config go into a single runnable queued at waterfall level. Each
		// download inside it runs at lower priority.
		TaskManager.instance.addTask_Runnable(new Runnable() {
			@Override
			public void run() {
				for (LaunchAdCfg x : items){
					String imageurl = x.getPic_url();
					DownloadFileHelper.loadImage_download(YkTaskType.Config, YkFileCacheType.Launcher, imageurl, imageurl, null, listener, AbstractRunnable.Prior.PriorLower, false);
				}
			}
		}, TaskManager.AddTaskPrior.WaterfallLevel);
	}
	
	
	/**
	 * Times are in seconds and both ends are inclusive. For example, start 100 and end 200 still
	 * match at now = 200. The first match in list order wins, and the local path is set on that
	 * item itself before it is returned.
	 */
	public static final LaunchAdCfg islocalad(LaunchAd data){
		if (data == null){
			return null;
		}
		
		ArrayList<LaunchAdCfg> list = data.getItems();
		if (list == null){
			return null;
		}
		
		long ctime = System.currentTimeMillis() / 1000L;
		
		for (LaunchAdCfg x : list){
			if (ctime >= x.getStart_time() && ctime <= x.getEnd_time()){
				String imageurl = x.getPic_url();
				String localimage = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl, null);
				if (FileUtil.fileExistsAtPath(localimage)){
					x.setImage_local(localimage);
					return x;
				}
			}
		}
		
		return null;
	}
}
