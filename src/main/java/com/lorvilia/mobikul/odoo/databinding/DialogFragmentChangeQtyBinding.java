/*
 * Gives the quantity dialog direct access to the LinearLayout that holds its rows, inside a
 * ScrollView root. With no variables there is nothing to bind: invalidateAll sets 0x1 and requests
 * a rebind, executeBindings only clears the flags, and setVariable rejects every id. Callers
 * create it through inflate or bind and then fill qtyContainer themselves.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

/**
 * Binds dialog_fragment_change_qty: the container the quantity rows (item_qty) are added to. No
 * variables; dirty bit 0x1 full rebind.
 */
public class DialogFragmentChangeQtyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // qty_container takes slot 1 because slot 0 is the tagged root, so mapBindings is asked
        // for 2 slots to match.
        sViewsWithIds.put(R.id.qty_container, 1);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout qtyContainer;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public DialogFragmentChangeQtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogFragmentChangeQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This view was found by id rather than by a binding tag, so there is no tag to clear
        // here, unlike the root below.
        this.qtyContainer = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogFragmentChangeQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_qty, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentChangeQtyBinding bind(@NonNull View view) {
        return (DialogFragmentChangeQtyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_change_qty);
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
        // Always returns false because the layout declares no variables, so passing any id has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout depends on data, so a rebind only resets the flags that
        // hasPendingBindings checks.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
