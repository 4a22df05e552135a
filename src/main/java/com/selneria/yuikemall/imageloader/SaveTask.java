/*
 * A LoadFuture whose onComplete reads the settled result and prints the stack trace of a work
 * failure, an interrupt or a cancellation. Unlike the pools' plain tasks, a cancelled SaveTask is
 * logged as well.
 */
package com.selneria.yuikemall.imageloader;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The second stage of a download, run on the image save pool: the work (DownloadResult) reads the
 * bytes as text or caches and decodes them and calls the listener. A failure of the work itself is
 * logged here.
 */
class SaveTask extends LoadFuture {

	SaveTask(PageType pageType, String tag, Callable<Object> work, Priority priority) {
		super(pageType, tag, work, priority);
	}

	@Override
	protected void onComplete() {
		try {
			get();
		} catch (ExecutionException e) {
			e.getCause().printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (CancellationException e) {
			e.printStackTrace();
		}
	}
}
