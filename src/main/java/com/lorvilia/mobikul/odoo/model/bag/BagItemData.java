/*
 * Holds one bag line as received. Prices, discount and total stay strings and are not parsed or
 * recomputed here. Only qty has a setter and is @Bindable, so only a view bound to it redraws on
 * change.
 */
package com.lorvilia.mobikul.odoo.model.bag;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.mobikul.odoo.BR;

/**
 * One line of the bag: its product, unit and reduced price, discount, quantity, line total and
 * the shop's message about it. The quantity is observed by the line's view.
 */
public class BagItemData extends BaseObservable {
    private String lineId;
    private String productId;
    private String templateId;
    private String productName;
    private String thumbNail;
    private String priceUnit;
    private String priceReduce;
    private String discount;
    /**
     * A plain int, 0 until set.
     */
    private int qty;
    private String total;
    private String message;

    public String getLineId() {
        return lineId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    /** The reduced unit price, "" when the product is not reduced. */
    public String getPriceReduce() {
        return priceReduce;
    }

    public String getDiscount() {
        return discount;
    }

    @Bindable
    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        // Changes qty alone: total, prices and discount are left as they were, and only BR.qty is
        // notified.
        this.qty = qty;
        notifyPropertyChanged(BR.qty);
    }

    public String getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }
}
