/*
 * Typed binding for the fragment_order_list layout, holding the order recycler view and a single
 * order data variable. The setter is abstract and the getter returns the stored field. The static
 * inflate and bind overloads resolve the binding for that layout, and the deprecated ones take an
 * explicit binding component.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;

public abstract class OrderListBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the same RecyclerView instance is returned for the
     * life of this binding.
     */
    @NonNull
    public final RecyclerView orderRv;

    /**
     * Null until the concrete setData stores a value.
     */
    protected com.lorvilia.mobikul.odoo.model.customer.order.OrderData mData;

    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView orderRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRv = orderRv;
    }

    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.order.OrderData Data);

    @Nullable
    public com.lorvilia.mobikul.odoo.model.customer.order.OrderData getData() {
        return mData;
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent passed with attachToRoot false still supplies layout params to the root, while
        // the caller stays responsible for adding the root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, bindingComponent);
    }
    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderListBinding)bind(bindingComponent, view, R.layout.fragment_order_list);
    }
}
