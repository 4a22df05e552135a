/*
 * Orders files newest first by last-modified time, so sorting a list puts the most recently
 * written file at index 0.
 */
package com.selneria.yuikemall.image;

import java.io.File;
import java.util.Comparator;

class FileModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File object1, File object2) {
        return compareLastModified(object1, object2);
    }

    public int compareLastModified(File l, File r) {
        long lv = l.lastModified();
        long rv = r.lastModified();
        
        // Reversed on purpose: a file modified at time 100 sorts before one modified at time 50.
        if(lv < rv) {
            return 1;
        } else if(lv > rv) {
            return -1;
        } else {
            return 0;
        }
    }
}
