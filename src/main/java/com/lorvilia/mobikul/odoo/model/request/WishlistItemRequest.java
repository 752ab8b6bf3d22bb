/*
 * Request holding one wishlist item id, set once in the constructor.
 */
package com.lorvilia.mobikul.odoo.model.request;

/**
 * Names one wishlist item (by its id) for a request about it.
 */
public class WishlistItemRequest {
    private final String id;

    public WishlistItemRequest(String id) {
        this.id = id;
    }
}
