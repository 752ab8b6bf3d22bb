/*
 * Holds one payment method offered at checkout. It parcels its identifier, name and description as
 * three strings in a fixed order. getDescription swaps a missing description for an empty string.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment method (acquirer) of the shop: its identifier (sent back with the order review
 * request), name and description.
 */
public class PaymentAcquirer implements Parcelable {
    private String identifier;
    private String name;
    private String description;

    /**
     * Order must match writeToParcel: identifier, name, description.
     */
    protected PaymentAcquirer(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        description = in.readString();
    }

    public static final Creator<PaymentAcquirer> CREATOR = new Creator<PaymentAcquirer>() {
        @Override
        public PaymentAcquirer createFromParcel(Parcel in) {
            return new PaymentAcquirer(in);
        }

        @Override
        public PaymentAcquirer[] newArray(int size) {
            return new PaymentAcquirer[size];
        }
    };

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        // Never null, so a view can show it directly; a null description is still written to the
        // Parcel as null.
        return description == null ? "" : description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(description);
    }
}
