// Stand-in for the QQ Open SDK's com.tencent.utils.HttpUtils, of which the app uses the two
// exception types (the later SDK's names for com.tencent.open's, which they extend here).
package com.tencent.utils;

public class HttpUtils {

	public static class HttpStatusException extends com.tencent.open.HttpStatusException {
		private static final long serialVersionUID = 1L;

		public HttpStatusException(String message) {
			super(message);
		}
	}

	public static class NetworkUnavailableException extends com.tencent.open.NetworkUnavailableException {
		private static final long serialVersionUID = 1L;

		public NetworkUnavailableException(String message) {
			super(message);
		}
	}
}
