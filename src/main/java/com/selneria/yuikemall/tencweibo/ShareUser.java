/*
 * Maps a signed-in user from one of four platform models into common id, name, domain and
 * description fields, plus the raw response text. It also saves and loads these fields in
 * SharedPreferences under keys prefixed with the platform. Fields a model lacks are set to empty
 * strings.
 */
package com.selneria.yuikemall.tencweibo;

import android.content.SharedPreferences;

import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.model.AnonymousUser;
import com.selneria.yuikemall.model.QQShareUserInfo;
import com.selneria.yuikemall.model.SinaWeiboUser;
import com.selneria.yuikemall.model.TencWeiboUserInfo;

public class ShareUser {
    public ShareUser(SinaWeiboUser swUser, String rawInfo) {
        this.userId = swUser.getIdstr();
        this.userName = swUser.getScreen_name();
        this.userDomain = swUser.getDomain();
        this.userDescription = swUser.getDescription();
        this.rawInfo = rawInfo;
    }

    /**
     * Uses the machine id as userId and a fixed display name.
     */
    public ShareUser(AnonymousUser anonymousUser, String rawInfo) {
        this.userId = anonymousUser.getMachineId();
        this.userName = "AnonymousUser";
        this.userDomain = "";
        this.userDescription = "";
        this.rawInfo = rawInfo;
    }

    /**
     * userId comes from the appId argument, not from the QQ user info.
     */
    public ShareUser(QQShareUserInfo qqShareUserInfo, String appId, String rawInfo) {
        this.userId = appId;
        this.userName = qqShareUserInfo.getNickname();
        this.userDomain = "";
        this.userDescription = "";
        this.rawInfo = rawInfo;
    }

    /**
     * As for QQ, userId is the appId argument; the Tencent Weibo account name fills userDomain.
     */
    public ShareUser(TencWeiboUserInfo twUser, String appId, String rawInfo) {
        this.userId = appId;
        this.userName = twUser.getNick();
        this.userDomain = twUser.getName();
        this.userDescription = twUser.getIntroduction();
        this.rawInfo = rawInfo;
    }



    public String userId;
    public String userName;
    public String userDomain;
    public String userDescription;
    public String rawInfo;

    /**
     * Each missing key loads as an empty string, so a user that was never saved comes back with
     * all fields empty.
     */
    public ShareUser(SharedPreferences sharedPreferences, SharePlatform shareType) {
        userId = sharedPreferences.getString(shareType + ".userId", "");
        userName = sharedPreferences.getString(shareType + ".userName", "");
        userDomain = sharedPreferences.getString(shareType + ".userDomain", "");
        userDescription = sharedPreferences.getString(shareType + ".userDescription", "");
        rawInfo = sharedPreferences.getString(shareType + ".rawInfo", "");
    }

    /**
     * Uses the same key names the preferences constructor reads; commit writes synchronously.
     */
    public void save(SharedPreferences sharedPreferences, SharePlatform shareType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(shareType + ".userId", userId);
        editor.putString(shareType + ".userName", userName);
        editor.putString(shareType + ".userDomain", userDomain);
        editor.putString(shareType + ".userDescription", userDescription);
        editor.putString(shareType + ".rawInfo", rawInfo);
        editor.commit();
    }
}
