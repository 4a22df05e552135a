/*
 * ImageLoadCallbacks for WaterfallCellInfo items, keyed by the cell's imageUrl through KeyUtil.
 * fetchImage runs on the flow-control pool and starts a download sized to fit the cell.
 * decodeImage runs on the image-read pool and loads from local storage. When its listener's check
 * passes, it stores the bitmap in the cell and posts the cell to the handler with what 0. Both add
 * the loader's task priority to Prior.HIGH.
 */
package com.selneria.yuikemall.control;

import android.os.Handler;
import android.os.Message;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.ThreadType;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.FitWithinRule;
import com.selneria.yuikemall.image.ImageLoaders;
import com.selneria.yuikemall.image.LoadListener;
import com.selneria.yuikemall.image.LoadResult;
import com.selneria.yuikemall.image.Prior;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.util.KeyUtil;

public class WaterfallLoadAdapter implements ImageLoadCallbacks<WaterfallCellInfo>
{
	@Override
	public void releaseGroup(TaskType group)
	{
		if(AppEnvironment.isDebugMode())
		{
			Assert.assertTrue(group == TaskType.waterfall);
		}
		
		// Removes every pooled task tagged with this group from ThreadPoolManager.
		ThreadPoolManager.instance.removeLevels(new TaskType[]{group});
	}
	
	@Override
	public String cacheKey(WaterfallCellInfo data)
	{
		return KeyUtil.keyOf(data.imageUrl);
	}
	
	@Override
	public void fetchImage(WaterfallCellInfo data, TaskType group, long taskPriority)
	{
		if(AppEnvironment.isDebugMode())
		{
			Assert.assertOnThread(new ThreadType[]{ThreadType.ThreadPoolFlowControl});
		}
		
		// Target size is the cell's width and height, so layout must have run before fetching.
		FitWithinRule rule = new FitWithinRule(data.width, data.height);
		String noparam_key = cacheKey(data);
		ImageLoaders.loadWithDownload(group, CachePolicy.Waterfall, data.imageUrl, noparam_key, rule, null, new Prior(Prior.HIGH.value + taskPriority), true);
	}

	@Override
	public void decodeImage(final WaterfallCellInfo data, final Handler handler, TaskType group, long taskPriority)
	{
		if(AppEnvironment.isDebugMode())
		{
			Assert.assertOnThread(new ThreadType[]{ThreadType.ThreadPoolImageRead});
		}
		
		FitWithinRule rule = new FitWithinRule(data.width, data.height);
		String noparam_key = cacheKey(data);
		
		LoadListener listener = new LoadListener(){

			@Override
			public void onError(String imageUrl, Exception e)
			{
				if(AppEnvironment.isDebugMode())
				{
					Assert.assertNotMainThread();
				}
			}

			@Override
			public void onLoaded(LoadResult loadResult)
			{
				if(loadResult.processor != null && !loadResult.processor.retainIfNotReleased(true, "imageloader_downloadCompleated"))
				{




					data.setHolder(loadResult.processor);
					
					// The cell itself is the message payload, and setHolder has already stored the
					// bitmap before it is sent.
					Message m = handler.obtainMessage();
					m.what = 0;
					m.obj = data;
					handler.sendMessage(m);
					
					loadResult.processor.release("imageloader_downloadCompleated");
				}
				
				if(AppEnvironment.isDebugMode())
				{
					Assert.assertNotMainThread();
				}
			}
		};
		ImageLoaders.loadLocal(group, CachePolicy.Waterfall, data.imageUrl, noparam_key, rule, listener, new Prior(Prior.HIGH.value + taskPriority));
	}
}
