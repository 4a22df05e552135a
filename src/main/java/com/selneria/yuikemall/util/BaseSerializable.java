/*
 * Empty package-private Serializable base that pins a fixed serialVersionUID.
 */
package com.selneria.yuikemall.util;

import java.io.Serializable;

class BaseSerializable implements Serializable {

	private static final long serialVersionUID = 8969365528005690085L;
}
