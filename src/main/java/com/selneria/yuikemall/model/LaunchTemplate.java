/*
 * Holds the ordered list of frame configs for one launch template, read from and written to JSON
 * under the key "frames". LauncherImages.saveLaunchFrames pairs frame i with image i of a content
 * when it renders.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchTemplate extends JsonModel {

		private static final long serialVersionUID = -1438509107957303092L;
		private ArrayList<LaunchFrameConfig> frames;
		
		@Override
		public void initFields() {
			// Stays null until fillFromJson finds a "frames" array. A missing key or one that is
			// not an array keeps it null, so callers of getFrames must check for null.
			this.frames   = null;
		}

	    @Override
	    public JSONObject toJson() {
	        JSONObject json = new JSONObject();	        
	        
			try { json.put("frames", listToJson(this.frames)); } catch (JSONException e) { }
	        
			return json;
	    }

	    @Override
	    public void fillFromJson(JSONObject json, boolean subStrict) {
	        if(subStrict) super.checkModel(json);
	        
	        // Each entry of the array is parsed as a LaunchFrameConfig, passing on both strict
	        // flags.
	        try { this.frames = listFromJson(json.getJSONArray("frames"), LaunchFrameConfig.class, subStrict, getStrictMode()); } catch (JSONException e) { }
	    }

	    public ArrayList<LaunchFrameConfig> getFrames() { return this.frames; }
	    
		
	    @Override 
		public String toString() {
	        StringBuilder sb = new StringBuilder();
	        sb.append("=== class LcConfigLaunchTemplate ===\n");

	        // Prints the frame count and only the details of the first frame.
	        if (this.frames != null) {
	            sb.append("frames<class LcConfigLaunchFrame> size: " + this.frames.size() + "\n");
	            if (this.frames.size() > 0) {
	                sb.append("--- the first LcConfigLaunchFrame begin ---\n");
	                sb.append(this.frames.get(0).toString() + "\n");
	                sb.append("--- the first LcConfigLaunchFrame end -----\n");
	            }
	        }
	        
	        return sb.toString().trim();
		}
	}
