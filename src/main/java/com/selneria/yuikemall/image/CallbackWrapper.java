/*
 * Wraps a caller's LoadListener for downloads: each callback asserts in debug mode that it runs on
 * the image processing-and-save pool and off the main thread, then forwards to the delegate if
 * there is one.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.ThreadType;

class CallbackWrapper implements LoadListener{
	private final LoadListener delegate;
	private final CachePolicy config;
	
	CallbackWrapper(LoadListener delegate, CachePolicy config){
		this.delegate = delegate;
		this.config = config;
	}

	@Override
	public void onLoaded(LoadResult result) {
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolImageProcSave);
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertNotMainThread();
		}
		
		if(delegate!=null){
			delegate.onLoaded(result);
		}
		
		// Runs only after the delegate has returned; with a persistent policy in debug mode the
		// result's processor is recycled here, so it is not usable once onLoaded returns.
		if(config.persistent && result.processor!=null){
			if(AppEnvironment.isDebugMode()){
				result.processor.recycle();
			}
		}
	}

	@Override
	public void onError(String url, Exception e) {
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolImageProcSave);
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertNotMainThread();
		}
		
		if(delegate!=null){
			delegate.onError(url, e);
		}
	}

}
