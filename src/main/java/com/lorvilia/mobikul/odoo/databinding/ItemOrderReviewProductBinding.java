/*
 * Shows one OrderReviewItem's name, quantity and total in three text views under a LinearLayout
 * root. setData, or setVariable with id 16, stores the item and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings fills the three texts when either bit is pending. inflate creates a
 * new view and binding from the layout, while bind attaches a binding to a view already inflated
 * from it.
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

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.model.checkout.OrderReviewItem;

/**
 * Binds item_order_review_product: one reviewed bag line's name, quantity and total. Dirty bits:
 * 0x1 data, 0x2 full rebind.
 */
public class ItemOrderReviewProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // variables
    @Nullable
    private OrderReviewItem mData;

    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderReviewProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views at indexes 0 to 3 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderReviewProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and drops a pending 0x1. The 0x3 mask still matches, so the current data
            // is shown either way.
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
        // Only id 16 is handled. Other ids return false without storing anything.
        if (16 == variableId) {
            setData((OrderReviewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable OrderReviewItem Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OrderReviewItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps a concurrent setData from being lost; it sets
        // a new bit and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderReviewItem data = mData;
        String name = null;
        String qty = null;
        String total = null;

        // Mask 0x3 is data or a full rebind. For example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the texts are written even before setData.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data all three locals stay null, so each text view is cleared.
            if (data != null) {
                // read data.name, data.qty, data.total
                name = data.getName();
                // The quantity goes through the qty_x_int format resource, looked up from the text
                // view's Resources, with getQty as its argument.
                qty = this.mboundView2.getResources().getString(R.string.qty_x_int, data.getQty());
                total = data.getTotal();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, qty);
            TextViewBindingAdapter.setText(this.mboundView3, total);
        }
    }

    @NonNull
    public static ItemOrderReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order_review_product, root, attachToRoot);
    }

    @NonNull
    public static ItemOrderReviewProductBinding bind(@NonNull View view) {
        // Uses the DataBindingComponent last installed with DataBindingUtil.setDefaultComponent,
        // or null if none was installed, and casts the result to this class.
        return (ItemOrderReviewProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_review_product);
    }
}
