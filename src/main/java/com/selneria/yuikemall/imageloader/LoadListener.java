/*
 * Two-outcome callback for loads; the loaders assert in debug that neither runs on the main
 * thread.
 */
package com.selneria.yuikemall.imageloader;

public interface LoadListener {
    public void onLoaded(LoadResult loadResult);
    public void onError(String url, Exception ex);
}
