/*
 * Finishes a download on the image processing-and-save pool: it turns the owner's bytes into a
 * LoadResult and notifies the owner's listener.
 */
package com.selneria.yuikemall.image;

import android.graphics.Bitmap;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadType;

import java.util.concurrent.Callable;

class ResultCallable implements Callable<Object>{
	final ImageLoadTask owner;
	private final byte[] data;
	private final Exception e;
	ResultCallable(ImageLoadTask owner, byte[] data, Exception e) {
		this.owner = owner;
		this.data = data;
		this.e = e;
	}
	
	
	@Override
	public Object call() throws Exception {
		if(AppEnvironment.isDebugMode()){
			Assert.assertOnThread(ThreadType.ThreadPoolImageProcSave);
		}
		
		if(AppEnvironment.isDebugMode()){
			Assert.assertNotMainThread();
		}
		
		// Null data means the download failed or returned invalid image bytes; in the latter case
		// e is null.
		if(data==null){
			if(owner.listener!=null){
				owner.listener.onError(owner.url, e);
			}
			return null;
		}
		
		try {
			LoadResult result = new LoadResult(owner.url);
			//====>[string Type]
			if(owner.type==LoadType.STR){
				// STR tasks skip the cache and deliver the bytes as UTF-8 text.
				String r = new String(data, "UTF-8");
				result.text = r;
			}
			//====>[image Type]
			else if(owner.type==LoadType.IMAGE){
				if(AppEnvironment.isDebugMode()){
					Systemx.out.println("loadImage_download begin downloadkey "+owner.downloadKey+" "+owner.url);
				}
				// Raw bytes are saved before decoding, so even a paused prefetch with no listener
				// fills the disk cache.
				owner.cache.save(owner.downloadKey, data);
				
				if(owner.isPaused()){
					if(AppEnvironment.isDebugMode()){
						Assert.assertTrue(owner.listener==null);
					}
				} else{
					if(AppEnvironment.isDebugMode()){
						Assert.assertTrue(owner.listener!=null);
					}
					
					Bitmap bitmap = ImageHelper.decodeBitmap(data, owner.decoder);
					result.processor = RefCountedBitmap.wrap(bitmap, "afterDownload").checkAlive("afterDownload");
				}
			}
			else{
				if(AppEnvironment.isDebugMode()){
					Assert.assertTrue(false);
				}
			}
			
			if(AppEnvironment.isDebugMode()){
				Assert.assertNotMainThread();
			}
			
			if(owner.listener!=null){
				owner.listener.onLoaded(result);
			}
		} catch (Exception e) {
			// A failure while saving, decoding or converting text is reported through onError in
			// the same way as a failed download.
			e.printStackTrace();
			if(AppEnvironment.isDebugMode()){
				Assert.assertNotMainThread();
			}
			
			if(owner.listener!=null){
				owner.listener.onError(owner.url, e);
			}
		}
		
		return null;
	}

}
