/*
 * Shows or hides the empty-wishlist text in the wishlist fragment, based on the data variable.
 * setData stores the wishlist, raises bit 0x1, notifies property 16 and asks for a rebind.
 * executeBindings then takes and clears the mask under the object lock and sets the text view's
 * visibility. The product list view is only handed to the base class; no expression binds it here.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistData;

/**
 * Binds fragment_wishlist: the empty-wishlist text shows when the wishlist has no item. Dirty
 * bits: 0x1 data, 0x2 full rebind.
 */
public class FragmentWishlistBindingImpl extends FragmentWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no expression, so it is found by id and stored at index 2,
        // after the root at 0 and the text at 1. That is why mapBindings is asked for three views.
        sViewsWithIds.put(R.id.wishlist_product_rv, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * This all-ones start never reaches a binding pass, because the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always answers
        // false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (16 == variableId) {
            setData((WishlistData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable WishlistData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // The mask is copied and cleared in one locked step, so a setData arriving during this
        // pass sets 0x1 for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistData data = mData;
        // Until the wishlist arrives (null data) the empty text stays hidden.
        boolean dataWishListsIsEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // Example: an empty list gives VISIBLE, while a list with one item gives GONE,
                // which also hides text shown by an earlier pass.
                dataWishListsIsEmpty = data.getWishLists().isEmpty();
            }
            this.mboundView1.setVisibility(dataWishListsIsEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
