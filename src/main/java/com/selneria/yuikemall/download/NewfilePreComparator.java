/*
 * Compares lastModified so the later file sorts first. Equal times tie, including two missing
 * files, which both report 0.
 */
package com.selneria.yuikemall.download;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first, by last modification time.
 */
class NewfilePreComparator implements Comparator<File> {
	@Override
	public int compare(File l, File r) {
		long lv = l.lastModified();
		long rv = r.lastModified();
		if (lv < rv) {
			return 1;
		} else if (lv > rv) {
			return -1;
		} else {
			return 0;
		}
	}
}
