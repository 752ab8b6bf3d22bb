/*
 * Request holding a product id and a quantity, both fixed at construction and not exposed through
 * getters.
 */
package com.lorvilia.mobikul.odoo.model.product;

/**
 * Asks for qty units of a product to be added to the bag.
 */
public class AddToBagRequest {
    private final String productId;
    private final int qty;

    public AddToBagRequest(String productId, int qty) {
        this.productId = productId;
        this.qty = qty;
    }
}
