/*
 * Holds one payment transaction of an order as read from the server: reference, acquirer, date,
 * amount and status. All are kept as strings and exposed only through getters.
 */
package com.lorvilia.mobikul.odoo.model.customer.order;

/**
 * One payment transaction of an order.
 */
public class TransactionData {
    private String reference;
    private String acquirer;
    private String date;
    private String amount;
    private String status;

    public String getReference() {
        return reference;
    }

    public String getAcquirer() {
        return acquirer;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
