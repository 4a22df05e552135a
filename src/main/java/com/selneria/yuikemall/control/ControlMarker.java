package com.selneria.yuikemall.control;

/**
 * Marker interface.
 */
public interface ControlMarker {

}
