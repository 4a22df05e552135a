/*
 * Builds cart URLs to list the cart, add or remove a SKU, and change a SKU's number. sku_id and
 * number are appended as plain numbers, and each URL gets the current session id through buildUrl.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

public final class CartApi{

    public static final String removeCartUrl(long sku_id) {
        return BeautymallApiBase.buildUrl("cart/remove.php?sku_id="+(sku_id)+"", UserSession.getSid());
    }
    
    public static final String addCartUrl(long sku_id, long number) {
        return BeautymallApiBase.buildUrl("cart/add.php?sku_id="+(sku_id)+"&number="+(number)+"", UserSession.getSid());
    }
    
    public static final String changeCartNumberUrl(long sku_id, long number) {
        return BeautymallApiBase.buildUrl("cart/change_number.php?sku_id="+(sku_id)+"&number="+(number)+"", UserSession.getSid());
    }
    
    /**
     * With no parameters the path ends in a bare '?'.
     */
    public static final String cartListUrl() {
        return BeautymallApiBase.buildUrl("cart/list.php?", UserSession.getSid());
    }
}
