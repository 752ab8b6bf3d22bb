/*
 * Request carrying the chosen address, shipping method and acquirer as strings, fixed at
 * construction and without getters. The constructor stores them as given, with no check for null
 * or empty values.
 */
package com.lorvilia.mobikul.odoo.model.request;

/**
 * Asks the shop for the order review of the bag with the chosen address, shipping method and
 * payment method; each is empty when its step was not shown.
 */
public class OrderReviewRequest {
    private final String addressId;
    private final String shippingMethodId;
    private final String acquirer;

    public OrderReviewRequest(String addressId, String shippingMethodId, String acquirer) {
        this.addressId = addressId;
        this.shippingMethodId = shippingMethodId;
        this.acquirer = acquirer;
    }
}
