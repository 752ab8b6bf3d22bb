/*
 * Holds one delivery order read from the order-details reply: its name, date and status, the
 * server path of its report and the parent order's name. It exposes these only through getters.
 */
package com.lorvilia.mobikul.odoo.model.customer.order;

/**
 * One delivery order of an order, with the server path of its printable report.
 */
public class DeliveryOrderData {
    private String name;
    private String date;
    private String status;
    private String reportUrl;
    private String orderName;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    /** The name of the order it belongs to: its report is saved under this name. */
    public String getOrderName() {
        return orderName;
    }
}
