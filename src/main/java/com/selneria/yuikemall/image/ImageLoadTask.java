/*
 * Couples a network download with its follow-up work. The factories build the task around a
 * DownloadCallable for either text or an image. When the task runs, onExecute collects the bytes
 * or the failure and schedules a ResultCallable on the image processing-and-save pool, which
 * saves, decodes and notifies. Image tasks also carry the cache and key given by setCacheKey for
 * that save.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.ThreadType;
import com.selneria.yuikemall.util.BitmapBytes;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ImageLoadTask extends CacheTask{
	/**
	 * Process-wide flag; every DownloadCallable waits at its start while this is true, so fetches
	 * that have not begun are held back.
	 */
	static boolean paused2 = false;
	public static void pause(){
		paused2 = true;
	}
	public static void resume(){
		paused2 = false;
	}
	
	protected final String url;
	TwoLevelCache cache = null;
	String downloadKey = null;
	public ResizeRule decoder;
	protected final LoadListener listener;
	protected final AbstractDownloadCallable task;
	protected final LoadType type;
	
	private ImageLoadTask(TaskType taskType, String url, String key, LoadListener listener, AbstractDownloadCallable callable, LoadType type, Prior prior){
		super(taskType, key, callable, prior);
		this.url = url;
		this.listener = listener;
		this.task = callable;
		this.type = type;
	}
	
	/**
	 * Both factories use this constructor, so every task downloads through a new DownloadCallable
	 * set up with the same URL.
	 */
	private ImageLoadTask(TaskType taskType, String url, String key, LoadListener listener, LoadType type, Prior prior, boolean verifyTimeCost){
		this(taskType, url, key, listener, new DownloadCallable(), type, prior);
		task.verifyTiming = verifyTimeCost;
		task.url = url;
	}
	
	public static final ImageLoadTask createString(TaskType taskType, String url, String key, LoadListener listener, Prior prior, boolean verifyTimeCost){
		ImageLoadTask self = new ImageLoadTask(taskType, url, key, listener, LoadType.STR, prior, verifyTimeCost);
		return self;
	}
	
	public static final ImageLoadTask createImage(TaskType taskType, String url, String key, LoadListener listener, Prior prior, ResizeRule decoder, boolean verifyTimeCost){
		ImageLoadTask task = new ImageLoadTask(taskType, url, key, listener, LoadType.IMAGE, prior, verifyTimeCost);
		task.decoder = decoder;
		return task;
	}
	
	@Override
	protected void onExecute() {
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolNetwork);
		}
		byte[] retval = null;
		Exception error = null;
		
		try {
			// The bytes come from the download callable; an interrupt, failure or cancellation is
			// kept as error, with retval left null.
			retval = (byte[])get();
		} catch (InterruptedException | ExecutionException | CancellationException e) {
			error = e;
		}
		
		
		if(type==LoadType.IMAGE){
			// Invalid image bytes are dropped, so ResultCallable neither saves nor decodes them
			// and reports onError instead.
			if(BitmapBytes.isValidBytes(retval)==false){
				retval = null;
			}
			
			if(isPaused()){
				if(AppEnvironment.isDebugMode()){
					Assert.assertTrue(listener==null);
				}
			} else{
				if(AppEnvironment.isDebugMode()){
					Assert.assertTrue(listener!=null);
				}
			}
			
		} else{
			if(AppEnvironment.isDebugMode()){
				Assert.assertTrue(isPaused() == false);
			}
			if(AppEnvironment.isDebugMode()){
				Assert.assertTrue(listener!=null);
			}
		}
		
		// Saving, decoding and callbacks run on the ImageProcSave pool under this task's queue,
		// key and stats.
		ResultCallable callable = new ResultCallable(this, retval, error);
		ThreadPoolTask poolTask = new ThreadPoolTask(getQueue(), getKey(), callable, getStats());
		ThreadPoolManager.instance.schedule(poolTask, PoolType.ImageProcSave);
	}
	
	public void setCacheKey(TwoLevelCache executor, String keyx) {
		this.cache = executor;
		this.downloadKey = keyx;
	}
}
