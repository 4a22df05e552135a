/*
 * Callback that receives a ListType when a list type changes.
 */
package com.selneria.yuikemall.appx.fragment;

public interface TypeListener {
    void onTypeChanged(ListType listType);
}
