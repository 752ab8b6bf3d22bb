/*
 * Binds one bag item to a card: it turns a BagItemData, a BagItemHandler and two booleans into
 * text, images and button visibility, and sends four clicks to the handler. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then refreshes only the views whose mask matches.
 * Bit 0x40 from invalidateAll is in every mask, so the constructor's call makes the first pass
 * fill every view and attach listeners and fonts. The handler is read only at click time, so its
 * bit 0x4 refreshes no view.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.petsegypt.android.R;

/**
 * Uses deleteIv, productIv, qtyBtn, mData, mHandler and the other variables from BagItemBinding,
 * and passes itself as the ClickCallback to each ClickListener it creates.
 */
@SuppressWarnings("unchecked")
public class CartItemBinding extends com.lorvilia.mobikul.odoo.databinding.BagItemBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // header is the only view looked up by id. It fills slot 11 of the 12 that mapBindings
        // returns, and the constructor hands that slot on as a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * The four listeners are numbered 112 to 115 but are created with ids 1 to 4, which are the
     * values _internalCallbackOnClick switches on. They are attached only when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Starts at -1, with all bits set, so a pass is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x40. Bits: 0x1 data, 0x4 handler, 0x8 isLoggedIn, 0x10
     * wishlistEnabled, 0x20 data field 47, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public CartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 slots, indexes 0 to 11, which match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, 0, that setData registers and onFieldChange
        // handles; the four typed slots go to the superclass.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
        this.deleteIv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productIv.setTag(null);
        this.qtyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 3);
        mCallback112 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        mCallback115 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 4);
        mCallback113 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        // Runs after every final view and listener field is assigned, so the pending 0x40 pass
        // finds them all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is in masks 0x61, 0x41, 0x58 and 0x40, so it alone
            // refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 43, 16, 21, 25 and 67 each go to one setter, and most of those setters pass the same
        // id to notifyPropertyChanged. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (43 == variableId) {
            setPosition((int) variable);
        } else if (16 == variableId) {
            setData((com.lorvilia.mobikul.odoo.model.bag.BagItemData) variable);
        } else if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.bag.BagItemHandler) variable);
        } else if (25 == variableId) {
            setIsLoggedIn((boolean) variable);
        } else if (67 == variableId) {
            setWishlistEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0 exists, the BagItemData registered in setData; a true result means
        // a dirty bit was set.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.lorvilia.mobikul.odoo.model.bag.BagItemData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.bag.BagItemData data, int fieldId) {
        // Field id 0 sets 0x1, the same bit as setData, so every data-driven view is redrawn.
        // Field id 47 sets 0x20, which only mask 0x61 contains, so only the quantity text on
        // qtyBtn is rebuilt. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int position) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mPosition = position;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.bag.BagItemData data) {
        // Moves observed slot 0 to the new object, so field changes on the previous BagItemData no
        // longer reach onChangeData.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.bag.BagItemHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x4 is in no refresh mask, so a new handler redraws nothing and is picked up at
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            // Bit 0x8, like wishlistEnabled's 0x10, falls in mask 0x58, so either setter
            // recomputes the wishlist button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.mWishlistEnabled = wishlistEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running during this pass sets
            // fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data every local keeps its default, so the text views get null and the
        // quantity string is formatted with 0.
        com.lorvilia.mobikul.odoo.model.bag.BagItemData data = mData;
        java.lang.String dataQtyBtnAndroidStringQtyXInt = null;
        int dataQty = 0;
        boolean isLoggedIn = mIsLoggedIn;
        boolean wishlistEnabled = mWishlistEnabled;
        java.lang.String dataTotal = null;
        java.lang.String dataMessage = null;
        java.lang.String dataPriceUnit = null;
        java.lang.String dataProductName = null;
        java.lang.String dataDiscount = null;
        java.lang.String dataThumbNail = null;
        boolean dataPriceReduceIsEmpty = false;
        java.lang.String dataPriceReduce = null;
        android.graphics.drawable.Drawable dataPriceReduceIsEmpty_dataPriceReduceMboundView8AndroidDrawableBgStrikethrough = null;
        int wishlistEnabledVISIBLEGONE = 0;

        // Mask 0x61 is 0x40, 0x20 and 0x1 together. Example: setData alone gives 0x1, and 0x1 &
        // 0x61 is nonzero, so the quantity string is rebuilt.
        if ((dirtyFlags & 0x61L) != 0) {


                if (data != null) {
                    // read data.qty
                    dataQty = data.getQty();
                }


                // read qtyBtn.getResources().getString(R.string.qty_x_int, data.qty)
                dataQtyBtnAndroidStringQtyXInt = qtyBtn.getResources().getString(R.string.qty_x_int, dataQty);
        }
        // Mask 0x41 leaves out 0x20, so a field-47 change skips these reads and their views.
        if ((dirtyFlags & 0x41L) != 0) {



                if (data != null) {
                    // read data.total
                    dataTotal = data.getTotal();
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.priceUnit
                    dataPriceUnit = data.getPriceUnit();
                    // read data.thumbNail
                    dataThumbNail = data.getThumbNail();
                    // read data.discount
                    dataDiscount = data.getDiscount();
                    // read data.priceReduce
                    dataPriceReduce = data.getPriceReduce();
                }


                // A null priceReduce leaves dataPriceReduceIsEmpty false, the same as a non-empty
                // one, so the strikethrough drawable is still loaded for mboundView8. An empty
                // string makes it true, and the background becomes null.
                if (dataPriceReduce != null) {
                    // read data.priceReduce.isEmpty()
                    dataPriceReduceIsEmpty = dataPriceReduce.isEmpty();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(dataPriceReduceIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read data.priceReduce.isEmpty() ? null : bg_strikethrough
            dataPriceReduceIsEmpty_dataPriceReduceMboundView8AndroidDrawableBgStrikethrough = (dataPriceReduceIsEmpty) ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_strikethrough);
        }
        if ((dirtyFlags & 0x58L) != 0) {



                if (isLoggedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // Mask 0x58 is 0x40, 0x10 and 0x8, so visibility is recomputed on a full refresh or when
        // either boolean setter runs, never on a data change.
        if ((dirtyFlags & 0x58L) != 0) {



                // The wishlist button shows only when both values are true. isLoggedIn false with
                // wishlistEnabled true gives GONE.
                // read (isLoggedIn) ? (wishlistEnabled) : false
                wishlistEnabled = isLoggedIn && wishlistEnabled;
            if((dirtyFlags & 0x58L) != 0) {
                if(wishlistEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (isLoggedIn) ? (wishlistEnabled) : false ? View.VISIBLE : View.GONE
                wishlistEnabledVISIBLEGONE = ((wishlistEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full refresh. productIv gets listener id 1, deleteIv id 2, qtyBtn id 3
        // and mboundView6 id 4, and fonts are set on three views.
        if ((dirtyFlags & 0x40L) != 0) {

                this.deleteIv.setOnClickListener(mCallback113);
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFont(this.mboundView3, "fonts/gill_sans_mt.ttf");
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFont(this.mboundView5, "fonts/gill_sans_mt.ttf");
                this.mboundView6.setOnClickListener(mCallback115);
                this.productIv.setOnClickListener(mCallback112);
                this.qtyBtn.setOnClickListener(mCallback114);
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFont(this.qtyBtn, "fonts/gill_sans_mt.ttf");
        }
        if ((dirtyFlags & 0x41L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTotal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMessage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataPriceReduce);
                // The helper gets the negated empty flag: true for a non-empty or null
                // priceReduce, false for an empty one.
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView7, !dataPriceReduceIsEmpty, View.VISIBLE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, dataPriceReduceIsEmpty_dataPriceReduceMboundView8AndroidDrawableBgStrikethrough);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataPriceUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataDiscount);
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.productIv, dataThumbNail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productIv.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageTypes.ImageSize.PRODUCT_SMALL);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                this.mboundView6.setVisibility(wishlistEnabledVISIBLEGONE);
        }
        // On a field-47 change this is the only view written, because 0x20 matches no other mask.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyBtn, dataQtyBtnAndroidStringQtyXInt);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with, so 1 is productIv, 2 deleteIv, 3 qtyBtn
        // and 4 mboundView6. If mHandler is null the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvilia.mobikul.odoo.bag.BagItemHandler handler = mHandler;
                if (handler != null) {
                    handler.viewProduct();
                }
                break;
            }
            case 2: {
                com.lorvilia.mobikul.odoo.bag.BagItemHandler handler = mHandler;
                if (handler != null) {
                    handler.deleteItem();
                }
                break;
            }
            case 3: {
                com.lorvilia.mobikul.odoo.bag.BagItemHandler handler = mHandler;
                if (handler != null) {
                    handler.changeQty();
                }
                break;
            }
            case 4: {
                com.lorvilia.mobikul.odoo.bag.BagItemHandler handler = mHandler;
                if (handler != null) {
                    handler.addToWishlist();
                }
                break;
            }
        }
    }
}
