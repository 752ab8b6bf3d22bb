/*
 * Holds a Category and a CategoryHandler for a layout whose only bound view is its FrameLayout
 * root, and tracks them with three dirty bits. setVariable dispatches by BR id to setData or
 * setHandler. Each setter stores the value in the field it inherits, ORs in its bit, fires a
 * property-change notification and requests a rebind. invalidateAll replaces the flags with 0x4.
 * executeBindings only clears the flags, so setting either variable never changes a view.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.BR;

/**
 * Binding for layout item_drawer_start_subcategory. It holds the data and handler variables of
 * its base; the layout has no expression that reads them.
 */
public class ItemDrawerStartSubcategoryBinding extends DrawerSubcategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    public ItemDrawerStartSubcategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDrawerStartSubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 is dropped. The result is still
            // nonzero, so hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.data or BR.handler leaves both fields alone and returns false. A
        // value of the wrong type for a matched id throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.lorvilia.mobikul.odoo.model.catalog.Category) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.handler.category.CategoryHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.catalog.Category Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 and keeps any bits already pending, unlike invalidateAll, which
            // assigns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.category.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading any, since no expression in the layout uses data or
            // handler.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
