/*
 * Holds one provider's OAuth result and loads or stores it under keys prefixed by the share type;
 * saving also reports how many whole days remain before expiry.
 */
package com.selneria.yuikemall.share;

import android.content.SharedPreferences;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol.YkShareType;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.SelneriaReportEx;
import com.selneria.yuikemall.util.DateTimeUtil;

public class YkShareAuthInfo {
	public String openid = null;
	public String unionid;
	public String access_token = "forlove";
	/**
	 * Long.MAX_VALUE marks a token with no known expiry, and save then skips the expiry report.
	 */
	public long expires_in = Long.MAX_VALUE;
	
	public YkShareAuthInfo(){
	}
	public YkShareAuthInfo(String access_token, long expires_in){
		this.access_token = access_token;
		this.expires_in = expires_in;
	}
	public YkShareAuthInfo(String openid, String access_token, long expires_in){
		this.openid = openid;
		this.access_token = access_token;
		this.expires_in = expires_in;
	}
	public YkShareAuthInfo(String openid, String unionid, String access_token, long expires_in){
		this.openid = openid;
		this.unionid = unionid;
		this.access_token = access_token;
		this.expires_in = expires_in;
	}
	
	public YkShareAuthInfo(SharedPreferences sp, YkShareType mSharetType){
		// Missing keys read as empty strings and a zero expiry.
		openid = sp.getString(mSharetType + ".openid", "");
		unionid = sp.getString(mSharetType + ".unionid", "");
		access_token = sp.getString(mSharetType + ".access_token", "");
		expires_in = sp.getLong(mSharetType + ".expires_in", 0);
	}
	public void save(SharedPreferences sp, YkShareType mSharetType){
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(mSharetType + ".openid", openid);
		editor.putString(mSharetType + ".unionid", unionid);
		editor.putString(mSharetType + ".access_token", access_token);
		editor.putLong(mSharetType + ".expires_in", expires_in);
		// commit writes synchronously, so the values are stored before the report below.
		editor.commit();
		if(expires_in!=Long.MAX_VALUE){
			// remaining validity, truncated to whole days
			long expiresTotalMS = expires_in - System.currentTimeMillis();
			// expires_in is treated as an absolute time in milliseconds. For example, 3.5 days
			// ahead gives 302400000 / 86400000 = 3, so 3 days is reported, and a past expiry gives
			// zero or a negative count.
			long expiresTotalD = expiresTotalMS/86400000L;
			SelneriaReportEx.onEvent(Yuikelib.appContext, SelneriaReport.EventId.Performance_AccountExpiresIn, mSharetType.name(), mSharetType.name()+" -- "+DateTimeUtil.formatDateLeft((expiresTotalD*86400000L), null));
		}
	}
}
