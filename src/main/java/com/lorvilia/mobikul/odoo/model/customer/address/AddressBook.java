/*
 * Holds the address book the shop returns and answers three views of it: billing (the first
 * entry), default shipping (the flagged entry, else billing), and the remaining addresses.
 * getAddressesNames flattens each display name to one line. Once setContext has supplied a
 * context, it also labels the default shipping entry with a formatted string. The context is
 * transient and stays out of serialised data.
 */
package com.lorvilia.mobikul.odoo.model.customer.address;

import android.content.Context;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's address book from the shop: the billing address first (its display name is blank
 * while none has been given), then the others. One of them is flagged as the default shipping
 * address; with none flagged the billing address is the shipping address.
 */
public class AddressBook extends ApiResponse {
    private List<Address> addresses = new ArrayList<>();
    private transient Context mContext;

    public List<Address> getAddresses() {
        return addresses;
    }

    /** The context the names are labelled in (see getAddressesNames). */
    public void setContext(Context context) {
        mContext = context;
    }

    public Address getBillingAddress() {
        // An empty book gives null.
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    public Address getDefaultShippingAddress() {
        for (Address address : addresses) {
            if (address.isDefaultShipping()) {
                return address;
            }
        }
        return getBillingAddress();
    }

    /** The addresses other than the billing address and the default shipping address. */
    public List<Address> getAdditionalAddresses() {
        List<Address> additionalAddresses = new ArrayList<>();
        Address defaultShippingAddress = getDefaultShippingAddress();
        // Starts at index 1 to skip billing and compares by identity. For billing B, flagged D,
        // and others A and C, the result is A, C. With none flagged, every entry after billing is
        // returned.
        for (int i = 1; i < addresses.size(); i++) {
            if (addresses.get(i) != defaultShippingAddress) {
                additionalAddresses.add(addresses.get(i));
            }
        }
        return additionalAddresses;
    }

    /**
     * The display names in list order, each on one line; with a context set, the default shipping
     * address is labelled as such.
     */
    public List<String> getAddressesNames() {
        List<String> names = new ArrayList<>();
        Address defaultShippingAddress = getDefaultShippingAddress();
        for (Address address : addresses) {
            // The pattern matches each line break, so the lines "Street 1" and "City" become
            // "Street 1, City".
            String name = address.getDisplayName().replaceAll("\\n", ", ");
            // Without setContext no label is added. The identity check labels only the flagged
            // entry, or billing when none is flagged.
            if (mContext != null && address == defaultShippingAddress) {
                name = mContext.getString(R.string.x_default_shipping, name);
            }
            names.add(name);
        }
        return names;
    }
}
