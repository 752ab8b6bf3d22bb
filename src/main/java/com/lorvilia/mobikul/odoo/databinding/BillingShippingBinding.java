/*
 * Typed binding for the fragment_billing_shipping layout. It keeps references to two text views
 * and the shipping address spinner, holds an address book as data and a billing/shipping handler
 * as the event target, and offers static factories that inflate or bind that layout. The setters
 * for the two variables are abstract, so a concrete subclass decides how a new value reaches the
 * views, and the getters here only return the last stored field.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public abstract class BillingShippingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final AppCompatSpinner shippingAddressSpinner;

    /**
     * Last address book passed to setData; it stays null until a subclass setter stores one, so
     * callers of getData must handle null.
     */
    protected com.lorvilia.mobikul.odoo.model.customer.address.AddressBook mData;

    protected com.lorvilia.mobikul.odoo.payment.BillingShippingHandler mHandler;

    /**
     * Receives views already located in the inflated hierarchy and stores them as given, while the
     * count of observed fields goes to the ViewDataBinding base.
     */
    protected BillingShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatSpinner shippingAddressSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.shippingAddressSpinner = shippingAddressSpinner;
    }

    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.address.AddressBook Data);

    @Nullable
    public com.lorvilia.mobikul.odoo.model.customer.address.AddressBook getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.payment.BillingShippingHandler Handler);

    @Nullable
    public com.lorvilia.mobikul.odoo.payment.BillingShippingHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static BillingShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless the app installed
        // one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillingShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_shipping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillingShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillingShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and no
        // container supplies its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_shipping, null, false, bindingComponent);
    }
    public static BillingShippingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillingShippingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BillingShippingBinding)bind(bindingComponent, view, R.layout.fragment_billing_shipping);
    }
}
