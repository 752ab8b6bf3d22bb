/*
 * Exposes the product list of the fragment_wishlist layout and one data variable, plus factories
 * that inflate or bind that layout. getData returns whatever the subclass last stored in mData.
 * Because setData is abstract, how the data reaches the views is left to the subclass.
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

public abstract class FragmentWishlistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wishlistProductRv;
    // variables
        @Nullable
        protected com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistData mData;

    protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView wishlistProductRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wishlistProductRv = wishlistProductRv;
    }
        /**
         * No default body: the concrete binding decides how storing the data updates the bound
         * views, and the annotation allows null.
         */
        public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistData Data);
        @Nullable
        public com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistData getData() {
            return mData;
        }
    //[END variables]

    @NonNull
    public static FragmentWishlistBinding bind(@NonNull View root) {
        // Binds a view tree already inflated from this layout, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice on, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentWishlistBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentWishlistBinding)bind(bindingComponent, root, R.layout.fragment_wishlist);
    }
    @Deprecated
    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every creation path ends here, in the other inflateInternal call, or in the bind
        // overload above, and all of them use R.layout.fragment_wishlist, so the returned object
        // always belongs to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, null, false, bindingComponent);
    }
}
