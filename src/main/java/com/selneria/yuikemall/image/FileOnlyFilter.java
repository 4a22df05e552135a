/*
 * Accepts regular files only, so directories are left out of listings.
 */
package com.selneria.yuikemall.image;

import java.io.File;
import java.io.FileFilter;

class FileOnlyFilter implements FileFilter {

    @Override
    public boolean accept(File pathname) {
        return pathname.isFile();
    }

}
