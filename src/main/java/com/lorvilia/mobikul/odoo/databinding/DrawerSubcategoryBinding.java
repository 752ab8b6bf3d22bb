/*
 * Typed binding for the item_drawer_start_subcategory layout, pairing a catalog category as data
 * with a category handler for events. It declares no view fields of its own. The abstract setters
 * leave storing the two variables and refreshing the views to a subclass, while the getters return
 * whatever was last stored. Every static inflate and bind method ends in a ViewDataBinding call
 * with the same layout id.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public abstract class DrawerSubcategoryBinding extends ViewDataBinding {

    protected com.lorvilia.mobikul.odoo.model.catalog.Category mData;

    protected com.lorvilia.mobikul.odoo.handler.category.CategoryHandler mHandler;

    /**
     * No views are passed in, so bound views are reachable only through getRoot or a subclass.
     */
    protected DrawerSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.catalog.Category Data);

    @Nullable
    public com.lorvilia.mobikul.odoo.model.catalog.Category getData() {
        return mData;
    }
    /**
     * Abstract so a subclass can mark the handler dirty and schedule a rebind; storing into
     * mHandler is also its job, since getHandler only reads the field.
     */
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.category.CategoryHandler Handler);

    @Nullable
    public com.lorvilia.mobikul.odoo.handler.category.CategoryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DrawerSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_start_subcategory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_start_subcategory, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from item_drawer_start_subcategory, and the result of the base bind
     * call is cast to this type.
     */
    public static DrawerSubcategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerSubcategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DrawerSubcategoryBinding)bind(bindingComponent, view, R.layout.item_drawer_start_subcategory);
    }
}
