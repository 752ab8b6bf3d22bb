/*
 * Holds one order's full details as read from the server, exposed only through getters. It carries
 * header, address and amount texts, plus three child lists of OrderProductData, TransactionData
 * and DeliveryOrderData.
 */
package com.lorvilia.mobikul.odoo.model.customer.order;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One order in full: its header, addresses and amounts, its lines, payment transactions and
 * delivery orders.
 */
public class OrderDetailsData extends ApiResponse {
    private String name;
    private String createDate;
    private String status;
    private String billingAddress;
    private String shippingAddress;
    private String deliveryMethod;
    /**
     * The amounts are kept as the server's text, not parsed into numbers.
     */
    private String amountUntaxed;
    private String amountTax;
    private String amountTotal;
    /**
     * Each list starts as an empty ArrayList, so callers can iterate without a null check when the
     * reply leaves that list out.
     */
    private List<OrderProductData> items = new ArrayList<>();
    private List<TransactionData> transactions = new ArrayList<>();
    private List<DeliveryOrderData> deliveryOrders = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getAmountUntaxed() {
        return amountUntaxed;
    }

    public String getAmountTax() {
        return amountTax;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public List<OrderProductData> getItems() {
        return items;
    }

    public List<TransactionData> getTransactions() {
        return transactions;
    }

    public List<DeliveryOrderData> getDeliveryOrders() {
        return deliveryOrders;
    }
}
