/*
 * Holds the result of placing an order. isOnlinePayment decides from paymentUrl alone whether a
 * payment page follows; returnUrl is handed out exactly as the shop sent it.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * The order the shop created from the reviewed checkout: its id, name and details URL, and for
 * an acquirer that pays online the payment page and the URL that page returns to.
 */
public class PlaceOrderResponse extends ApiResponse {
    private int orderId;
    private String name;
    private String url;
    private String paymentUrl;
    private String returnUrl;

    public int getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    /** True when the order waits for a payment made on the payment page. */
    public boolean isOnlinePayment() {
        // An empty string counts as no payment page, so both "" and null give false.
        return paymentUrl != null && !paymentUrl.isEmpty();
    }
}
