/*
 * Maps activity_checkout's root and its container. With no variables or expressions, a rebind pass
 * only clears the single dirty bit set by invalidateAll.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

/**
 * Binding of activity_checkout: no variables; the checkout steps are added to its container.
 */
public class ActivityCheckoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by id into slot 1; the root, slot 0, is found by its binding tag.
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Replaced by 0x1 in the constructor's invalidateAll, and hasPendingBindings stays true until
     * the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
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
        // Accepts no variables: every id returns false, so the caller knows nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_checkout; root and attachToRoot behave as in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.activity_checkout, root, attachToRoot);
    }

    @NonNull
    public static ActivityCheckoutBinding bind(@NonNull View view) {
        return (ActivityCheckoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_checkout);
    }
}
