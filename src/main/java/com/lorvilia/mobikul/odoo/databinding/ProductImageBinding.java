/*
 * Binds a single image view to an image URL and a ProductImageHandler. The URL is loaded into the
 * view with a grey placeholder at the large product image size, and a tap calls the handler's
 * viewProductImage. Setters set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, and reloads the image only when the URL changed or
 * everything was invalidated.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.product.ProductImageHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.listener.ClickListener;

public class ProductImageBinding extends ProductImageBindingBase implements ClickListener.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatImageView mboundView0;
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Bits: 0x1 handler, 0x2 image URL, 0x4 full rebind. The constructor's invalidateAll leaves
     * 0x4 here.
     */
    private long mDirtyFlags;
    
    public ProductImageBinding(final DataBindingComponent bindingComponent, final View root) {
        // The layout has one bound view: the root image view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, ProductImageBinding.sIncludes, ProductImageBinding.sViewsWithIds));
    }
    
    private ProductImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (AppCompatImageView)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback37 = new ClickListener(this, 1);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, and the value is dropped.
        if (21 == variableId) {
            this.setHandler((ProductImageHandler)variable);
        } else if (23 == variableId) {
            this.setImageUrl((String)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setHandler(final ProductImageHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The handler bit drives no view update; the handler is read only when a click
            // arrives.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void setImageUrl(final String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
        final String mImageUrl = this.mImageUrl;
        // The mask 0x6 covers a new URL (0x2) or a full rebind (0x4). A handler change alone does
        // not reload the image.
        final long imageFlags = 0x6L & dirtyFlags;
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback37);
        }
        if (imageFlags != 0L) {
            // The placeholder drawable is resolved from the view's context on every reload and
            // passed along with the URL. A null URL is not skipped here and still reaches
            // BindingAdapters.setImageUrl.
            BindingAdapters.setImageUrl(this.mboundView0, mImageUrl, AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageTypes.ImageSize.PRODUCT_LARGE);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // There is a single click source, so sourceId is ignored. A missing handler makes the tap
        // do nothing.
        final ProductImageHandler mHandler = this.mHandler;
        if (mHandler != null) {
            mHandler.viewProductImage();
        }
    }
}
