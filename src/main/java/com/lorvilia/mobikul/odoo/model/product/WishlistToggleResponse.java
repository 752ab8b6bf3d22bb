/*
 * Reply to a wishlist toggle. addedToWishlist is false when the reply omits it, which reads as
 * removed.
 */
package com.lorvilia.mobikul.odoo.model.product;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * The reply to adding a product to, or removing it from, the wishlist: whether it is in it now.
 */
public class WishlistToggleResponse extends ApiResponse {
    private boolean addedToWishlist;

    public boolean isAddedToWishlist() {
        return addedToWishlist;
    }
}
