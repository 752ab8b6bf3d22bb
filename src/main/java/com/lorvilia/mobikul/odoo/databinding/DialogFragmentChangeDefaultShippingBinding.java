/*
 * Makes the dialog's two buttons reach the handler without any listener code in the dialog itself.
 * The constructor maps four views and wraps source ids 1 and 2 in ClickListener objects that
 * report back to _internalCallbackOnClick. invalidateAll sets bit 0x2, so the first
 * executeBindings attaches those listeners. setHandler only stores the handler and marks a bit,
 * because the tap callback looks up mHandler on every click; a handler set after inflation
 * therefore works without another rebind.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.ChangeDefaultShipping;
import com.lorvilia.mobikul.odoo.listener.ClickListener;

/**
 * Binds dialog_fragment_change_default_shipping: source id 1 (the first button) calls
 * handler.cancel(), source id 2 calls handler.setDefault(). Dirty bits: 0x1 handler, 0x2 full
 * rebind.
 */
public class DialogFragmentChangeDefaultShippingBinding extends ChangeDefaultShippingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the radio group is found by id. Index 3 follows the three tagged views (the root at
        // 0 and the buttons at 1 and 2), which is why mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.select_shipping_rg, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 0x2 before any rebind
     * can run.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentChangeDefaultShippingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentChangeDefaultShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no variable is observable, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0, (android.widget.RadioGroup) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a generic setVariable call with a different variable
        // leaves this binding unchanged.
        if (21 == variableId) {
            setHandler((ChangeDefaultShipping) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ChangeDefaultShipping Handler) {
        // Read at click time: no binding depends on bit 0x1.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; later rebinds caused by setHandler alone
        // (bit 0x1) leave the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChangeDefaultShipping handler = mHandler;
        // A tap before setHandler, or after the handler is set to null, is ignored instead of
        // throwing.
        if (handler == null) {
            return;
        }
        // Any source id other than 1 or 2 falls through the switch without making a call.
        switch (sourceId) {
            case 1:
                handler.cancel();
                break;
            case 2:
                handler.setDefault();
                break;
        }
    }
}
