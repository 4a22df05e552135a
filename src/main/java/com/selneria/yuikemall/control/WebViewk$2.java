/*
 * Runnable that makes one place-action report through the application. It carries an entry, a
 * type, and two strings held in Holders.
 */
package com.selneria.yuikemall.control;

import com.selneria.Holder;
import com.selneria.AppEnvironment;
import com.selneria.yuikemall.model.BaseModel;

class WebViewk$2 implements Runnable {
	final WebViewk owner;

	private final BaseModel currentAffiliateEntry;
	private final int currentAffiliateType;
	private final Holder stringType;
	private final Holder stringUrl;
	
	WebViewk$2(final WebViewk owner, BaseModel currentAffiliateEntry, int currentAffiliateType, Holder<String> stringType, Holder<String> stringUrl) {
		this.owner = owner;
		this.currentAffiliateEntry = currentAffiliateEntry;
		this.currentAffiliateType = currentAffiliateType;
		this.stringType = stringType;
		this.stringUrl = stringUrl;
	}
	@Override
	public void run() {
		// The Holders are read when run executes, not when the Runnable is built. A value set into
		// them after construction but before run is what gets reported.
		AppEnvironment.application.reportPlaceAction(currentAffiliateEntry, currentAffiliateType, (String) stringType.value, (String) stringUrl.value);
	}
}
