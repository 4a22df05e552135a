package com.selneria.beautymall.api;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
