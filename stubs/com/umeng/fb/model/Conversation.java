// Stand-in for Umeng feedback's com.umeng.fb.model.Conversation. There is no Umeng server here: the
// conversation is kept in process; addUserReply adds the user's message, and sync() "sends" the
// messages not yet sent and answers the app's SyncListener on the main thread with them
// (onSendUserReply) and with the developer replies that came in since (onReceiveDevReply; a test
// adds them with addDevReply).
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

	public interface SyncListener {
		void onReceiveDevReply(List<DevReply> replyList);

		void onSendUserReply(List<Reply> replyList);
	}

	private final List<Reply> replies = new ArrayList<Reply>();
	private final List<Reply> unsent = new ArrayList<Reply>();
	private final List<DevReply> unread = new ArrayList<DevReply>();

	public synchronized List<Reply> getReplyList() {
		return new ArrayList<Reply>(replies);
	}

	public synchronized void addUserReply(String content) {
		Reply reply = new Reply(content);
		replies.add(reply);
		unsent.add(reply);
	}

	/** A developer reply arriving (from a test: there is no Umeng server). */
	public synchronized void addDevReply(String content) {
		DevReply reply = new DevReply(content, "", "", "", "");
		replies.add(reply);
		unread.add(reply);
	}

	public void sync(final SyncListener listener) {
		final List<Reply> sent;
		final List<DevReply> received;
		synchronized (this) {
			sent = new ArrayList<Reply>(unsent);
			received = new ArrayList<DevReply>(unread);
			unsent.clear();
			unread.clear();
		}
		if (listener == null) return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onReceiveDevReply(received);
				listener.onSendUserReply(sent);
			}
		});
	}
}
