/*
 * Connects one order-details object to the order screen's views. The constructor receives the 13
 * views that mapBindings found: the scroll root, nine text views and three lists. It keeps them
 * and calls invalidateAll, so a first full bind is queued even if no data is ever set. setData and
 * setHandler only set a dirty bit and request a rebind. executeBindings runs later, takes the bits
 * and clears them in one locked step, then copies the nine text properties into the text views.
 * The three RecyclerViews are public, so their adapters are set by the code that owns this
 * binding.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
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
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.order.OrderDetailsHandler;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderDetailsData;

/**
 * Binds fragment_order: the order's name, date, status, addresses, delivery method and amounts
 * from the data; its lines, transactions and delivery orders go into the three lists (found by
 * id). The handler is kept for the delivery-order downloads. Dirty bits: 0x1 data, 0x2 handler,
 * 0x4 full rebind.
 */
public class FragmentOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tagged views take slots 0 to 9 (root, then nine texts), so the id-only views
        // continue at 10, 11 and 12; that is why mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.product_info_rv, 10);
        sViewsWithIds.put(R.id.transactions_rv, 11);
        sViewsWithIds.put(R.id.delivery_orders_rv, 12);
    }

    @NonNull
    public final RecyclerView productInfoRv;
    @NonNull
    public final RecyclerView transactionsRv;
    @NonNull
    public final RecyclerView deliveryOrdersRv;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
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
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    // variables
    @Nullable
    protected OrderDetailsData mData;
    @Nullable
    protected OrderDetailsHandler mHandler;

    /**
     * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the flags to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so a change inside an
        // OrderDetailsData does not refresh the texts; only a new setData call does.
        super(bindingComponent, root, 0);
        this.productInfoRv = (RecyclerView) bindings[10];
        this.transactionsRv = (RecyclerView) bindings[11];
        this.deliveryOrdersRv = (RecyclerView) bindings[12];
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the view's tag free for
        // other code.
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
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: the full-rebind bit already covers any pending 0x1 or 0x2,
            // so those bits are dropped.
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
        // 16 and 21 are the same ids this class passes to notifyPropertyChanged in setData and
        // setHandler. Any other id returns false so the caller can tell this layout lacks that
        // variable; a value of the wrong type fails in the cast.
        if (16 == variableId) {
            setData((OrderDetailsData) variable);
        } else if (21 == variableId) {
            setHandler((OrderDetailsHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable OrderDetailsData Data) {
        this.mData = Data;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailsData getData() {
        return mData;
    }

    public void setHandler(@Nullable OrderDetailsHandler Handler) {
        // No view of this layout uses the handler: bit 0x2 rebinds nothing.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailsHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is never a change to report, so no rebind is ever asked
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setter that runs during binding sets its
        // bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsData data = mData;
        // 0x5 is the data bit 0x1 plus the full bit 0x4. Example: only setHandler was called, so
        // the flags are 0x2 and 0x2 & 0x5 = 0; no text view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null data every text is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getName());
            TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getCreateDate());
            TextViewBindingAdapter.setText(this.mboundView3, data == null ? null : data.getStatus());
            TextViewBindingAdapter.setText(this.mboundView4, data == null ? null : data.getBillingAddress());
            TextViewBindingAdapter.setText(this.mboundView5, data == null ? null : data.getShippingAddress());
            TextViewBindingAdapter.setText(this.mboundView6, data == null ? null : data.getDeliveryMethod());
            TextViewBindingAdapter.setText(this.mboundView7, data == null ? null : data.getAmountUntaxed());
            TextViewBindingAdapter.setText(this.mboundView8, data == null ? null : data.getAmountTax());
            TextViewBindingAdapter.setText(this.mboundView9, data == null ? null : data.getAmountTotal());
        }
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates R.layout.fragment_order and returns the binding it creates for
        // that layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot);
    }
}
