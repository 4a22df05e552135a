/*
 * Adds picture selection to the LaunchAdCfg_ fields: getPic_url returns the URL of the picture
 * whose width-to-height ratio is nearest the screen's, or null when the list is null or empty.
 */
package com.selneria.yuikemall.model;

import com.selneria.Yuikelib;

import java.util.ArrayList;

public class LaunchAdCfg extends LaunchAdCfg_ {

	private static final long serialVersionUID = 8696858928793757323L;

	@Override
	public ArrayList<LaunchAdPic> getPic_urls() {
		return super.getPic_urls();
	}

	public String getPic_url() {

		String s = null;

		final ArrayList<LaunchAdPic> xlist = super.getPic_urls();
		if(xlist != null) {

			LaunchAdPic picx = null;
			for(LaunchAdPic tempc : xlist) {
				if(picx == null) {
					picx = tempc;
				} else {
					// The strict less-than keeps the earlier picture on ties. On a 1080x1920
					// screen (ratio 0.5625), a 720x1280 picture (difference 0) beats a 640x960 one
					// (difference about 0.104).
					if(Math.abs(scorefunc(tempc) - scorefunc()) < Math.abs(scorefunc(picx) - scorefunc())) { //相差更小的
						picx = tempc;
					}
				}
			}

			if(picx != null) {
				s = picx.getPic_url();
			}
		}

		return s;
	}

	private float scorefunc(LaunchAdPic picx) {
		return (1f * (picx.getWidth()) / picx.getHeight());
	}

	private float scorefunc() {
		return (1f * (Yuikelib.getScreenWidthPixels()) / Yuikelib.getScreenHeightPixels());
	}

}
