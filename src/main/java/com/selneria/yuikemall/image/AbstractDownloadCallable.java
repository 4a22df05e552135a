/*
 * Base for download callables, carrying the URL and whether the download time is asserted.
 */
package com.selneria.yuikemall.image;

import java.util.concurrent.Callable;

abstract class AbstractDownloadCallable implements Callable<Object>{
	protected String url = null;
	protected boolean verifyTiming = false;
	AbstractDownloadCallable() {
	}
}
