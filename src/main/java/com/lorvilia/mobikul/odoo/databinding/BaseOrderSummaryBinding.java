/*
 * Declares the four views of the checkout order review screen that callers use directly, along
 * with three variables (data, context and handler) whose setters the generated subclass
 * implements. Callers inflate or bind through the static methods, which resolve the subclass from
 * the layout id and return this base type, and then set the variables. Each getter returns what
 * was last set, or null before that. The items RecyclerView is exposed so callers can give it an
 * adapter.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.model.checkout.CheckoutData;
import com.lorvilia.mobikul.odoo.payment.CheckoutHandler;

/**
 * Base binding for R.layout.fragment_checkout_order_review: the scrolling container, the payment
 * acquirer heading, the items list and the shipping method heading, with the review data, the
 * context and the handler.
 */
public abstract class BaseOrderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final AppCompatTextView paymentAcquirer;
    @NonNull
    public final RecyclerView productRv;
    @NonNull
    public final AppCompatTextView shippingMethod;

    protected CheckoutData mData;

    /**
     * The Context is held as a binding variable so the layout's expressions can reach resources
     * through it; the binding keeps a strong reference to whatever the caller passed until it is
     * set again.
     */
    protected Context mContext;

    protected CheckoutHandler mHandler;

    protected BaseOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView container, AppCompatTextView paymentAcquirer, RecyclerView productRv, AppCompatTextView shippingMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.paymentAcquirer = paymentAcquirer;
        this.productRv = productRv;
        this.shippingMethod = shippingMethod;
    }

    public abstract void setData(@Nullable CheckoutData Data);

    @Nullable
    public CheckoutData getData() {
        return mData;
    }

    public abstract void setContext(@Nullable Context Context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setHandler(@Nullable CheckoutHandler Handler);

    @Nullable
    public CheckoutHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static BaseOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_order_review, root, attachToRoot);
    }

    @NonNull
    public static BaseOrderSummaryBinding bind(@NonNull View view) {
        return (BaseOrderSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_checkout_order_review);
    }
}
