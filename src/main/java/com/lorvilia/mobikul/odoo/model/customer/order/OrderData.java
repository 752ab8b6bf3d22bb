/*
 * Holds one row of the order list as read from the server, exposed only through getters. The date
 * and total stay as the server's strings and are not parsed.
 */
package com.lorvilia.mobikul.odoo.model.customer.order;

/**
 * One order in a list of orders: its URL on the server (where its details are), name, date,
 * total and status.
 */
public class OrderData {
    private String url;
    private String name;
    private String createDate;
    private String amountTotal;
    private String status;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getStatus() {
        return status;
    }
}
