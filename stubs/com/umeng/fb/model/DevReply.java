// Stand-in for Umeng feedback's com.umeng.fb.model.DevReply: a message from the developer in a
// feedback conversation. Its constructor is not public, as in the SDK (the app reaches it by
// reflection).
package com.umeng.fb.model;

public class DevReply extends Reply {
	private final String appkey;
	private final String userid;
	private final String feedbackId;
	private final String userName;

	DevReply(String content, String appkey, String userid, String feedbackId, String userName) {
		super(content);
		this.appkey = appkey;
		this.userid = userid;
		this.feedbackId = feedbackId;
		this.userName = userName;
	}

	public String getAppkey() {
		return appkey;
	}

	public String getUserid() {
		return userid;
	}

	public String getFeedbackId() {
		return feedbackId;
	}

	public String getUserName() {
		return userName;
	}
}
