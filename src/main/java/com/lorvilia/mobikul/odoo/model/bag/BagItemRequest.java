/*
 * Carries a bag line's id, and optionally its new quantity, for a request about that line. Both
 * values are fixed at construction.
 */
package com.lorvilia.mobikul.odoo.model.bag;

/**
 * Names one bag line (and, for a quantity change, its new quantity) for a request about it.
 */
public class BagItemRequest {
    private final String lineId;
    /**
     * Boxed so that a request naming only the line leaves it null, which no int quantity could
     * express.
     */
    private final Integer qty;

    public BagItemRequest(String lineId) {
        this.lineId = lineId;
        this.qty = null;
    }

    public BagItemRequest(String lineId, int qty) {
        this.lineId = lineId;
        this.qty = qty;
    }
}
