/*
 * Holds one order line as read from the server, exposed only through getters.
 */
package com.lorvilia.mobikul.odoo.model.customer.order;

/**
 * One line of an order: the product (its template id opens its page), quantity and prices.
 */
public class OrderProductData {
    private String templateId;
    private String productName;
    private String thumbNail;
    /**
     * The only numeric field, 0 when the reply omits it; the prices stay as the server's strings.
     */
    private int qty;
    private String priceUnit;
    private String priceSubtotal;

    public String getTemplateId() {
        return templateId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public int getQty() {
        return qty;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceSubtotal() {
        return priceSubtotal;
    }
}
