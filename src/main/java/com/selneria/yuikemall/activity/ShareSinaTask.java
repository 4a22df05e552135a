/*
 * Posts one share to Sina Weibo through the shared instance, with an empty extras bundle and a
 * callback that reports back using flag. As postShare builds it, id carries the share text and
 * name carries the image path.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;

import com.selneria.yuikemall.model.ShareKind;

final class ShareSinaTask implements Runnable {
	final int type;
	final String id;
	final String name;
	final boolean flag;
	final ShareKind channel;

	ShareSinaTask(int type, String id, String name, boolean flag,
			ShareKind channel) {
		this.type = type;
		this.id = id;
		this.name = name;
		this.flag = flag;
		this.channel = channel;
	}

	@Override
	public void run() {
		Bundle extras = new Bundle();
		ShareHelper2.sinaShare.share(type, id, name, extras, new ShareSinaCallback(this));
	}
}
