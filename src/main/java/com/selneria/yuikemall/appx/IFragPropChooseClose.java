/*
 * One boolean-returning hook for closing the item property-choose fragment.
 */
package com.selneria.yuikemall.appx;

public interface IFragPropChooseClose {
    boolean tryCloseItemPropChooseFragment();
}
