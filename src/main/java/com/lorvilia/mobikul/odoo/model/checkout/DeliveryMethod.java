/*
 * Holds the delivery name and its cost as a ready-formatted string. Both are parcelled as strings
 * in the order name, then total, and the Parcel constructor reads them back in that order.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shipping method chosen for the reviewed order: its name and formatted cost.
 */
public class DeliveryMethod implements Parcelable {
    private String name;
    private String total;

    /**
     * Reads in writeToParcel's order: name, then total.
     */
    protected DeliveryMethod(Parcel in) {
        name = in.readString();
        total = in.readString();
    }

    public static final Creator<DeliveryMethod> CREATOR = new Creator<DeliveryMethod>() {
        @Override
        public DeliveryMethod createFromParcel(Parcel in) {
            return new DeliveryMethod(in);
        }

        @Override
        public DeliveryMethod[] newArray(int size) {
            return new DeliveryMethod[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * A formatted text from the shop, not a number to compute with.
     */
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
        dest.writeString(total);
    }
}
