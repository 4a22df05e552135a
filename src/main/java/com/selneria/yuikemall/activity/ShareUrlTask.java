/*
 * Calls ShareHelper2.fetchShareText for one share type and id with "" and false, ignores the
 * result and prints the stack trace of any SelneriaException; ShareHelper queues it at low
 * priority.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ShareInfo;

class ShareUrlTask implements Runnable{
	
	final ShareHelper shareHelper;
	final String shareType;
	final long id;
	final ShareInfo shareInfo;
	
	ShareUrlTask(ShareHelper shareHelper , String shareType,long id,ShareInfo shareInfo){
		this.shareHelper=shareHelper;
		this.shareType=shareType;
		this.id=id;
		this.shareInfo=shareInfo;
	}

	@Override
	public void run() {
		try {
			ShareHelper2.fetchShareText(shareType, id,"",false,shareInfo);
		} catch (SelneriaException e) {
			e.printStackTrace();
		}
	}
	
}
