/*
 * Worker loop run on one ImageLoader's thread. It waits on the loader's queue, removes requests
 * from the front one at a time, and hands each to the loader's matching submit method with a
 * computed priority. It stops once quit is seen under the queue lock.
 */
package com.selneria.yuikemall.control;

import android.os.Looper;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.ThreadType;
import com.selneria.yuikemall.image.ThreadPoolManager;

class ImageLoadLoop implements Runnable
{
	final ImageLoader loader;
	
	ImageLoadLoop(ImageLoader loader)
	{
		this.loader = loader;
	}
	
	
	
	
	@Override
	public void run()
	{
		Looper.prepare();
		
		if(AppEnvironment.isDebugMode())
		{
			Assert.assertOnThread(new ThreadType[]{ThreadType.ImageLoader});
		}
		
		for(LoadRequest data = null;;)
		{
			synchronized(loader.queue)
			{
				if(loader.quit)
					break;
				
				if(loader.queue.isEmpty())
				{
					try
					{
						loader.queue.wait();
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
					// After waking, the loop goes round again so quit and emptiness are re-checked
					// before anything is removed.
					continue;
				}
				data = (LoadRequest)loader.queue.remove(0);
			}














			if(data != null && data.target != null)
			{
				ThreadPoolManager.instance.release();
				
				// Priority is loader priority × Integer.MAX_VALUE + remaining. Remaining starts at
				// 2147483646 and drops by one per request, so later requests in the same
				// generation get smaller values.
				long taskPriority = loader.priority.get() * Integer.MAX_VALUE + loader.remaining.get();
				loader.remaining.decrementAndGet();
				if(data.type == 1)
				{
					loader.submitFlowControl(data.target, taskPriority);
				}
				else if(data.type == 2)
				{
					loader.submitRead(data.target, taskPriority);
				}
				else
				{
					if(AppEnvironment.isDebugMode())
					{
						Assert.assertTrue(false);
					}
				}
			}
		}
	}
}
