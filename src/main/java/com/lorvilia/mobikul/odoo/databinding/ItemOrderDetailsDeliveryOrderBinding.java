/*
 * Shows one DeliveryOrderData in three text views and wires a download button that forwards to an
 * OrderDetailsHandler. setVariable routes ids 16, 21 and 36 to setData, setHandler and
 * setOrderName. Each of these stores its value, ORs in its bit and requests a rebind.
 * executeBindings attaches the button listener on a full rebind and refreshes the texts on a data
 * change or a full rebind. The handler and order name feed no view; _internalCallbackOnClick reads
 * them when the button is pressed, so a click does nothing until the handler and the data are both
 * set.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.order.OrderDetailsHandler;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.order.DeliveryOrderData;

/**
 * Binds one delivery order of item_order_details_delivery_order: name, date, status, and the
 * download button, which calls handler.onClickDownloadDeliveryOrder(data.reportUrl, orderName).
 * Dirty bits: 0x1 data, 0x2 handler, 0x4 orderName, 0x8 full rebind.
 */
public class ItemOrderDetailsDeliveryOrderBinding extends ViewDataBinding implements ClickListener.ClickCallback {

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
    private final AppCompatButton mboundView4;
    // variables
    @Nullable
    protected DeliveryOrderData mData;
    @Nullable
    protected OrderDetailsHandler mHandler;
    @Nullable
    protected String mOrderName;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Starts with all bits set and is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderDetailsDeliveryOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views map to indexes 0 to 4, the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailsDeliveryOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Created after the views are cast and before invalidateAll, so the first executeBindings
        // finds it non-null when bit 0x8 attaches it. The 1 comes back as sourceId on a click, and
        // the callback does not check it because there is only one source.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 and discards pending bits. Because 0x8 is in both masks of
            // executeBindings, the listener and all texts are redone anyway.
            mDirtyFlags = 0x8L;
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
        // A matched id with a value of the wrong type throws ClassCastException. A null value is
        // accepted and clears that variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setData((DeliveryOrderData) variable);
        } else if (21 == variableId) {
            setHandler((OrderDetailsHandler) variable);
        } else if (36 == variableId) {
            setOrderName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DeliveryOrderData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public DeliveryOrderData getData() {
        return mData;
    }

    public void setHandler(@Nullable OrderDetailsHandler Handler) {
        // Read at click time: no binding depends on bit 0x2.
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

    public void setOrderName(@Nullable String OrderName) {
        // Read at click time: no binding depends on bit 0x4.
        this.mOrderName = OrderName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getOrderName() {
        return mOrderName;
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
            // Copy and clear happen under one lock, so a setter running during the bind leaves a
            // new bit and a new rebind rather than being lost.
            mDirtyFlags = 0;
        }
        DeliveryOrderData data = mData;
        // Attached only on a full rebind, since mCallback1 is final and one attachment is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
        // Mask 0x9 is data or a full rebind. For example, after only setHandler the flags are 0x2,
        // 0x2 & 0x9 = 0, and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            // Null data sets all three texts to null, which clears an earlier order's values.
            TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getName());
            TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getDate());
            TextViewBindingAdapter.setText(this.mboundView3, data == null ? null : data.getStatus());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Locals capture the handler and data at click time, so values set after the last bind are
        // used without a rebind. A null mOrderName is still passed on.
        OrderDetailsHandler handler = mHandler;
        DeliveryOrderData data = mData;
        if (handler != null && data != null) {
            // The URL comes from the data, while the order name comes from the separately set
            // variable, not from the data.
            handler.onClickDownloadDeliveryOrder(data.getReportUrl(), mOrderName);
        }
    }

    @NonNull
    public static ItemOrderDetailsDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order_details_delivery_order, root, attachToRoot);
    }
}
