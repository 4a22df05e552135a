/*
 * Keeps the port in a static field where 0 means not started. The first call starts MallServer on
 * the backend.port property (default 0) and sets the loopback proxy, and later calls only return
 * that port.
 */
package com.selneria.start;

import com.selneria.backend.MallServer;

/** Starts the backend stand-in once per test JVM and points the app's HTTP clients at it through the proxy setting. */
public final class Backend {
	private static int port;

	private Backend() {
	}

	public static synchronized int start() {
		if (port == 0) {
			try {
				port = MallServer.start(Integer.getInteger("backend.port", 0));
			} catch (java.io.IOException e) {
				throw new IllegalStateException("backend stand-in did not start", e);
			}
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(port));
		}
		return port;
	}
}
