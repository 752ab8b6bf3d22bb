/*
 * Binding base for the item_order_product_info layout. It exposes no view fields, only two
 * variables: a handler and the order product data. The setters are abstract, so a subclass stores
 * each value and decides how the views respond, while the getters return the stored fields
 * directly. The static factories inflate the layout or bind a view tree already inflated from it.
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

public abstract class OrderProductInfoBinding extends ViewDataBinding {
    // variables
        @Nullable
        protected com.lorvilia.mobikul.odoo.address.dialog.OrderProductHandler mHandler;
        @Nullable
        protected com.lorvilia.mobikul.odoo.model.customer.order.OrderProductData mData;

    /**
     * Takes no view arguments, so this type exposes no view fields; only the base binding state is
     * set up.
     */
    protected OrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        /**
         * No default implementation: the subclass must store the handler and decide how view
         * events reach it.
         */
        public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.OrderProductHandler Handler);
        @Nullable
        public com.lorvilia.mobikul.odoo.address.dialog.OrderProductHandler getHandler() {
            return mHandler;
        }
        /**
         * Also abstract; the annotation allows null, and what the views show for null data depends
         * on the subclass.
         */
        public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.order.OrderProductData Data);
        @Nullable
        public com.lorvilia.mobikul.odoo.model.customer.order.OrderProductData getData() {
            return mData;
        }
    //[END variables]

    @NonNull
    public static OrderProductInfoBinding bind(@NonNull View root) {
        // Uses the default component for a view tree already inflated from this layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static OrderProductInfoBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (OrderProductInfoBinding)bind(bindingComponent, root, R.layout.item_order_product_info);
    }
    @Deprecated
    @NonNull
    public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root, so root must then be
        // non-null for LayoutInflater to attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product_info, null, false, bindingComponent);
    }
}
