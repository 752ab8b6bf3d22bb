/*
 * Wraps the shop's acquirer list. The getter hands out a fresh empty list when the shop sent none,
 * so callers never see null.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;

/**
 * The payment methods the shop accepts for the customer's checkout.
 */
public class PaymentAcquirerResponse extends ApiResponse {
    private ArrayList<PaymentAcquirer> acquirers;

    public ArrayList<PaymentAcquirer> getAcquirers() {
        return acquirers == null ? new ArrayList<>() : acquirers;
    }
}
