package com.selneria.yuikemall.appx;

import android.widget.ImageView;

import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.TaskType;

/**
 * The two view-level image calls a page offers. PhotoHost builds on it.
 */
public interface PhotoTarget {

	/**
	 * 订制图片加载
	 * 
	 * @param session
	 * @param type
	 * @param imageView
	 * @param url e.g. path:/var/local/00334.jpg  http://img.example/o.0.jpg
	 */
	void loadPhoto(TaskType session, CachePolicy type, ImageView imageView , String url);
	
	void clearImage(ImageView imageView);
}
