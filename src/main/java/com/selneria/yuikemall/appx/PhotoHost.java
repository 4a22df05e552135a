/*
 * Contract for a photo-loading screen, on top of ImageViewCallback: starting an API task with a
 * dimension, callback and request policy (optionally with a parameter), showing a message,
 * exposing its activity, name, id, key and page type, and hooks for pause, resume, stop and
 * recreate.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.content.DialogInterface;

import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.imageloader.PageType;

public interface PhotoHost extends ImageViewCallback{

	public void startTask(Dimension dimension, ApiCallback callback, RequestPolicy policy);
	public void startTaskWithParam(Dimension dimension, ApiCallback callback, RequestPolicy policy, Object param);
	
	public void showMessage(String message, DialogInterface.OnClickListener listener);
	
	Activity getActivity();
	
	String getHostName();
	
	String getHostId();
	String getHostKey();

	PageType getPhotoTask();
	
	public void onPauseHost();
	public void onResumeHost();
	public void onStopHost();
	public void onRecreateHost();
}
