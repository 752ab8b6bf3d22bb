/*
 * Concrete binding for the shipping-method layout: it passes the radio group found by id up to
 * FragmentShippingMethodBinding and keeps the root and the continue button. The constructor builds
 * one ClickListener with id 1, and the first full bind attaches it. A click reaches
 * _internalCallbackOnClick, which calls onClickContinue on whatever handler is stored at that
 * moment.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.payment.ShippingMethodHandler;

/**
 * Binds fragment_shipping_method: its continue button goes to the handler. Dirty bits: 0x1
 * handler, 0x2 full rebind.
 */
public class FragmentShippingMethodBindingImpl extends FragmentShippingMethodBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the button slot 1, so the radio group is slot 2 and mapBindings
        // gets a count of 3.
        sViewsWithIds.put(R.id.shipping_method_rg, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;

    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All ones until invalidateAll, called from the constructor, narrows the flags to the full bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback1 = new ClickListener(this, 1);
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
        boolean variableSet = true;
        // 21 is the handler id that setHandler also passes to notifyPropertyChanged; any other id
        // returns false.
        if (21 == variableId) {
            setHandler((ShippingMethodHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ShippingMethodHandler Handler) {
        // The handler is read at click time, so no binding depends on bit 0x1.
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
            // Reading and clearing together under the lock means a setter that runs during the
            // pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setHandler alone leaves the flags at 0x1, and 0x1 & 0x2 = 0, so nothing runs;
        // only a full rebind re-attaches the same listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no handler stored, a click does nothing; sourceId is not checked because this class
        // has only one callback.
        ShippingMethodHandler handler = this.mHandler;
        if (handler != null) {
            handler.onClickContinue();
        }
    }
}
