/*
 * Supplies the waterfall image loader with its concrete work for cell info objects: a task name,
 * downloads into the waterfall file cache, local decoding, and cancellation by task type. Both
 * load paths scale to the cell's width and height and add PriorHigh's value to the loader's
 * priority number.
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

public class WaterfallImageLoaderImpl implements WaterfallImageLoader.IWaterfallImageLoader<Waterfall.WaterfallCellInfo>{

	@Override
	public void loadimage_clearqueue(YkTaskType tasktype) {
		TaskManager.instance.cancelTaskByTaskType(tasktype);
	}
	
	@Override
	public String loadimage_task_uniquename(Waterfall.WaterfallCellInfo photoinfo){
		// The MD5 of the image URL serves as the task's unique name and is also passed to
		// DownloadFileHelper with the URL in both load paths.
		String unistr = photoinfo.product_imageurl;
		unistr = EncriptUtil.md5(unistr);
		return unistr;
	}
	
	@Override
	public void loadimage_download(Waterfall.WaterfallCellInfo photoinfo, YkTaskType tasktype, long kprier){
		YkImageScaleType.ScaleFitXYforWaterfall scale = new YkImageScaleType.ScaleFitXYforWaterfall(photoinfo.width, photoinfo.height);
		String unistr = loadimage_task_uniquename(photoinfo);
		DownloadFileHelper.loadImage_download(tasktype, YkFileCacheType.Waterfall, photoinfo.product_imageurl, unistr, scale, null, new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier), true);
	}
	
	@Override
	public void loadimage_imageload(final Waterfall.WaterfallCellInfo photoinfo, final Handler mHandler, YkTaskType tasktype, long kprier){
		YkImageScaleType.ScaleFitXYforWaterfall scale = new YkImageScaleType.ScaleFitXYforWaterfall(photoinfo.width, photoinfo.height);
		String unistr = loadimage_task_uniquename(photoinfo);
        DownloadFileHelper.loadImage_local(tasktype, YkFileCacheType.Waterfall, photoinfo.product_imageurl, unistr, scale, new DownloadRunnable.DownloadListener() {
				@Override
				public void downloadError(String fileurl, Exception ex) {
				}
				
				@Override
				public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
					// For a live bitmap the cell info takes it and a message with what 0 and the
					// info as obj goes to the handler, then the bitmap is released under the same
					// tag used in the check; errors and already released bitmaps are ignored.
					if(result.ykbitmap != null){
						if(!result.ykbitmap.isReleased(true, "imageloader_downloadCompleated")){
							photoinfo.setBitmap(result.ykbitmap);
							Message message = mHandler.obtainMessage();
							message.what = 0;
							message.obj = photoinfo;
							mHandler.sendMessage(message);
							result.ykbitmap.release("imageloader_downloadCompleated");
						}
					}
				}
			},
			new AbstractRunnable.Prior(AbstractRunnable.Prior.PriorHigh.intvalue + kprier)
			);
	}
	
}
