/*
 * Decides whether downloaded bytes become UTF-8 text or a decoded bitmap.
 */
package com.selneria.yuikemall.image;

public enum LoadType {
	STR,
	IMAGE;
}
