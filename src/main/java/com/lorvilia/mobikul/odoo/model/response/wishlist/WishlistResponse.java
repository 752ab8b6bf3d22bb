package com.lorvilia.mobikul.odoo.model.response.wishlist;

import com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistData;

/**
 * The reply to the wishlist request: the wishlist itself (WishlistData, under the name the request
 * uses).
 */
public class WishlistResponse extends WishlistData {
}
