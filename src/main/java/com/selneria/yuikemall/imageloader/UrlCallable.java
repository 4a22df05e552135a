package com.selneria.yuikemall.imageloader;

import java.util.concurrent.Callable;

/**
 * Callable base carrying a URL and a cache flag, both assigned by DownloadTask after it builds its
 * fetch callable.
 */
abstract class UrlCallable implements Callable<Object> {

    protected String url = null;
    protected boolean cacheEnabled = false;
}
