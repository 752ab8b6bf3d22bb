/*
 * Binds a wishlist card: the item's thumbnail, name and unit price, plus four click targets that
 * all report to one WishlistItemPresenter. setData and setHandler store their value, mark a dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the lock. It rebinds
 * the three views when data or a full rebind is pending, and attaches the four listeners only on a
 * full rebind. Each listener is a ClickListener with a source id, and _internalCallbackOnClick
 * turns that id into a presenter call. The static inflate and bind methods create the binding for
 * the item_wishlist_product_info layout.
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

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.WishlistItemPresenter;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistItemData;

/**
 * Binds item_wishlist_product_info: one wishlist product's picture, name and price; the picture
 * and the name open the product, the buttons move it to the bag or delete it. Dirty bits: 0x1
 * data, 0x2 handler, 0x4 full rebind.
 */
public class ItemWishlistProductInfoBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wishlistProductIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wishlistProductNameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton wishlistMoveToBagBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wishlistDeleteIv;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Index 3 of the mapped views; it holds the unit price text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    protected WishlistItemData mData;
    @Nullable
    protected WishlistItemPresenter mHandler;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemWishlistProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indexed 0 to 5 in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemWishlistProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.wishlistProductIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.wishlistProductIv.setTag(null);
        this.wishlistProductNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.wishlistProductNameTv.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.wishlistMoveToBagBtn = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.wishlistMoveToBagBtn.setTag(null);
        this.wishlistDeleteIv = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.wishlistDeleteIv.setTag(null);
        setRootTag(root);
        // Source ids: 1 picture, 2 name, 3 move to bag, 4 delete.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    @NonNull
    public static ItemWishlistProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent supplies layout params without the view being added
        // to it, as list items need.
        return DataBindingUtil.inflate(inflater, R.layout.item_wishlist_product_info, root, attachToRoot);
    }

    @NonNull
    public static ItemWishlistProductInfoBinding bind(@NonNull View view) {
        // Binds a view of this layout with the default binding component; the cast relies on the
        // layout id given.
        return (ItemWishlistProductInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wishlist_product_info);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is from a setter or invalidateAll until the next
            // executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the data id and 21 the handler id, the same values the setters notify; any other
        // id is refused with false.
        if (16 == variableId) {
            setData((WishlistItemData) variable);
        } else if (21 == variableId) {
            setHandler((WishlistItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x5 mask, so the next pass rereads the name, price and thumbnail.
     */
    public void setData(@Nullable WishlistItemData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public WishlistItemData getData() {
        return mData;
    }

    public void setHandler(@Nullable WishlistItemPresenter Handler) {
        // The handler is read at click time, so no view depends on bit 0x2.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public WishlistItemPresenter getHandler() {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during this pass set new bits and
            // request another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        WishlistItemData data = mData;
        String dataName = null;
        String dataPriceUnit = null;
        String dataThumbNail = null;
        // 0x5 means data or full rebind. For example, setData gives 0x1 & 0x5 = 0x1 and rebinds
        // the texts and the image, while setHandler alone gives 0x2 & 0x5 = 0 and changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null data all three values stay null, and the views are still bound with them,
            // replacing the previous item's name and price text.
            if (data != null) {
                dataName = data.getName();
                dataPriceUnit = data.getPriceUnit();
                dataThumbNail = data.getThumbNail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishlistProductNameTv, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPriceUnit);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.wishlistProductIv, dataThumbNail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.wishlistProductIv.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageTypes.ImageSize.PRODUCT_SMALL);
        }
        // The four listeners are fixed objects created in the constructor, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wishlistProductIv.setOnClickListener(mCallback1);
            this.wishlistProductNameTv.setOnClickListener(mCallback2);
            this.wishlistMoveToBagBtn.setOnClickListener(mCallback3);
            this.wishlistDeleteIv.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WishlistItemPresenter handler = this.mHandler;
        // Taps made before a presenter is set are dropped.
        if (handler == null) {
            return;
        }
        // No item is passed: the presenter calls take no arguments and mData is not read here. The
        // picture and the name share one action, and an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1:
            case 2:
                handler.viewProduct();
                break;
            case 3:
                handler.addProductToBag();
                break;
            case 4:
                handler.deleteProduct();
                break;
        }
    }
}
