/*
 * Holds one shipping option, built either by its public constructor or from a Parcel. It parcels
 * id, name, price and description in that order. Price is a formatted string, and getDescription
 * replaces null with an empty string.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery method the shop offers at checkout: its id (sent back with the order review
 * request), name, formatted price and description.
 */
public class ShippingMethod implements Parcelable {
    private int id;
    private String name;
    private String price;
    private String description;

    /**
     * Creates a method in code rather than from a shop response; description may be null.
     */
    public ShippingMethod(int id, String name, String price, String description) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
    }

    /**
     * Reads in writeToParcel's order: the int id, then three strings.
     */
    protected ShippingMethod(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readString();
        description = in.readString();
    }

    public static final Creator<ShippingMethod> CREATOR = new Creator<ShippingMethod>() {
        @Override
        public ShippingMethod createFromParcel(Parcel in) {
            return new ShippingMethod(in);
        }

        @Override
        public ShippingMethod[] newArray(int size) {
            return new ShippingMethod[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        // Returns an empty string for null so that the text can be shown as it is.
        return description == null ? "" : description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(description);
    }
}
