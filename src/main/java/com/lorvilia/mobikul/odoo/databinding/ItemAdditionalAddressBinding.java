/*
 * Fills one saved-address row: the address display name goes into the first text view, and a click
 * on the second text view calls editAddress on the handler with the row's address. setData and
 * setHandler store their value, set a dirty bit, notify property 16 or 21 and ask for a rebind.
 * executeBindings then writes only the parts whose bits are set. The click path reads mHandler and
 * mData at click time, so the listener is attached once and never rebuilt. inflate creates the row
 * from its layout through DataBindingUtil.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.address.AddressBookHandler;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.address.Address;

/**
 * Binds one row of item_additional_address: the address text and its edit link, which calls
 * handler.editAddress(data). Dirty bits: 0x1 data, 0x2 handler, 0x4 full rebind.
 */
public class ItemAdditionalAddressBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    protected Address mData;
    @Nullable
    protected AddressBookHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x4, so the first pass
     * is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemAdditionalAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAdditionalAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which attaches listeners on bit
        // 0x4, has a listener to attach. The 1 is the source id later passed to the click
        // callback.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // A value of the wrong type for id 16 or 21 throws ClassCastException from the cast. Any
        // other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setData((Address) variable);
        } else if (21 == variableId) {
            setHandler((AddressBookHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Address Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public Address getData() {
        return mData;
    }

    public void setHandler(@Nullable AddressBookHandler Handler) {
        // Read at click time: no binding depends on bit 0x2.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public AddressBookHandler getHandler() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address data = mData;
        String displayName = null;
        // Bits 0x5 mean the address changed or a full rebind. With null data the name stays null,
        // and null is written to the text view.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            displayName = data.getDisplayName();
        }
        // The listener never changes, so it is set only on a full rebind and not each time the
        // address changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, displayName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // One read into a local keeps the null check and the call on the same handler even if
        // setHandler runs meanwhile. sourceId is ignored because only one callback exists.
        AddressBookHandler handler = mHandler;
        if (handler != null) {
            // The address is read at click time and may be null if setData was never called or was
            // given null.
            handler.editAddress(mData);
        }
    }

    @NonNull
    public static ItemAdditionalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_additional_address, root, attachToRoot);
    }
}
