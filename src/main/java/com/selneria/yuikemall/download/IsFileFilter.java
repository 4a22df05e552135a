/*
 * Accepts only regular files as reported by File.isFile, so directories and nonexistent paths are
 * rejected.
 */
package com.selneria.yuikemall.download;

import java.io.File;
import java.io.FileFilter;

class IsFileFilter implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        return pathname.isFile();
    }
}
