/*
 * Main LcConfig. Each doparse call records whether the text came from the network. After a network
 * parse it also refreshes ParameterAider, preloads launcher and tail images, and starts an APK
 * pre-download when none exists locally. Parses of the cached string skip these side effects.
 */
package com.selneria.yuikemall.appx.config;

import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigLaunchHelper;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Upgrader;

import org.json.JSONException;
import org.json.JSONObject;

class Configk extends ConfigBase<LcConfig> implements ParseCallback {
	public Configk() {
		super(SelneriaProtocol.config.buildupConfig(), LcConfig.class);
	}
	
	/**
	 * Set at the start of every doparse: true from update(), false from data() reading the cache.
	 * parse and datakxz read it afterwards.
	 */
	private boolean needupdate = true;
	@Override
	protected boolean doparse(boolean netdownload, String page,
			boolean mayMainThread) {
		needupdate = netdownload;
		
		return super.doparse(netdownload, page, mayMainThread);
	}
	
	@Override
	protected void datakxz(LcConfig data, LcConfig newdata) {
		// Builds a debug tag from the previous serv_debug_client value plus "/" and the source
		// flag. For example, "abc" and a network parse give "abc/true". The tag is written onto
		// the new config.
		String ydebug = "";
		if (data != null) {
			if (data.getUpdate() != null){
				ydebug = ydebug + data.getUpdate().getServ_debug_client();
			}
		}
		ydebug = ydebug + "/" + needupdate;
		
		if (newdata != null && newdata.getUpdate() != null){
			newdata.getUpdate().setServ_debug_client(ydebug);
		}
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void parse(JSONObject dataj) throws JSONException {
		super.parse(dataj);
		
		// These side effects only follow network downloads, so reading the cached copy on startup
		// does not repeat them.
		if (needupdate) {
			ParameterAider.update("", dataj);
			
			LcConfigLaunchHelper.preLauncher();
			LcConfigLaunchHelper.preTailImage();
			
			String apkpath = Upgrader.apkDownloadLocalPath();
			// The pre-download check runs only when no APK file is present at the upgrade path.
			if (!FileUtil.fileExistsAtPath(apkpath)) {
				Upgrader.checkPreDownload();
			}
		}
	}
}
