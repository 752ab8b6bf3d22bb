/*
 * Reuses the image and name views and the variables of ProductItemBindingBase for the list-row
 * product layout, adding only static inflate and bind methods tied to item_catalog_product_list.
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

import com.petsegypt.android.R;

/**
 * Base binding for item_catalog_product_list: the same views and variables as the grid item's
 * base it extends.
 */
public abstract class BaseProductItemBinding extends ProductItemBindingBase {

    protected BaseProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView productImage, AppCompatTextView productName) {
        // Passes both views through unchanged; this class adds no fields, so all of its state
        // lives in the parent.
        super(_bindingComponent, _root, _localFieldCount, productImage, productName);
    }

    @NonNull
    public static BaseProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_catalog_product_list, root, attachToRoot);
    }

    @NonNull
    public static BaseProductItemBinding bind(@NonNull View view) {
        return (BaseProductItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_catalog_product_list);
    }
}
