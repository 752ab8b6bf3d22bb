/*
 * Binds a layout whose only mapped view is its root FrameLayout, so there is no data to bind.
 * invalidateAll sets the single dirty bit 0x1 and requests a rebind, and executeBindings only
 * clears that bit, so hasPendingBindings is true only between those two steps.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_sub_category, which has no variables or expressions: it only maps the root.
 */
public class ActivitySubCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySubCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, the root at index 0, with no includes and no id lookups, then hands
        // the resulting array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the binding tag that mapBindings matched, and setRootTag
        // then records this binding on the root view instead.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x1 so the first executePendingBindings has a pass to run, even though that
        // pass writes nothing to the view.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
