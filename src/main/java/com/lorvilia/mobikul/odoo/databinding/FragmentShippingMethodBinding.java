/*
 * Abstract type that callers use for the shipping-method layout. It holds the radio group passed
 * in by a subclass and the handler field. Setting the handler and doing the binding are left to a
 * subclass, such as FragmentShippingMethodBindingImpl. inflate and bind go through
 * DataBindingUtil, so callers never name the subclass.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.payment.ShippingMethodHandler;

/**
 * Base binding for R.layout.fragment_shipping_method: the radio group the shipping methods are
 * added to, and the handler of its continue button.
 */
public abstract class FragmentShippingMethodBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup shippingMethodRg;

    /**
     * Written by the subclass's setHandler and read when the continue button is clicked; null
     * until a handler is set.
     */
    protected ShippingMethodHandler mHandler;

    protected FragmentShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGroup shippingMethodRg) {
        // The subclass passes 0 here: it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingMethodRg = shippingMethodRg;
    }

    /**
     * An override has to store the value in mHandler, or getHandler will not return it.
     */
    public abstract void setHandler(@Nullable ShippingMethodHandler Handler);

    @Nullable
    public ShippingMethodHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, root, attachToRoot);
    }

    @NonNull
    public static FragmentShippingMethodBinding bind(@NonNull View view) {
        return (FragmentShippingMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shipping_method);
    }
}
