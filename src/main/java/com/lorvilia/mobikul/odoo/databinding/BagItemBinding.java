/*
 * Binds the item_bag layout, exposing its delete icon, header, product image and quantity button,
 * and carrying the row's data, handler, position, login flag and wishlist flag as layout
 * variables. Subclasses implement the abstract setters and store into the protected fields that
 * the getters return. The bind and inflate overloads resolve the default binding component when
 * none is given and hand off to ViewDataBinding for the item_bag resource.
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
import com.lorvilia.mobikul.odoo.bag.BagItemHandler;
import com.lorvilia.mobikul.odoo.model.bag.BagItemData;

public abstract class BagItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIv;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton qtyBtn;
    // variables
    @Nullable
    protected BagItemData mData;
    @Nullable
    protected BagItemHandler mHandler;
    protected boolean mIsLoggedIn;
    /**
     * The position defaults to 0, and the login and wishlist flags default to false, until their
     * setters run.
     */
    protected int mPosition;
    protected boolean mWishlistEnabled;

    /**
     * Concrete subclasses pass in the four views they located, and the superclass receives the
     * count of observable fields to watch.
     */
    protected BagItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView deleteIv
            , android.widget.RelativeLayout header
            , androidx.appcompat.widget.AppCompatImageView productIv
            , androidx.appcompat.widget.AppCompatButton qtyBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIv = deleteIv;
        this.header = header;
        this.productIv = productIv;
        this.qtyBtn = qtyBtn;
    }

    public static BagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast, so the item_bag layout's binder must produce a
        // BagItemBinding subclass.
        return (BagItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_bag);
    }

    public abstract void setData(@Nullable BagItemData data);

    public BagItemData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable BagItemHandler handler);

    public BagItemHandler getHandler() {
        return mHandler;
    }

    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only shapes the layout parameters and the view is left
        // for the caller to attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bag, root, attachToRoot, bindingComponent);
    }

    public static BagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means no parent layout parameters are applied, and false leaves the row view
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bag, null, false, bindingComponent);
    }

    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setWishlistEnabled(boolean wishlistEnabled);

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

}
