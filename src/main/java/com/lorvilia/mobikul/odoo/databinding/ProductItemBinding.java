/*
 * Declares the binding for one alternative-product card. The constructor keeps the product image
 * view found in the inflated tree. Subclasses implement setHandler and setData, which fill the
 * protected fields the getters return. Instances come from inflate, or from bind for a view
 * already built from item_alternative_product.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.product.ProductHandler;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Base binding for item_alternative_product: an alternative product's card (picture and name)
 * and the handler a tap on it goes to.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productIv;
    // variables
    @Nullable
    protected ProductHandler mHandler;
    @Nullable
    protected ProductData mData;

    /**
     * The view argument has to be the image already found in the inflated tree; it is stored
     * unchanged in the final field.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView productIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productIv = productIv;
    }

    public abstract void setHandler(@Nullable ProductHandler Handler);

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    /**
     * The handler and the data are independent fields: either may be set first, and either may be
     * null.
     */
    public abstract void setData(@Nullable ProductData Data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_alternative_product, root, attachToRoot);
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        return (ProductItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alternative_product);
    }
}
