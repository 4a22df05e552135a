package com.selneria.yuikemall.imageloader;

/**
 * One load's outcome: file carries the image for image requests, and text carries the UTF-8 body
 * for string requests.
 */
public final class LoadResult {

    public String url;
    public ImageSource file;
    public String text;

    public LoadResult(String url) {
        this.url = url;
    }
}
