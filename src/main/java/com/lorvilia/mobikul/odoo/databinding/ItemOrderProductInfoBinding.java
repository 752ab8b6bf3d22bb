/*
 * Shows one OrderProductData line: a thumbnail, the name, a formatted quantity and unit price, and
 * the subtotal. A click on the row goes to an OrderProductHandler. setVariable routes id 21 to
 * setHandler and 16 to setData; both setters store into inherited fields, set bits 0x1 and 0x2,
 * and request a rebind. executeBindings builds the values from the data when 0x2 or 0x4 is
 * pending, attaches the row listener only on a full rebind, and then pushes the values into the
 * views.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.OrderProductHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderProductData;

/**
 * Binds one order line of item_order_product_info: thumbnail, product name, quantity, unit price
 * and line total; a click on the row goes to handler.viewProduct(). Dirty bits: 0x1 handler,
 * 0x2 data, 0x4 full rebind.
 */
public class ItemOrderProductInfoBinding extends OrderProductInfoBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views at indexes 0 to 5: index 0 is the clickable row, 1 the image, and 2 to 5 the
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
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
        // Must exist before invalidateAll, because the first bind attaches it. The 1 passed here
        // is not checked by the callback.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x4 lies in every mask in
            // executeBindings, so a full pass follows.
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
        // Unmatched ids return false. A value of the wrong type for 21 or 16 throws
        // ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setHandler((OrderProductHandler) variable);
        } else if (16 == variableId) {
            setData((OrderProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable OrderProductHandler Handler) {
        // Read at click time: no binding depends on bit 0x1.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable OrderProductData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        OrderProductData data = mData;
        // These stay null when data is null, so the texts and the image URL are cleared rather
        // than keeping a previous line's values.
        String thumbNail = null;
        String productName = null;
        String qty = null;
        String priceUnit = null;
        String priceSubtotal = null;
        // Mask 0x6 is data or a full rebind. A handler-only change, 0x1, gives 0x1 & 0x6 = 0,
        // which skips both this read and the view writes below.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            thumbNail = data.getThumbNail();
            productName = data.getProductName();
            // Quantity and unit price are formatted through string resources from the root's
            // Context. Name and subtotal are shown exactly as the data returns them.
            qty = getRoot().getContext().getString(R.string.order_qty_x, data.getQty());
            priceUnit = getRoot().getContext().getString(R.string.order_unit_price_x, data.getPriceUnit());
            priceSubtotal = data.getPriceSubtotal();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Uses the same 0x6 mask as the read above, so the values written are always the ones just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The grey placeholder drawable is loaded on each pass and handed, with the thumbnail
            // URL and the PRODUCT_SMALL size, to BindingAdapters.setImageUrl.
            BindingAdapters.setImageUrl(this.mboundView1, thumbNail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageTypes.ImageSize.PRODUCT_SMALL);
            TextViewBindingAdapter.setText(this.mboundView2, productName);
            TextViewBindingAdapter.setText(this.mboundView3, qty);
            TextViewBindingAdapter.setText(this.mboundView4, priceUnit);
            TextViewBindingAdapter.setText(this.mboundView5, priceSubtotal);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mHandler at click time, so a handler set after binding is used without a rebind.
        // With no handler, the click is dropped.
        OrderProductHandler handler = mHandler;
        if (handler != null) {
            handler.viewProduct();
        }
    }
}
