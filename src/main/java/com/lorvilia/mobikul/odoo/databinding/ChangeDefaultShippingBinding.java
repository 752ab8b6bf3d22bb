/*
 * Declares the radio group of the change-default-shipping dialog and its ChangeDefaultShipping
 * handler variable. The concrete DialogFragmentChangeDefaultShippingBinding stores the handler and
 * routes the dialog's two button taps to it. Only inflate is provided, and it resolves that
 * subclass from the layout id.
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

/**
 * Base binding for dialog_fragment_change_default_shipping: the radio group the addresses are
 * added to, and the handler its two buttons call.
 */
public abstract class ChangeDefaultShippingBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup selectShippingRg;
    // variables
    @Nullable
    protected com.lorvilia.mobikul.odoo.address.dialog.ChangeDefaultShipping mHandler;

    protected ChangeDefaultShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup selectShippingRg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectShippingRg = selectShippingRg;
    }

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.ChangeDefaultShipping Handler);

    @Nullable
    public com.lorvilia.mobikul.odoo.address.dialog.ChangeDefaultShipping getHandler() {
        return mHandler;
    }

    @NonNull
    public static ChangeDefaultShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is the generated subclass, so the button listeners are attached on
        // its first rebind rather than here.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_default_shipping, root, attachToRoot);
    }
}
