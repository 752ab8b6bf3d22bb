/*
 * Holds the shop's order review and carries it between Android components as a Parcel. The
 * protected constructor and writeToParcel walk the same fields in the same order: first the
 * success, message and accessDenied fields from ApiResponse, then the addresses, delivery,
 * acquirer, the three price lines, the items and the terms. Nested objects go through their own
 * CREATORs. Data binding observers register through the Observable methods and are kept in a
 * transient list that is never parcelled.
 */
package com.lorvilia.mobikul.odoo.model.checkout;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;

import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.common.PriceLine;

import java.util.ArrayList;
import java.util.List;

/**
 * The order review the shop computes from the bag and the chosen address, shipping method and
 * payment method: addresses, delivery, price lines, items, the acquirer and the shop's terms.
 */
public class CheckoutData extends ApiResponse implements Parcelable, Observable {
    private String billingAddress;
    private String shippingAddress;
    private DeliveryMethod delivery;
    private String paymentAcquirer;
    private PaymentAcquirerData paymentAcquirerData;
    private PriceLine subtotal;
    private PriceLine tax;
    private PriceLine grandTotal;
    private ArrayList<OrderReviewItem> items;
    private String termsAndConditions;
    /** The bindings observing this review (it is replaced as a whole, never changed in place). */
    private transient List<OnPropertyChangedCallback> mCallbacks;

    /**
     * Must read exactly what writeToParcel writes, in the same order, because reading one field
     * out of step shifts every later value. Booleans travel as a byte, and any nonzero byte means
     * true.
     */
    protected CheckoutData(Parcel in) {
        success = in.readByte() != 0;
        message = in.readString();
        accessDenied = in.readByte() != 0;
        billingAddress = in.readString();
        shippingAddress = in.readString();
        delivery = in.readParcelable(DeliveryMethod.class.getClassLoader());
        paymentAcquirer = in.readString();
        paymentAcquirerData = in.readParcelable(PaymentAcquirerData.class.getClassLoader());
        subtotal = in.readParcelable(PriceLine.class.getClassLoader());
        tax = in.readParcelable(PriceLine.class.getClassLoader());
        grandTotal = in.readParcelable(PriceLine.class.getClassLoader());
        // Builds the list with OrderReviewItem's CREATOR; a null list written by writeTypedList
        // comes back as null.
        items = in.createTypedArrayList(OrderReviewItem.CREATOR);
        termsAndConditions = in.readString();
    }

    /**
     * Android's factory for reading a CheckoutData back from a Parcel; newArray only sizes arrays.
     */
    public static final Creator<CheckoutData> CREATOR = new Creator<CheckoutData>() {
        @Override
        public CheckoutData createFromParcel(Parcel in) {
            return new CheckoutData(in);
        }

        @Override
        public CheckoutData[] newArray(int size) {
            return new CheckoutData[size];
        }
    };

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    /** The chosen shipping method, or null when the order is not shipped. */
    public DeliveryMethod getDelivery() {
        return delivery;
    }

    public String getPaymentAcquirer() {
        return paymentAcquirer;
    }

    public PaymentAcquirerData getPaymentAcquirerData() {
        return paymentAcquirerData;
    }

    public PriceLine getSubtotal() {
        return subtotal;
    }

    public PriceLine getTax() {
        return tax;
    }

    public PriceLine getGrandTotal() {
        return grandTotal;
    }

    /**
     * Never returns null. With no items it hands out a new empty list on each call, so adding to
     * that list does not change the review.
     */
    public ArrayList<OrderReviewItem> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    /** True when the shop asks the customer to accept its terms before placing the order. */
    public boolean showTermsNCondition(Context context) {
        // Whitespace-only terms count as none, so "  " gives false.
        return termsAndConditions != null && !termsAndConditions.trim().isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same field order as the Parcel constructor; changing one side means changing the other.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(message);
        dest.writeByte((byte) (accessDenied ? 1 : 0));
        dest.writeString(billingAddress);
        dest.writeString(shippingAddress);
        // writeParcelable records a null too, so a review without delivery reads back with
        // delivery null.
        dest.writeParcelable(delivery, flags);
        dest.writeString(paymentAcquirer);
        dest.writeParcelable(paymentAcquirerData, flags);
        dest.writeParcelable(subtotal, flags);
        dest.writeParcelable(tax, flags);
        dest.writeParcelable(grandTotal, flags);
        dest.writeTypedList(items);
        dest.writeString(termsAndConditions);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Created on first registration, since neither the Parcel constructor nor any other code
        // here sets it. Both methods lock the object so registrations from different threads do
        // not interleave on the list.
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing before any registration does nothing.
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }
}
