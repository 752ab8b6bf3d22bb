/*
 * Holds typed references to the five views of the activity_customer_base layout and offers static
 * factories that either inflate that layout or bind to a view tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work through the ViewDataBinding base. The class is abstract, so
 * a concrete subclass finds the views and hands them to the protected constructor.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.petsegypt.android.R;

public abstract class CustomerBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final com.lorvilia.mobikul.odoo.custom.MaterialSearchView searchView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Reached only through a subclass, which must pass each view already located in the inflated
     * hierarchy; the fields are final, so these references stay fixed for the life of the binding.
     */
    protected CustomerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , FrameLayout container
        , CoordinatorLayout mainContent
        , com.lorvilia.mobikul.odoo.custom.MaterialSearchView searchView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CustomerBaseBinding bind(@NonNull View root) {
        // Use when the view tree already exists; the default component from DataBindingUtil is
        // passed on to the two-argument overload.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; with a null root
        // nothing is attached and no parent supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CustomerBaseBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (CustomerBaseBinding)bind(bindingComponent, root, R.layout.activity_customer_base);
    }
    @Deprecated
    @NonNull
    public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen in one step, and the concrete binding for this layout is
        // returned under the abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_base, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_base, null, false, bindingComponent);
    }
}
