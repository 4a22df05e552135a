/*
 * Declares what a content item must provide: its view, visibility, name, timestamp, tag, a
 * PhotoHost, and JSON parameters built from given names.
 */
package com.selneria.yuikemall.control;

import android.view.View;

import com.selneria.yuikemall.appx.PhotoHost;

import org.json.JSONObject;

public interface CellContent {
	public JSONObject buildParams(String[] paramNames);
	
	public View getView();
	
	public boolean isVisible();
	
	public String getName();
	
	public long getTimestamp();
	
	public String getTag();
	
	public PhotoHost getExtra();
}
