/*
 * Maps the user profile from each supported provider onto one set of fields, and loads or stores
 * those fields under keys prefixed by the share type. Each provider constructor fills the fields
 * from that provider's model plus the raw response text. The SharedPreferences constructor and
 * save round-trip every field except mid, which is never stored.
 */
package com.selneria.yuikemall.share;

import android.content.SharedPreferences;

import com.selneria.yuikemall.SelneriaProtocol.YkShareType;
import com.selneria.yuikemall.model.LcAnonymousUser;
import com.selneria.yuikemall.model.QQShareUserInfo;
import com.selneria.yuikemall.model.SinaWeiboUser;
import com.selneria.yuikemall.model.TencWeiboUserInfo;
import com.selneria.yuikemall.model.WeiXinUserInfo;

public class YkShareUserInfo {
	public String userId;
	public String userName;
	public String userDomain;
	public String userDescription;
	public String rawInfo;
	public long mid;
	public void setMid(long mid) {
		this.mid = mid;
	}
	
	public YkShareUserInfo(SinaWeiboUser user, String rawinfo){
		this.userId = user.getIdstr();
		this.userName = user.getScreen_name();
		this.userDomain = user.getDomain();
		this.userDescription = user.getDescription();
		this.rawInfo = rawinfo;
	}
	public YkShareUserInfo(WeiXinUserInfo user, String rawinfo){
		// The WeChat union id, not the open id, becomes the user id.
		this.userId = user.getUnionid();
		this.userName = user.getNickname();
		this.userDomain = "";
		this.userDescription = "";
		this.rawInfo = rawinfo;
	}
	public YkShareUserInfo(LcAnonymousUser user, String rawinfo){
		// The anonymous user is keyed by its machine id and gets a fixed display name.
		this.userId = user.getMachine_id();
		this.userName = "AnonymousUser";
		this.userDomain = "";
		this.userDescription = "";
		this.rawInfo = rawinfo;
	}
	public YkShareUserInfo(QQShareUserInfo user, String openid, String rawinfo){
		// The user id comes from the open id passed in, not from the profile.
		this.userId = openid;
		this.userName = user.getNickname();
		this.userDomain = "";
		this.userDescription = "";
		this.rawInfo = rawinfo;
	}
	public YkShareUserInfo(TencWeiboUserInfo user, String openid, String rawinfo){
		this.userId = openid;
		this.userName = user.getNick();
		this.userDomain = user.getName();
		this.userDescription = user.getIntroduction();
		this.rawInfo = rawinfo;
	}
	
	public YkShareUserInfo(SharedPreferences sp, YkShareType mSharetType){
		// These keys share the file with YkShareAuthInfo but use different suffixes, so neither
		// overwrites the other; missing keys read as empty strings.
		userId = sp.getString(mSharetType + ".userId", "");
		userName = sp.getString(mSharetType + ".userName", "");
		userDomain = sp.getString(mSharetType + ".userDomain", "");
		userDescription = sp.getString(mSharetType + ".userDescription", "");
		rawInfo = sp.getString(mSharetType + ".rawInfo", "");
	}
	public void save(SharedPreferences sp, YkShareType mSharetType){
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(mSharetType + ".userId", userId);
		editor.putString(mSharetType + ".userName", userName);
		editor.putString(mSharetType + ".userDomain", userDomain);
		editor.putString(mSharetType + ".userDescription", userDescription);
		editor.putString(mSharetType + ".rawInfo", rawInfo);
		editor.commit();
	}
}
