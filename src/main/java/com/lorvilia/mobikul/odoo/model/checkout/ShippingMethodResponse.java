/*
 * Wraps the shop's shipping method list. The getter returns a new empty list instead of null when
 * the shop sent none.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;

/**
 * The shop's active shipping methods for the customer's checkout.
 */
public class ShippingMethodResponse extends ApiResponse {
    private ArrayList<ShippingMethod> shippingMethods;

    public ArrayList<ShippingMethod> getShippingMethods() {
        return shippingMethods == null ? new ArrayList<>() : shippingMethods;
    }
}
