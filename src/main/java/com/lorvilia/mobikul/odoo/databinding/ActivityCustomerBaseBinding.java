/*
 * Maps activity_customer_base's views into the fields of CustomerBaseBinding and keeps a one-bit
 * dirty flag. With no variables or expressions, a rebind only clears that flag.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

/**
 * Binding of activity_customer_base: no variables; the root is the main content, the other views
 * are found by their ids. The customer's screens are put into its container.
 */
public class ActivityCustomerBaseBinding extends CustomerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        // App bar, toolbar, container and search view are found by id into slots 1 to 4; the
        // coordinator root takes slot 0.
        sViewsWithIds.put(R.id.search_view, 4);
    }

    /**
     * Replaced by 0x1 in the constructor's invalidateAll, and it stays nonzero, with
     * hasPendingBindings true, until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot order in the order the base constructor takes them: 1 app bar, 3
        // container, 0 coordinator, 4 search view, 2 toolbar.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (MaterialSearchView) bindings[4]
                , (Toolbar) bindings[2]
        );
        // Clears mainContent's binding tag once it has been found.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
