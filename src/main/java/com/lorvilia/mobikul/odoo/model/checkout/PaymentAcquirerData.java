/*
 * Holds the payment method attached to a reviewed order and is parcelled inside CheckoutData. It
 * writes status as one byte, then the identifier, then the name.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payment method chosen for the reviewed order: whether the shop accepts it for this order
 * (status), its identifier and name.
 */
public class PaymentAcquirerData implements Parcelable {
    private boolean status;
    private String identifier;
    private String name;

    protected PaymentAcquirerData(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        status = in.readByte() != 0;
        identifier = in.readString();
        name = in.readString();
    }

    public static final Creator<PaymentAcquirerData> CREATOR = new Creator<PaymentAcquirerData>() {
        @Override
        public PaymentAcquirerData createFromParcel(Parcel in) {
            return new PaymentAcquirerData(in);
        }

        @Override
        public PaymentAcquirerData[] newArray(int size) {
            return new PaymentAcquirerData[size];
        }
    };

    /**
     * The shop's flag for this order; the getter name follows bean naming for a boolean field
     * called status.
     */
    public boolean isStatus() {
        return status;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(identifier);
        dest.writeString(name);
    }
}
