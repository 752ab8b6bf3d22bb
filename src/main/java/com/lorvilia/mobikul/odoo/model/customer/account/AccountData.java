/*
 * Holds the dashboard's addresses and recent orders, and answers which address is billing (the
 * first) and which is default shipping (the flagged one, else billing).
 * updateDefaultShippingAddress rebuilds the list with a new flag and order, then tells every
 * observer that all properties changed. Addresses travel through a Parcel with Address's CREATOR,
 * while the recent orders travel as one JSON string written and read back with Gson. The observer
 * list is transient and never parcelled.
 */
package com.lorvilia.mobikul.odoo.model.customer.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.address.Address;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's account data (the dashboard): the address book, billing address first and one
 * flagged as the default shipping address (with none flagged the billing address is the shipping
 * address), and the recent orders. Observed by the dashboard's binding: a change of the default
 * shipping address is told to it as a change of the whole object.
 */
public class AccountData extends ApiResponse implements Observable, Parcelable {
    private ArrayList<Address> addresses = new ArrayList<>();
    private List<OrderData> recentOrders = new ArrayList<>();
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel in) {
            return new AccountData(in);
        }

        @Override
        public AccountData[] newArray(int size) {
            return new AccountData[size];
        }
    };

    public AccountData() {
    }

    protected AccountData(Parcel in) {
        addresses = in.createTypedArrayList(Address.CREATOR);
        // Reads the JSON string written by writeToParcel and rebuilds the list with its generic
        // type, which Gson needs in order to produce OrderData elements.
        recentOrders = new Gson().fromJson(in.readString(), new TypeToken<List<OrderData>>() {}.getType());
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<OrderData> getRecentOrders() {
        return recentOrders;
    }

    /**
     * The first address is billing; an empty book gives null.
     */
    private Address getBilling() {
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    private Address getDefaultShipping() {
        for (Address address : addresses) {
            if (address.isDefaultShipping()) {
                return address;
            }
        }
        // With no address flagged, billing is also the shipping address.
        return getBilling();
    }

    public String getBillingAddress() {
        // Gives empty text when there are no addresses, while the URL getters return null in that
        // case.
        return getBilling() == null ? "" : getBilling().getDisplayName();
    }

    public String getBillingAddressUrl() {
        return getBilling() == null ? null : getBilling().getUrl();
    }

    public String getShippingAddress() {
        return getDefaultShipping() == null ? "" : getDefaultShipping().getDisplayName();
    }

    public String getShippingAddressUrl() {
        return getDefaultShipping() == null ? null : getDefaultShipping().getUrl();
    }

    /**
     * Flags the address with this id (its URL's last segment) as the default shipping address and
     * moves it second, right after the billing address, where ChangeDefaultShippingDialog checks it.
     */
    public void updateDefaultShippingAddress(String addressId) {
        // Builds new Address objects rather than changing the old ones, so lists held elsewhere
        // keep their old flags.
        ArrayList<Address> updated = new ArrayList<>();
        for (Address address : addresses) {
            boolean isDefault = address.getAddressId().equals(addressId);
            // The chosen address is inserted at index 1 unless it comes first; all others are
            // appended. For ids 1,2,3,4 with 4 chosen, the result is 1,4,2,3 with only 4 flagged.
            // Choosing 1 keeps the order 1,2,3,4. Every address not chosen loses its flag.
            updated.add(isDefault && !updated.isEmpty() ? 1 : updated.size(), new Address(address.getUrl(), address.getDisplayName(), isDefault));
        }
        addresses = updated;
        // Observers learn of the new order and flags through this single notification.
        notifyChange();
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells the observers that every property changed (id 0). */
    public void notifyChange() {
        List<OnPropertyChangedCallback> callbacks;
        // Copies the list under the lock and calls the observers outside it, so a callback that
        // adds or removes observers cannot disturb the loop or hold the lock while it runs.
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor: the typed address list first, then the orders as
        // JSON.
        dest.writeTypedList(addresses);
        dest.writeString(new Gson().toJson(recentOrders));
    }
}
