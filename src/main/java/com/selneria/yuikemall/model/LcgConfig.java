/*
 * Returns the inherited LcgConfigRedpak only while the current epoch second lies within its
 * start_time and end_time, both inclusive, otherwise null.
 */
package com.selneria.yuikemall.model;

public class LcgConfig extends LcgConfig_ {
	private static final long serialVersionUID = 3685948292028913043L;

	@Override
	public LcgConfigRedpak getRedpak() {
		LcgConfigRedpak temp = super.getRedpak();
		if(temp == null) return null;
		else {
			final long ctime = System.currentTimeMillis() / 1000;
			if(ctime < temp.getStart_time() || ctime > temp.getEnd_time()) {
				return null;
			}
		}
		return temp;
	}

	
}
