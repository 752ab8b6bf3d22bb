/*
 * Binds a ProductData to a card that shows the product's image and name, and passes taps on the
 * card to a ProductHandler. The setters record which inputs changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a copy of those bits, clears them, and updates
 * only the views that depend on what changed. Changes that the data object announces itself reach
 * onFieldChange through the registration made in setData, and they mark the same data bit. Taps go
 * through a ClickListener, which calls back into _internalCallbackOnClick with source id 1.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public class ProductItemBindingImpl extends ProductItemBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 bound views. There are no includes and no views bound
        // by id only, so slots 0 to 2 hold the card, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots the base class keeps. Slot 0 holds the data
        // object registered in setData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        // Makes the first executeBindings set every view, including the card's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It replaces the flags rather than adding to them,
                // because every view will be refreshed anyway. It is tested alone for the click
                // listener and inside mask 0x5 for the text and image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 21 and 16 are the variable ids for handler and data, the same numbers the setters
            // pass to notifyPropertyChanged. Any other id returns false, which tells the caller
            // the variable does not belong to this layout.
            if (21 == variableId) {
                setHandler((com.lorvilia.mobikul.odoo.handler.product.ProductHandler) variable);
            }
            else if (16 == variableId) {
                setData((com.lorvilia.mobikul.odoo.model.product.ProductData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.product.ProductData Data) {
        // Registering in slot 0 makes the object's own change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. Name and image are read again whenever bit 0x1 or
            // 0x4 is set (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.product.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the click callback reads mHandler
            // at the moment of the tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.odoo.model.product.ProductData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.product.ProductData Data, int fieldId) {
        // Field id 0 stands for a change to the whole object and sets the data bit. Any other
        // field id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.odoo.model.product.ProductData data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With null data, name and image stay null and are passed to the adapters as null.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setHtmlText(this.mboundView2, dataName);
            // The image is loaded from data.image, with the grey placeholder drawable. The last
            // four arguments are fixed.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.productIv, dataImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productIv.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorvilia.mobikul.odoo.handler.product.ProductHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.odoo.model.product.ProductData data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, the tap does nothing. The data may be null and is handed to
        // clickOnProduct as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.clickOnProduct(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
