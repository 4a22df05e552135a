/*
 * Each constant configures one image file cache: its directory name, its minimum file count,
 * whether image sizes are checked, and its lifetime in days.
 */
package com.selneria.yuikemall.download;

import com.selneria.yuikemall.DevelopModeSetting;

public enum YkFileCacheType
{
	Waterfall("waterfall", 10, true/* check image size */, 7),
	Businiss("business", 10, false, 7),
	_Businiss("businessyuike", 10, false, 7),
	Launcher("launcher", 12, false, 30),
	_Launcher("yuikelogo", 10, false, 30),
	;
	public final String name;
	public final int mincnt;
	public final boolean forbidcache;
	public final boolean checkImageSize;
	public final int liveday;
	
	private YkFileCacheType(final String name, final int mincnt, final boolean checkImageSize, final int liveday)
	{
		this.name = name;
		this.mincnt = mincnt;
		// The constructor does not take this flag as an argument. It reads the develop-mode
		// setting once, when the enum initializes, so every constant holds the same value.
		this.forbidcache = DevelopModeSetting.isDevelopForbitLocalImageSave();
		this.checkImageSize = checkImageSize;
		this.liveday = liveday;
	}
}
