/*
 * Wraps the order-list reply. The list starts empty, so getOrders returns an empty list rather
 * than null when the reply has no orders.
 */
package com.lorvilia.mobikul.odoo.model.customer.order;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in customer's orders, newest first.
 */
public class OrderListData extends ApiResponse {
    private List<OrderData> orders = new ArrayList<>();

    public List<OrderData> getOrders() {
        return orders;
    }
}
