/*
 * Marker interface with no methods; implementing it is the whole contract.
 */
package com.selneria.yuikemall.control;

public interface EmptyMarker {
}
