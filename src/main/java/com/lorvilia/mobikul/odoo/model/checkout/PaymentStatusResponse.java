/*
 * Holds the shop's answer to a payment check on a placed order: the paid flag, the order name and
 * the details URL, all read-only.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * Whether an order placed with an online acquirer has been paid, with the order's name and
 * details URL.
 */
public class PaymentStatusResponse extends ApiResponse {
    private boolean paid;
    private String name;
    private String url;

    public boolean isPaid() {
        return paid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
