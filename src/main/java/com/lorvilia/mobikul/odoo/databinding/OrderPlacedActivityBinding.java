/*
 * Declares the binding for the order-placed screen. The constructor receives the container frame
 * and the toolbar, already found in the inflated tree. Subclasses implement setOrderName and
 * setHandler, which fill the protected fields the getters return. Instances come from inflate for
 * a new view tree, or from bind for a tree already inflated from activity_order_placed.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.payment.OrderPlacedHandler;

/**
 * Base binding for R.layout.activity_order_placed: the container the order details open in and
 * the toolbar, with the placed order's name and the handler.
 */
public abstract class OrderPlacedActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    protected String mOrderName;

    protected OrderPlacedHandler mHandler;

    protected OrderPlacedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setOrderName(@Nullable String orderName);

    @Nullable
    public String getOrderName() {
        return mOrderName;
    }

    public abstract void setHandler(@Nullable OrderPlacedHandler handler);

    @Nullable
    public OrderPlacedHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static OrderPlacedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_placed, root, attachToRoot);
    }

    @NonNull
    public static OrderPlacedActivityBinding bind(@NonNull View view) {
        // The cast to this type holds only if the view was inflated from activity_order_placed.
        return (OrderPlacedActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_placed);
    }
}
