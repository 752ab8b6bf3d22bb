/*
 * Holds a title and formatted value pair, used for the subtotal, tax and grand total. It is
 * parcelled so that CheckoutData can carry its price lines.
 */
package com.lorvilia.mobikul.odoo.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a price summary: its title (e.g. "Subtotal") and its formatted value.
 */
public class PriceLine implements Parcelable {
    private String title;
    private String value;

    /**
     * Reads the title, then the value, the order in which writeToParcel writes them.
     */
    protected PriceLine(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public static final Creator<PriceLine> CREATOR = new Creator<PriceLine>() {
        @Override
        public PriceLine createFromParcel(Parcel in) {
            return new PriceLine(in);
        }

        @Override
        public PriceLine[] newArray(int size) {
            return new PriceLine[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
