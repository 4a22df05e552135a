// Stand-in for the Tencent Weibo SDK's com.tencent.weibo.sdk.android.component.sso.WeiboToken: what
// a sign-in through the Tencent Weibo client gives (lifetime in seconds).
package com.tencent.weibo.sdk.android.component.sso;

public class WeiboToken {
	public String accessToken;
	public long expiresIn;
	public String openID;
	public String omasKey;
	public String omasToken;
	public String refreshToken;
}
