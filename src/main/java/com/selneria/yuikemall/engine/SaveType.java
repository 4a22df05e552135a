/*
 * Tells whether a successful network reply is stored in the in-memory response cache.
 */
package com.selneria.yuikemall.engine;

public enum SaveType {

    SaveIfNetwork,
    NoSave,
}
