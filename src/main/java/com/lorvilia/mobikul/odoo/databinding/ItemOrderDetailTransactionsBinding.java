/*
 * Shows one TransactionData in five text views under a LinearLayout root. setData, or setVariable
 * with id 16, stores the object and sets bit 0x1. invalidateAll sets 0x2. executeBindings copies
 * the getters' strings into the views whenever either bit is pending. There are no click listeners
 * and no observable registrations, so the views change only after setData or invalidateAll.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.model.customer.order.TransactionData;

/**
 * Binds one payment transaction of item_order_detail_transactions: reference, acquirer, date,
 * amount and status. Dirty bits: 0x1 data, 0x2 full rebind.
 */
public class ItemOrderDetailTransactionsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    // variables
    @Nullable
    protected TransactionData mData;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x2 before any
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderDetailTransactionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, at indexes 0 to 5, which is the order the casts in the private
        // constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange is never handed a field.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped. 0x2 alone still passes the
            // 0x3 mask in executeBindings, so the data is shown anyway.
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
        // 16 is the data id, the same value setData passes to notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (16 == variableId) {
            setData((TransactionData) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable TransactionData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public TransactionData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setData call during the bind sets a fresh
        // bit and schedules another rebind, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five texts come from the same object.
        TransactionData data = mData;
        // Mask 0x3 is a data change or a full rebind. For example, flags 0x1 give 0x1 & 0x3 = 0x1,
        // so all five texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every view is given null text, so text from an earlier object does
            // not remain.
            TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getReference());
            TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getAcquirer());
            TextViewBindingAdapter.setText(this.mboundView3, data == null ? null : data.getDate());
            TextViewBindingAdapter.setText(this.mboundView4, data == null ? null : data.getAmount());
            TextViewBindingAdapter.setText(this.mboundView5, data == null ? null : data.getStatus());
        }
    }

    @NonNull
    public static ItemOrderDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this layout through DataBindingUtil, which builds the binding for it, and
        // returns that binding typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_detail_transactions, root, attachToRoot);
    }
}
