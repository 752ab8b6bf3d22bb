/*
 * Holds one address entry and parcels the URL, the display name and the default flag, in that
 * order. getAddressId derives the id from the URL rather than storing it. AccountData and
 * AddressBook use the flag to pick the default shipping address.
 */
package com.lorvilia.mobikul.odoo.model.customer.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One address of the customer as the shop lists it: its URL on the server (the last path segment
 * is the address's id), the text shown for it, and whether it is the default shipping address.
 */
public class Address implements Parcelable {
    private String url;
    private String displayName;
    private boolean defaultShipping;

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * AccountData uses this to rebuild entries with a new default flag.
     */
    public Address(String url, String displayName, boolean defaultShipping) {
        this.url = url;
        this.displayName = displayName;
        this.defaultShipping = defaultShipping;
    }

    protected Address(Parcel in) {
        url = in.readString();
        displayName = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        defaultShipping = in.readByte() != 0;
    }

    public String getUrl() {
        return url;
    }

    /** The address as text, lines separated by "\n"; blank for a billing address not yet given. */
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    /** The address's id: the last path segment of its URL. */
    public String getAddressId() {
        // split drops trailing empty parts, so "/my/address/12" and "/my/address/12/" both give
        // "12". A URL with no slash returns itself.
        String[] segments = url.split("/");
        return segments[segments.length - 1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(displayName);
        dest.writeByte((byte) (defaultShipping ? 1 : 0));
    }
}
