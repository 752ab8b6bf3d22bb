/*
 * Holds the bag the shop returns: its lines plus the subtotal, tax and grand total, each a price
 * line with a title and a formatted value. Everything is read through getters only.
 */
package com.lorvilia.mobikul.odoo.model.cart;

import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.bag.BagItemData;
import com.lorvilia.mobikul.odoo.model.common.PriceLine;

import java.util.List;

/**
 * The bag as the shop sends it: its lines and the totals the shop computes from them.
 */
public class BagData extends ApiResponse {
    private List<BagItemData> items;
    private PriceLine subtotal;
    private PriceLine tax;
    private PriceLine grandTotal;

    public List<BagItemData> getItems() {
        return items;
    }

    /**
     * Reads the item list directly, so it is true exactly when the shop sent zero lines.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    public PriceLine getSubtotal() {
        return subtotal;
    }

    public PriceLine getTax() {
        return tax;
    }

    public PriceLine getGrandTotal() {
        return grandTotal;
    }
}
