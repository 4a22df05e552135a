// Stand-in for Umeng feedback's com.umeng.fb.model.Reply (the feedback SDK is not served by Maven
// Central): one message of a feedback conversation, here one the user wrote.
package com.umeng.fb.model;

import java.util.Date;

public class Reply {
	protected final String content;
	protected final Date datetime;

	Reply(String content) {
		this.content = content;
		this.datetime = new Date();
	}

	public String getContent() {
		return content;
	}

	public Date getDatetime() {
		return datetime;
	}
}
