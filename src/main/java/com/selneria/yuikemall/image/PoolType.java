/*
 * Names the five pools ThreadPoolManager keeps; schedule routes each task by this value.
 */
package com.selneria.yuikemall.image;

public enum PoolType {
    Network,
    ImageProcSave,
    ImageRead,
    FlowControl,
    Handyman;
}
