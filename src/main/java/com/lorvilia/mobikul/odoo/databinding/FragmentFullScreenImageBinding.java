/*
 * Gives typed access to the pager of the fragment_full_screen_image_scroll layout and provides
 * factories that inflate or bind that layout. It declares no layout variables, so the binding only
 * supplies the pager reference.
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

public abstract class FragmentFullScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvilia.mobikul.odoo.custom.ExtendedViewPager fullScreenProductViewPager;

    /**
     * Reached only from a subclass, which must pass the pager found in the inflated views; the
     * field is final and marked non-null.
     */
    protected FragmentFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvilia.mobikul.odoo.custom.ExtendedViewPager fullScreenProductViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenProductViewPager = fullScreenProductViewPager;
    }

    @NonNull
    public static FragmentFullScreenImageBinding bind(@NonNull View root) {
        // Binds a view tree already inflated from this layout, passing the default component from
        // DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attach choice unchanged, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentFullScreenImageBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentFullScreenImageBinding)bind(bindingComponent, root, R.layout.fragment_full_screen_image_scroll);
    }
    @Deprecated
    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_image_scroll, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_image_scroll, null, false, bindingComponent);
    }
}
