package com.selneria.yuikemall.control.viewflow;

/**
 * The side a scroll moves toward: LEFT or RIGHT.
 */
enum ScrollDirection {

    /** The LEFT side. */
    LEFT,
    /** The RIGHT side. */
    RIGHT
}
