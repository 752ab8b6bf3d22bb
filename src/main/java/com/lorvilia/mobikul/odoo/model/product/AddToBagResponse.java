/*
 * Reply to an add-to-bag call; cartCount is 0 when the reply omits it.
 */
package com.lorvilia.mobikul.odoo.model.product;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * The reply to adding a product to the bag: the number of units the bag now holds.
 */
public class AddToBagResponse extends ApiResponse {
    private int cartCount;

    public int getCartCount() {
        return cartCount;
    }
}
