/*
 * Refreshes the share link for text, id and name through fetchShareText with waiting off, so it
 * always goes through the request key and the cache. Errors are only printed.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ShareInfo;

final class ShareRefreshTask implements Runnable {
	final String text;
	final long id;
	final String name;
	final ShareInfo dk;

	ShareRefreshTask(String text, long id, String name, ShareInfo dk) {
		this.text = text;
		this.id = id;
		this.name = name;
		this.dk = dk;
	}

	@Override
	public void run() {
		try {
			ShareHelper2.fetchShareText(text, id, name, false, dk);
		} catch (SelneriaException e) {
			e.printStackTrace();
		}
	}
}
