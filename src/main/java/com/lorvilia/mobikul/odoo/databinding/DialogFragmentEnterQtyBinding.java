/*
 * Exposes the quantity input field and the done button of the enter-quantity dialog, so the dialog
 * code can read the typed text and attach its own click listener. The binding holds no variables:
 * invalidateAll marks 0x1 and requests a rebind, executeBindings just clears the flags, and
 * setVariable and onFieldChange always return false. inflate and bind return this class directly.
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
 * Binds dialog_fragment_enter_qty: the field a quantity is typed in and its done button. No
 * variables; dirty bit 0x1 full rebind.
 */
public class DialogFragmentEnterQtyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are located by id. Slots 1 and 2 follow the tagged root at 0, which is why
        // mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.qty_et, 1);
        sViewsWithIds.put(R.id.qty_done_btn, 2);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText qtyEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton qtyDoneBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 0x1, so hasPendingBindings
     * stays true until the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentEnterQtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentEnterQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.qtyEt = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        // No tag is cleared on these two views because they were matched by id, not by a binding
        // tag.
        this.qtyDoneBtn = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_enter_qty, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding bind(@NonNull View view) {
        return (DialogFragmentEnterQtyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_enter_qty);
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
        // No variable ids exist for this layout, so every call reports that the variable was not
        // used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
