/*
 * Declares the binding for one order row. Subclasses implement the three setters, which store the
 * order, the presenter and the list position in the protected fields that the getters read back.
 * It has no view fields, and callers get an instance through inflate, which has DataBindingUtil
 * create the concrete binding for item_order.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.OrderDetailPresenter;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

/**
 * Base binding for item_order: one order row with its data, the presenter its click goes to and
 * its position in the list. It exposes no views.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    // variables
    @Nullable
    protected OrderData mData;
    @Nullable
    protected OrderDetailPresenter mHandler;
    /**
     * The position is a primitive, so it reads 0 until setPosition runs and never holds null.
     */
    protected int mPosition;

    protected OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable OrderData Data);

    @Nullable
    public OrderData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable OrderDetailPresenter Handler);

    @Nullable
    public OrderDetailPresenter getHandler() {
        return mHandler;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static OrderItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the concrete subclass for item_order. When attachToRoot is true
        // the row is added to root at once; a RecyclerView adapter has to pass false and let the
        // list attach the row itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot);
    }
}
