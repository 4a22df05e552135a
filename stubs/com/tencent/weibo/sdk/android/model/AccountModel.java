// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.model.AccountModel: the
// signed-in account (token, open id and key, names, lifetime in seconds).
package com.tencent.weibo.sdk.android.model;

/**
 * Plain holder: the access token is set only by the constructor, and the other fields stay null or
 * zero until set.
 */
public class AccountModel {
	private String accessToken;
	private String openID;
	private String openKey;
	private String name;
	private String nike;
	private long expiresIn;

	public AccountModel(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getOpenID() {
		return openID;
	}

	public void setOpenID(String openID) {
		this.openID = openID;
	}

	public String getOpenKey() {
		return openKey;
	}

	public void setOpenKey(String openKey) {
		this.openKey = openKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNike() {
		return nike;
	}

	public void setNike(String nike) {
		this.nike = nike;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(long expiresIn) {
		this.expiresIn = expiresIn;
	}
}
