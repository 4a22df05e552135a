/*
 * Entry points for fetching: a disk-cache read, scheduling of image downloads that save into the
 * cache, and plain text downloads. Cache paths come from the TwoLevelCache for a CachePolicy plus
 * the md5 key of the URL, derived the same way in each method, so localPath matches where
 * downloads are saved.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadType;
import com.selneria.yuikemall.util.FileUtils;

import java.io.File;

public final class ImageLoaders {
	
	/**
	 * Returns true only when a download was scheduled; it returns false for a blank URL, for a
	 * file already cached, or when setup throws.
	 */
	public static boolean loadWithDownload(TaskType taskType, CachePolicy config, String url, String key, ResizeRule decoder, LoadListener listener, Prior prior, boolean paused){
		// 暂停的任务不带回调，其余任务必须带回调
		if(paused){
			if(AppEnvironment.isDebugMode()){
				Assert.assertTrue(listener==null);
			}
		} else{
			if(AppEnvironment.isDebugMode()){
				Assert.assertTrue(listener!=null);
			}
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolFlowControl, ThreadType.ThreadPoolImageRead, ThreadType.ThreadPoolImageProcSave, ThreadType.ThreadPoolHandyman);
		}
		if(url==null || url.trim().length()==0){
			return false;
		}
		
		try {
			TwoLevelCache executor = TaskManager.getExecutor(config);
			String keyx = ImageHelper.md5(url, decoder);
			
			String path = executor.getDisplayPath(keyx);
			if(new File(path).exists()){
				return false;
			}
			
			CallbackWrapper callback = new CallbackWrapper(listener, config);
			// The wrapper is passed only when a listener exists; a paused task therefore has none,
			// and ResultCallable saves its bytes without decoding or calling back.
			ImageLoadTask task = ImageLoadTask.createImage(taskType, url, key, listener==null?null:callback, prior, decoder, false);
			task.setPaused(paused);
			task.setCacheKey(executor, keyx);
			ThreadPoolManager.instance.schedule(task, PoolType.Network);
			if(AppEnvironment.isDebugMode()){
				Assert.assertNotMainThread();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Returns true for a blank URL or after a cached bitmap is delivered, and false when nothing
	 * usable is cached. listener must be non-null whenever the cache file exists.
	 */
	public static boolean loadLocal(TaskType taskType, CachePolicy config, String url, String key, ResizeRule decoder, LoadListener listener, Prior prior){
		if(url==null || url.trim().length()==0){
			return true;
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolImageRead);
		}
		
		TwoLevelCache executor = TaskManager.getExecutor(config);
		String keyx = ImageHelper.md5(url, decoder);
		
		String path = executor.getDisplayPath(keyx);
		if(new File(path).exists()){
			if(AppEnvironment.isDebugMode()){
				Systemx.out.println("loadImage_local -- "+url);
			}
			
			LoadResult result = new LoadResult(url);
			try {
				result.processor = RefCountedBitmap.wrap(ImageHelper.decodeBitmap(executor.load(keyx), decoder), "readfile").checkAlive("readfile");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// A file that fails to decode, or for which retainIfNotReleased returns true, is
			// deleted, and the method returns false.
			if(result.processor==null || result.processor.retainIfNotReleased(true, "loadLocalCheck")==true){
				FileUtils.deleteFile(path);
			}else{
				if(AppEnvironment.isDebugMode()){
					Assert.assertNotMainThread();
				}
				
				// The bitmap stays retained during the callback and is released right after the
				// listener returns.
				listener.onLoaded(result);
				result.processor.release("loadLocalCheck");
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Text download at low priority, without the timing assertion; a blank URL is ignored without
	 * any callback.
	 */
	public static void enqueueDownload(TaskType taskType, String url, String key, LoadListener listener){
		enqueueDownloadTask(taskType, url, key, listener, Prior.LOW, false);
	}
	
	public static void enqueueDownloadTask(TaskType taskType, String url, String key, LoadListener listener, Prior prior, boolean verifyTimeCost){
		if(url!=null && url.trim().length()>0){
			try {
				ImageLoadTask task = ImageLoadTask.createString(taskType, url, key, listener, prior, verifyTimeCost);
				ThreadPoolManager.instance.schedule(task, PoolType.Network);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static String localPath(CachePolicy config, String url, ResizeRule decoder){
		TwoLevelCache executor = TaskManager.getExecutor(config);
		String keyx = ImageHelper.md5(url, decoder);
		String path = executor.getDisplayPath(keyx);
		return path;
	}
	
}
