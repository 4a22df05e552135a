/*
 * Generic single-method callback that receives one value of type T.
 */
package com.selneria.yuikemall.appx;

public interface Callback<T> {
	public void accept(T value);
}
