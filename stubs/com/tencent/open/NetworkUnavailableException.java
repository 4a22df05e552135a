// Stand-in for the QQ Open SDK's com.tencent.open.NetworkUnavailableException: the open API could
// not be reached.
package com.tencent.open;

public class NetworkUnavailableException extends Exception {
	private static final long serialVersionUID = 1L;

	public NetworkUnavailableException(String message) {
		super(message);
	}
}
