/*
 * Declares the binding for one product picture in a pager. Subclasses implement setHandler and
 * setImageUrl, which fill the protected fields the getters return, and the class exposes no view
 * fields. Instances come from inflate for a new page, or from bind for a view already built from
 * item_view_pager_product_image.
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
import com.lorvilia.mobikul.odoo.address.product.ProductImageHandler;

/**
 * Base binding for item_view_pager_product_image: one product picture (its URL) and the handler
 * a tap on it goes to.
 */
public abstract class ProductImageBindingBase extends ViewDataBinding {
    // variables
    @Nullable
    protected ProductImageHandler mHandler;
    /**
     * The URL is null until setImageUrl runs. The base class does not check the string, so an
     * empty or malformed URL is stored as given.
     */
    @Nullable
    protected String mImageUrl;

    protected ProductImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable ProductImageHandler Handler);

    @Nullable
    public ProductImageHandler getHandler() {
        return mHandler;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ProductImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_view_pager_product_image, root, attachToRoot);
    }

    @NonNull
    public static ProductImageBindingBase bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_view_pager_product_image.
        return (ProductImageBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_view_pager_product_image);
    }
}
