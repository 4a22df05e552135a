/*
 * Receives a finished load result, or the URL and exception of a failed load.
 */
package com.selneria.yuikemall.image;

public interface LoadListener {
	void onLoaded(LoadResult result);
	void onError(String url, Exception e);
}
