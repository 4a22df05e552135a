/*
 * Work an ImageLoader hands out for each item: releasing a task group, keying an item, fetching
 * it, and decoding it for a handler.
 */
package com.selneria.yuikemall.control;

import android.os.Handler;

import com.selneria.yuikemall.image.TaskType;

public interface ImageLoadCallbacks<T>
{
	public void releaseGroup(TaskType group);
	
	String cacheKey(T data);
	
	
	public void fetchImage(T data, TaskType group, long order);
	
	public void decodeImage(T data, Handler handler, TaskType group, long order);
}
