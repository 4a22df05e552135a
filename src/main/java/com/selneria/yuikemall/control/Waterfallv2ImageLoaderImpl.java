/*
 * Connects the waterfall image loader interface to the download system. Each cell is keyed by the
 * MD5 of its image URL, and its image is requested at the cell's size with high priority plus an
 * offset. Downloads can be queued or read from the local cache. A local load that succeeds sets
 * the bitmap on the cell and posts the cell to the handler.
 */
package com.selneria.yuikemall.control;

import android.os.Handler;
import android.os.Message;

import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.util.EncriptUtil;

public class Waterfallv2ImageLoaderImpl implements WaterfallImageLoader.IWaterfallImageLoader<CellData>
{
	@Override
	public void loadimage_clearqueue(YkTaskType tasktype)
	{
		TaskManager.instance.cancelTaskByTaskType(tasktype);
	}
	
	@Override
	public String loadimage_task_uniquename(CellData photoinfo)
	{
		// The same URL always produces the same key, so the download and local-load paths address
		// the same cache entry for a cell.
		String unistr = photoinfo.imageUrl;
		return EncriptUtil.md5(unistr);
	}
	
	
	
	@Override
	public void loadimage_download(CellData photoinfo, YkTaskType tasktype, long kprier)
	{
		// The requested scale is derived from the cell's own width and height.
		YkImageScaleType.ScaleFitXYforWaterfall scale = new YkImageScaleType.ScaleFitXYforWaterfall(
				photoinfo.width, photoinfo.height
				);
		
		String unistr = loadimage_task_uniquename(photoinfo);
		
		// kprier is added to the high-priority base value, so callers can order requests relative
		// to each other.
		DownloadFileHelper.loadImage_download(tasktype, YkFileCacheType.Waterfall, photoinfo.imageUrl, unistr, scale, null,
				new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier), true);
	}
	
	@Override
	public void loadimage_imageload(
			final CellData photoinfo
			, final Handler mHandler
			, YkTaskType tasktype
			, long kprier
			)
	{
		YkImageScaleType.ScaleFitXYforWaterfall scale = new YkImageScaleType.ScaleFitXYforWaterfall(
				photoinfo.width, photoinfo.height
				);
		
		String unistr = loadimage_task_uniquename(photoinfo);
		
		DownloadFileHelper.loadImage_local(tasktype, YkFileCacheType.Waterfall, photoinfo.imageUrl, unistr, scale, new DownloadRunnable.DownloadListener(){

			@Override
			public void downloadError(String url, Exception e) { } //do nothing.

			@Override
			public void dowloadCompleted(DownloadRunnable.DownloadResult result)
			{
				// Errors and already-released results are ignored, so the cell keeps its previous
				// bitmap and no message is sent.
				if(result.ykbitmap != null && !result.ykbitmap.isReleased(true, "imageloader_downloadCompleated"))
				{
					photoinfo.setBitmap(result.ykbitmap);
					Message message = mHandler.obtainMessage();
					message.what = 0;
					message.obj = photoinfo;
					mHandler.sendMessage(message);
					
					// The listener releases its result with the same tag it checked with, and only
					// after the cell holds the bitmap and the message what=0 has been queued.
					result.ykbitmap.release("imageloader_downloadCompleated");
				}
			}
			},
			new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier)
			);
	}
}
