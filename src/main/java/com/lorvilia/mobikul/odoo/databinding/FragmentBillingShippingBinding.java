/*
 * Shows the first address of an AddressBook as the billing address and forwards a tap on the
 * continue button to a BillingShippingHandler. The data and handler fields, along with the two
 * labels and the shipping spinner, live in the BillingShippingBinding superclass; this class fills
 * them, tracks dirty bits and writes the view. setData marks bit 0x1 and schedules a pass, and
 * setHandler only marks 0x2. executeBindings writes the address text whenever 0x1 or the
 * full-rebind bit 0x4 is set.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;
import com.lorvilia.mobikul.odoo.payment.BillingShippingHandler;

/**
 * Binds fragment_billing_shipping: the billing address (the address book's first address) and
 * the continue button, which goes to the handler. Dirty bits: 0x1 data, 0x2 handler, 0x4 full
 * rebind.
 */
public class FragmentBillingShippingBinding extends BillingShippingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no expressions; their slots 3 to 5 are handed to the
        // superclass constructor rather than kept here.
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.appCompatTextView2, 4);
        sViewsWithIds.put(R.id.shipping_address_spinner, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;

    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public FragmentBillingShippingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, address text and button at 0 to 2, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBillingShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // There is only one clickable view, so _internalCallbackOnClick ignores the sourceId 1
        // supplied here.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so the first pass after construction also reads
            // whatever data is already set.
            mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setData((AddressBook) variable);
        } else if (21 == variableId) {
            setHandler((BillingShippingHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AddressBook Data) {
        // mData is inherited. No observer is registered, so edits made in place to the book's list
        // appear only after another setData.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BillingShippingHandler Handler) {
        // The handler is read at click time, so no binding depends on bit 0x2.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Clearing before binding lets setters called during the pass queue a fresh rebind.
            mDirtyFlags = 0;
        }
        AddressBook data = mData;
        String billingAddress = null;

        // Example: a book whose address list is null or empty, or no book at all, leaves
        // billingAddress null, so the text is cleared rather than keeping an older address.
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.addresses[0].displayName
            if (data != null && data.getAddresses() != null && !data.getAddresses().isEmpty()) {
                // Only index 0 is shown; any later addresses are ignored by this binding.
                billingAddress = data.getAddresses().get(0).getDisplayName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once per full rebind; the listener reads mHandler at tap time, so a later
            // setHandler needs no view update.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, billingAddress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BillingShippingHandler handler = this.mHandler;
        // A tap with no handler set is dropped.
        if (handler != null) {
            handler.onClickContinue();
        }
    }
}
