// Stand-in for Umeng feedback's com.umeng.fb.FeedbackAgent: the app's one feedback conversation
// and the user's contact info, kept in process (no Umeng server here).
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

public class FeedbackAgent {
	private static final Conversation defaultConversation = new Conversation();
	private static UserInfo userInfo;
	private static long userInfoLastUpdateAt;
	private static boolean debug;

	private final Context mContext;

	public FeedbackAgent(Context context) {
		mContext = context;
	}

	public Conversation getDefaultConversation() {
		return defaultConversation;
	}

	public UserInfo getUserInfo() {
		synchronized (FeedbackAgent.class) {
			return userInfo;
		}
	}

	public void setUserInfo(UserInfo info) {
		synchronized (FeedbackAgent.class) {
			userInfo = info;
			userInfoLastUpdateAt = System.currentTimeMillis();
		}
	}

	public long getUserInfoLastUpdateAt() {
		synchronized (FeedbackAgent.class) {
			return userInfoLastUpdateAt;
		}
	}

	public void setDebug(boolean enable) {
		debug = enable;
	}
}
