package com.selneria.yuikemall.appx;

import android.widget.ImageView;

import com.selneria.yuikemall.imageloader.FlowControlMode;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.util.StringUtil;

/**
 * Submits the wrapped runnable at low priority with flow control, under a key built from the URL
 * and view identity.
 */
final class FlowControlTask implements Runnable{
	
	private final PhotoLoadHelper host;
	final String tag;
	final ImageView imageView;
	final Runnable runnable;
	final PageType pageType;
	
	FlowControlTask(PhotoLoadHelper host, String tag, ImageView imageView, Runnable runnable, PageType pageType){
		this.host = host;
		this.tag = tag;
		this.imageView = imageView;
		this.runnable = runnable;
		this.pageType = pageType;
	}

	@Override
	public void run() {

		String hashKey = tag + "#";
		if(imageView != null)
			hashKey = hashKey + imageView.hashCode();
		hashKey = StringUtil.hashKey(hashKey);
		TaskDispatcher.PhotoExecutor.submit(runnable, pageType, hashKey, Priority.PRIOR_LOW, FlowControlMode.FlowControl);
		
	}
}
