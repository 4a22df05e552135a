/*
 * Callbacks that CartAdapter uses to report cart edits, removals and reloads to its host.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Sku;

interface CartActionListener {
    void reload();
    void onItemChanged(Sku sku); // 修改了购物车项目.
    void onItemRemoved(Sku sku); // 删除了一个购物车项目
    void onBrowseMore();
}
