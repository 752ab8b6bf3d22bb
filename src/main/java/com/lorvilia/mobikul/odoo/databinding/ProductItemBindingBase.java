/*
 * Declares the binding for a product tile in a list. The constructor stores the picture and name
 * views found in the inflated tree. Subclasses implement five setters that record the slider mode,
 * the product, the click handler and two flags in protected fields, which the getters read back.
 * The two flags are separate inputs, so a tile can be told the user is signed in while the
 * wishlist is disabled, or the reverse. Instances come from inflate or bind, and both are tied to
 * item_product_grid.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.category.ProductItemHandler;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Base binding of a product in a list (item_product_grid; item_catalog_product_list's base
 * extends it): picture, name, the product, its handler, the slider mode and whether the wishlist
 * button shows (signed in, wishlist enabled).
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView productName;
    // variables
    @Nullable
    protected String mSliderMode;
    @Nullable
    protected ProductData mData;
    @Nullable
    protected ProductItemHandler mHandler;
    /**
     * Both flags are primitives, so both hold false until their setters run, and neither can be
     * null.
     */
    protected boolean mIsLoggedIn;
    protected boolean mWishlistEnabled;

    protected ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView productImage, AppCompatTextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
    }

    /**
     * The mode is a free string; the base class does not restrict its values and accepts null.
     */
    public abstract void setSliderMode(@Nullable String SliderMode);

    @Nullable
    public String getSliderMode() {
        return mSliderMode;
    }

    public abstract void setData(@Nullable ProductData Data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable ProductItemHandler Handler);

    @Nullable
    public ProductItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setIsLoggedIn(boolean IsLoggedIn);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setWishlistEnabled(boolean WishlistEnabled);

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    @NonNull
    public static ProductItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_product_grid, root, attachToRoot);
    }

    @NonNull
    public static ProductItemBindingBase bind(@NonNull View view) {
        // This works only on views inflated from item_product_grid, because the cast assumes that
        // layout.
        return (ProductItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_grid);
    }
}
