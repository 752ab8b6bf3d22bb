/*
 * Wraps the wishlist reply. Unlike the order lists, wishLists has no initializer, so it is null
 * when the reply omits it.
 */
package com.lorvilia.mobikul.odoo.model.customer.wishlist;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.List;

/**
 * The customer's wishlist as the shop sends it.
 */
public class WishlistData extends ApiResponse {
    private List<WishlistItemData> wishLists;

    public List<WishlistItemData> getWishLists() {
        return wishLists;
    }
}
