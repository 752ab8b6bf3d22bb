package com.lorvilia.mobikul.odoo.model.customer;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * Details of the seller's profile: the address the seller is found at and the number of orders.
 */
public class ProfileDetails extends ApiResponse {
    private String address;
    private int orderCount;

    public String getAddress() {
        return address;
    }

    public int getOrderCount() {
        return orderCount;
    }
}
