/*
 * Chooses how DownloadResult finishes the bytes: STR becomes UTF-8 text, and IMAGE is cached and
 * then decoded.
 */
package com.selneria.yuikemall.imageloader;

public enum RequestType {
	STR, IMAGE
}
