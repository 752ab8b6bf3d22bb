/*
 * Holds one reviewed line as the shop sends it and parcels it field by field so that a
 * CheckoutData can carry its items. Quantity is the only numeric field; the unit price and the
 * total are formatted strings.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bag line of the reviewed order: product name, quantity, unit price and line total.
 */
public class OrderReviewItem implements Parcelable {
    private String name;
    private int qty;
    private String priceUnit;
    private String total;

    /**
     * Reads name, qty, unit price and total in the order writeToParcel writes them; qty uses
     * readInt to match writeInt.
     */
    protected OrderReviewItem(Parcel in) {
        name = in.readString();
        qty = in.readInt();
        priceUnit = in.readString();
        total = in.readString();
    }

    /**
     * CheckoutData passes this to createTypedArrayList to rebuild its item list.
     */
    public static final Creator<OrderReviewItem> CREATOR = new Creator<OrderReviewItem>() {
        @Override
        public OrderReviewItem createFromParcel(Parcel in) {
            return new OrderReviewItem(in);
        }

        @Override
        public OrderReviewItem[] newArray(int size) {
            return new OrderReviewItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getQty() {
        return qty;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(qty);
        dest.writeString(priceUnit);
        dest.writeString(total);
    }
}
