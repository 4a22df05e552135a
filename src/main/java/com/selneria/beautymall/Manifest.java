/*
 * Custom permission name strings, each prefixed with the app package.
 */
package com.selneria.beautymall;

public final class Manifest {
	public static final class permission {
		public static final String MMOAUTH_CALLBACK = "com.selneria.beautymall.permission.MMOAUTH_CALLBACK";
		public static final String MM_MESSAGE = "com.selneria.beautymall.permission.MM_MESSAGE";
	}
}
