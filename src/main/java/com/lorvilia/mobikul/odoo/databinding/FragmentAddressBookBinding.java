/*
 * Shows an address book on one screen: the billing and default shipping address names, tap targets
 * to edit each, and a button to add an address, with a progress bar in place of the content until
 * an AddressBook is set. A fragment gets an instance from inflate or bind, then calls setData and
 * setHandler. Each setter sets its dirty bit and asks for a rebind, and executeBindings later
 * applies only what those bits select. Taps reach _internalCallbackOnClick through three
 * ClickListener objects tagged 1 to 3, which read the handler only when the tap happens, so the
 * handler may be set before or after the data.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.address.AddressBookHandler;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.address.Address;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;

/**
 * Binds fragment_address_book: the billing and default shipping addresses with their edit links,
 * the add-address button (all three go to the handler) and, until data arrives, the progress bar
 * instead of the content. The other addresses go into additionalAddressRv. Dirty bits: 0x1 data,
 * 0x2 handler, 0x4 full rebind.
 */
public class FragmentAddressBookBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is mapped by id to binding slot 8 so it is exposed as additionalAddressRv, but
        // no expression here writes to it; it has to be filled from outside the binding.
        sViewsWithIds.put(R.id.additional_address_rv, 8);
    }

    @NonNull
    public final RecyclerView additionalAddressRv;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    @Nullable
    protected AddressBook mData;
    @Nullable
    protected AddressBookHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddressBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: the eight views tagged by the layout plus the list found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAddressBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the AddressBook is not watched, so changing its contents in place
        // shows only after setData is called again.
        super(bindingComponent, root, 0);
        this.additionalAddressRv = (RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The numbers are the sourceId values _internalCallbackOnClick switches on: 1 edits
        // billing, 2 edits shipping, 3 adds an address.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits. That does no harm, because 0x4 falls inside
            // both masks executeBindings checks (0x4 and 0x5), so a full rebind also rereads the
            // data.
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
        // Ids 16 and 21 are the same ones setData and setHandler report through
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (16 == variableId) {
            setData((AddressBook) variable);
        } else if (21 == variableId) {
            setHandler((AddressBookHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable AddressBook Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AddressBook getData() {
        return mData;
    }

    public void setHandler(@Nullable AddressBookHandler Handler) {
        // The handler is read at click time, so no binding depends on bit 0x2.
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
            // Copy and clear under the lock, so a setter that runs while views are being updated
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBook data = mData;
        String billingAddress = null;
        String shippingAddress = null;
        // Defaults for a null AddressBook: content hidden, progress shown and both texts cleared,
        // which is the loading state.
        int contentVisibility = View.GONE;
        int progressVisibility = View.VISIBLE;

        // Example: only setHandler was called, so the bits are 0x2; 0x2 & 0x5 is 0, nothing is
        // read and no view is touched. After setData the bits include 0x1 and this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                contentVisibility = View.VISIBLE;
                progressVisibility = View.GONE;
                // read data.billingAddress.displayName, data.defaultShippingAddress.displayName
                Address billing = data.getBillingAddress();
                Address shipping = data.getDefaultShippingAddress();
                // A missing billing or shipping address leaves its text null, which setText shows
                // as empty, while the content stays visible because the book itself is present.
                billingAddress = billing == null ? null : billing.getDisplayName();
                shippingAddress = shipping == null ? null : shipping.getDisplayName();
            }
        }
        // Listeners are set only on a full rebind; they never need resetting because each one
        // looks up mHandler at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, billingAddress);
            TextViewBindingAdapter.setText(this.mboundView4, shippingAddress);
            this.mboundView7.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddressBookHandler handler = mHandler;
        // Taps before setHandler, or after it is set to null, do nothing.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.editBillingAddress();
                break;
            case 2:
                handler.editShippingAddress();
                break;
            case 3:
                handler.addNewAddress();
                break;
        }
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through DataBindingUtil, which creates this binding for it;
        // attachToRoot has the usual LayoutInflater meaning.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, root, attachToRoot);
    }

    @NonNull
    public static FragmentAddressBookBinding bind(@NonNull View view) {
        return (FragmentAddressBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_address_book);
    }
}
