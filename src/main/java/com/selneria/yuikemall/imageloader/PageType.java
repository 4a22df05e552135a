/*
 * Instances are the fixed constants plus any built inside the package, each pairing a name with
 * the LoadLevel its tasks queue at. Because equals and hashCode use the name alone, two instances
 * with the same name but different levels match. Cancelling by one of them therefore drops tasks
 * of every level filed under that name.
 */
package com.selneria.yuikemall.imageloader;

import java.io.Serializable;

/**
 * The kind of page a load belongs to, with the level its tasks run at (a higher level runs
 * first). Tasks can be cancelled by page type; equality uses the name only.
 */
public class PageType implements Serializable {
	private static final long serialVersionUID = 2906135245412407781L;

	public static final PageType NETWORK = new PageType("Config", LoadLevel.Level3);
	public static final PageType LAUNCHER = new PageType("Report", LoadLevel.Level1);
	public static final PageType WATERFALL = new PageType("Waterfall", LoadLevel.Level2);
	public static final PageType NORMAL = new PageType("Businiss", LoadLevel.Level2);
	public static final PageType COMMON = new PageType("Gallery", LoadLevel.Level3);
	public static final PageType MY = new PageType("Detail", LoadLevel.Level3);
	public static final PageType SHARE = new PageType("Share", LoadLevel.Level3);

	public final String name;
	public final LoadLevel level;

	PageType(String name, LoadLevel level) {
		this.name = name;
		this.level = level;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PageType && ((PageType) o).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
