/*
 * Drives the payment-method screen: it keeps the root, the continue button and the radio group
 * found by id. The constructor builds a single ClickListener with id 1. The first full bind
 * attaches it to the button, and each click comes back through _internalCallbackOnClick. That
 * method calls savePayment on whatever handler is stored when the click happens. setHandler only
 * stores the handler and marks a dirty bit that no binding step reads.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.payment.PaymentSaver;

/**
 * Binds fragment_payment_method: the radio group the payment acquirers are added to, and the
 * continue button, which saves the payment choice through the handler. Dirty bits: 0x1 handler,
 * 0x2 full rebind.
 */
public class FragmentPaymentMethodBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the button slot 1, so the radio group lands in slot 2 and
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.payment_acquirer_rg, 2);
    }

    @NonNull
    public final RadioGroup paymentAcquirerRg;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;

    // variables
    @Nullable
    private PaymentSaver mHandler;

    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits set until invalidateAll narrows the flags to 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.paymentAcquirerRg = (RadioGroup) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings has a listener to attach.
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
        // 21 is the handler id, also sent by notifyPropertyChanged in setHandler; this layout has
        // no other variable, so every other id returns false.
        if (21 == variableId) {
            setHandler((PaymentSaver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable PaymentSaver Handler) {
        // The handler is read at click time, so no binding depends on bit 0x1.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public PaymentSaver getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter that runs meanwhile
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full bit 0x2 attaches the listener. Example: after setHandler alone the flags
        // are 0x1, 0x1 & 0x2 = 0, and nothing is redone, since the same listener already reads
        // mHandler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once means the null check and the call use the same handler. A click
        // while no handler is set does nothing, and sourceId is ignored because only one callback
        // exists.
        PaymentSaver handler = this.mHandler;
        if (handler != null) {
            handler.savePayment();
        }
    }

    @NonNull
    public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, root, attachToRoot);
    }

    @NonNull
    public static FragmentPaymentMethodBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_payment_method and casts the result to this
        // class.
        return (FragmentPaymentMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_method);
    }
}
