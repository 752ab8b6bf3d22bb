/*
 * Binds one product suggestion row. The product's thumbnail is loaded into the image view at small
 * product size with a grey placeholder, and its name goes into the text view. A tap on the row
 * passes the product to the search handler. setData and setHandler store their value, mark a dirty
 * bit and request a rebind. executeBindings clears the bits under the lock, reads the product's
 * fields only when the data bit or the full bit is set, then updates the views by mask. The click
 * listener is created once in the constructor and attached only on a full rebind.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Binds one product suggestion of the search view: its picture and name; a tap on the row goes to
 * the handler. Dirty bits: 0x1 data, 0x2 handler, 0x4 full rebind.
 */
public class ItemSearchSuggestionProductBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productName;
    // variables
    @Nullable
    private ProductData mData;
    @Nullable
    private SearchHandler mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchSuggestionProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the row (0), the picture (1) and the name (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchSuggestionProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.productName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.productName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 16 selects the product and 21 the handler, matching the ids the setters pass to
        // notifyPropertyChanged; other ids return false and change nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setData((ProductData) variable);
        }
        else if (21 == variableId) {
            setHandler((SearchHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which the 0x5 masks in executeBindings turn into a fresh read of thumbnail and
     * name; passing the same object again still rebinds.
     */
    public void setData(@Nullable ProductData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setHandler(@Nullable SearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The click reads mHandler when it happens, so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: a changed product shows after setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductData data = mData;
        // These stay null when data is null, and both adapters are still called with null, so the
        // name text is replaced rather than left from an earlier product.
        String dataThumbNail = null;
        String dataName = null;

        // 0x5 means data or full rebind. After setData alone, 0x1 & 0x5 = 0x1, so the getters run;
        // after setHandler alone, 0x2 & 0x5 = 0, so the product is not read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.thumbNail
                    dataThumbNail = data.getThumbNail();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder drawable is resolved from the image view's own context on every data
            // pass and handed to the image adapter with the thumbnail URL and the PRODUCT_SMALL
            // size.
            BindingAdapters.setImageUrl(this.productImage, dataThumbNail, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageTypes.ImageSize.PRODUCT_SMALL);
            TextViewBindingAdapter.setText(this.productName, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler.onProductSuggestionClicked(data), ignored while no handler is set
        SearchHandler handler = mHandler;
        // mData is read at click time, so the handler receives the current product, which is null
        // if none was set.
        ProductData data = mData;
        if (handler != null) {
            handler.onProductSuggestionClicked(data);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
