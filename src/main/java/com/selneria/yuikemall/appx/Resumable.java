/*
 * A Lifecycle that can also report whether it is currently resumed.
 */
package com.selneria.yuikemall.appx;

public interface Resumable extends Lifecycle {
	boolean isResumed();
}
