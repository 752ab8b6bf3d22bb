/*
 * Declares the views and variables shared by bindings of fragment_dashboard: the recent orders
 * list and four variables. A subclass implements each setter and stores the value in the protected
 * field that the matching getter returns. inflate and bind return the concrete binding for that
 * layout, typed as this base.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;

/**
 * Base binding for layout fragment_dashboard: the customer's name and e-mail, default billing and
 * shipping addresses and recent orders. Variables: data, customerName, customerEmail, handler.
 */
public abstract class AccountBindingBase extends ViewDataBinding {
    /**
     * Kept as a final field so the orders list can be reached through this base type.
     */
    @NonNull
    public final RecyclerView recentOrderRv;

    /**
     * These stay null until the matching setter runs, and the getters return them as stored.
     */
    @Nullable
    protected AccountData mData;
    @Nullable
    protected String mCustomerName;
    @Nullable
    protected String mCustomerEmail;
    @Nullable
    protected AccountHandler mHandler;

    protected AccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recentOrderRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentOrderRv = recentOrderRv;
    }

    /**
     * What each setter does is left to the subclass; the getters here only read the fields it
     * fills.
     */
    public abstract void setData(@Nullable AccountData data);

    @Nullable
    public AccountData getData() {
        return mData;
    }

    public abstract void setCustomerName(@Nullable String customerName);

    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setCustomerEmail(@Nullable String customerEmail);

    @Nullable
    public String getCustomerEmail() {
        return mCustomerEmail;
    }

    public abstract void setHandler(@Nullable AccountHandler handler);

    @Nullable
    public AccountHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static AccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_dashboard and returns its binding; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot);
    }

    @NonNull
    public static AccountBindingBase bind(@NonNull View view) {
        // The view must be the root of a fragment_dashboard layout for the cast to hold.
        return (AccountBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard);
    }
}
