/*
 * Binds one order card of five views to an OrderData and an OrderDetailPresenter. The order's
 * name, creation date, total and status fill four text views, and a tap on the card calls the
 * presenter's viewOrderDetail. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits under the object's lock. The data object is not registered
 * for observation, so changes inside an OrderData appear only after setData is called again.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.address.dialog.OrderDetailPresenter;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

public class OrderItemBinding extends OrderItemBindingBase implements ClickListener.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Bits: 0x1 handler, 0x4 data, 0x8 full rebind. The constructor's invalidateAll leaves 0x8
     * here, so the first pass attaches the listener and fills the texts.
     */
    private long mDirtyFlags;
    
    public OrderItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, OrderItemBinding.sIncludes, OrderItemBinding.sViewsWithIds));
    }
    
    private OrderItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        this.mCallback58 = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 43 carries the position, which is cast to Integer. Unknown ids return false and the
        // value is dropped.
        if (21 == variableId) {
            this.setHandler((OrderDetailPresenter)variable);
        } else if (43 == variableId) {
            this.setPosition((Integer)variable);
        } else if (16 == variableId) {
            this.setData((OrderData)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setData(final OrderData data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setHandler(final OrderDetailPresenter handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(final int position) {
        // Stores the position without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so changing the position alone alters no view.
        this.mPosition = position;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation here, so no field change is ever reported as
        // dirty.
        return false;
    }
    
    static {
        sViewsWithIds = null;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderData mData = this.mData;
        // The text views refresh when the data changed (0x4) or on a full rebind (0x8).
        final long textFlags = 0xCL & dirtyFlags;
        String name = null;
        String orderDate = null;
        String amountTotal = null;
        String status = null;
        // With null data, all four texts are set to null, which clears any text left from an
        // earlier order.
        if (textFlags != 0L && mData != null) {
            orderDate = mData.getCreateDate();
            name = mData.getName();
            amountTotal = mData.getAmountTotal();
            status = mData.getStatus();
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // The card's click listener is attached only on a full rebind.
            this.mboundView0.setOnClickListener(this.mCallback58);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, orderDate);
            TextViewBindingAdapter.setText(this.mboundView3, amountTotal);
            TextViewBindingAdapter.setText(this.mboundView4, status);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // There is a single click source, so sourceId is not checked. With no handler set, the tap
        // is ignored.
        final OrderDetailPresenter mHandler = this.mHandler;
        if (mHandler != null) {
            mHandler.viewOrderDetail();
        }
    }
}
