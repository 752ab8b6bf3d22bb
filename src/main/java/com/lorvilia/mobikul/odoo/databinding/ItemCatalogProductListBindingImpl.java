/*
 * Fills one product card and routes its two clicks. setData registers the product as observable
 * field 0, so its property changes reach onChangeData and set bit 0x1 or 0x20; the logged-in and
 * wishlist-enabled setters set 0x8 and 0x10. executeBindings takes and clears the mask under the
 * lock and computes each value only when a bit it needs is set. It then writes the views in
 * groups: prices, image and name on 0x41, button visibility on 0x58, the wishlist icon on 0x61 and
 * click listeners on 0x40. Clicks reach _internalCallbackOnClick through two ClickListener
 * instances and go to the current handler by source id.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.listener.ClickListener;

/**
 * Binds one product card: image, name, unit price, reduced price and a wishlist toggle. Dirty
 * bits: 0x1 data, 0x4 handler, 0x8 isLoggedIn, 0x10 wishlistEnabled, 0x20 property id 2 on the
 * data, 0x40 full rebind.
 */
public class ItemCatalogProductListBindingImpl extends BaseProductItemBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    /**
     * Both are null: no layouts are included and no view is looked up by id, so all six views come
     * from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * The wishlist toggle; its icon, visibility and click listener are all set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemCatalogProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the base constructor reserves one observable field slot, slot 0, which
     * setData fills through updateRegistration.
     */
    private ItemCatalogProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six bound views; indices 1 and 2 are the product image and name held by the base class.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        // The base class's image and name views have their binding tags cleared like the local
        // views, since this class's expressions bind them.
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values dispatched in _internalCallbackOnClick: 1 for the
        // card, 2 for the wishlist button.
        mCallback25 = new ClickListener(this, 1);
        // Both listeners are built before invalidateAll so that the first full pass can attach
        // them.
        mCallback26 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.category.ProductItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marked dirty, but no block in executeBindings tests 0x4. The handler is read only
            // when clicked.
            mDirtyFlags |= 0x4L;
        }
        // Property id 21 belongs to the handler; observers are notified before the rebind is
        // queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 57 slider mode, 16 data, 21 handler, 25 logged-in, 67 wishlist enabled. The boolean
        // casts throw on a null argument.
        if (57 == variableId) {
            setSliderMode((java.lang.String) variable);
        }
        else if (16 == variableId) {
            // The value is cast to ProductData, so a wrong type throws ClassCastException.
            setData((com.lorvilia.mobikul.odoo.model.product.ProductData) variable);
        }
        else if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.category.ProductItemHandler) variable);
        }
        else if (25 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else if (67 == variableId) {
            setWishlistEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderMode(@Nullable java.lang.String SliderMode) {
        // Stored only: there is no dirty bit, notification or rebind, and executeBindings never
        // reads the slider mode.
        this.mSliderMode = SliderMode;
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.product.ProductData Data) {
        // Swaps the observed product in slot 0: the previous product stops feeding onFieldChange
        // and the new one starts. With null, nothing is observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Bit 0x8 feeds only the visibility group (mask 0x58).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            // Bit 0x10 also feeds only the visibility group, so toggling the wishlist setting
            // never reloads the prices or the image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask below, so a full rebind runs every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero mask means a binding pass still has work to do, including right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.odoo.model.product.ProductData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.product.ProductData Data, int fieldId) {
        // Field id 0 reports a change to the product as a whole, so it is treated like setData and
        // redraws everything that reads data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was handled and a rebind should
            // follow.
            return true;
        }
        else if (fieldId == 2) {
            // Property id 2 only refreshes the wishlist icon (mask 0x61), not the prices, name or
            // image.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids are ignored and leave the mask unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step keeps bits set during this pass, by a
        // setter or a field change, for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // wishlist icon, red when the product is in the wishlist
        Drawable mboundView5AndroidDrawableIcVectorWishlistRed24dpMboundView5AndroidDrawableIcVectorWishlistGrey24dp = null;
        // strikethrough background, only when a reduced price exists
        Drawable dataPriceReduceIsEmptyMboundView3AndroidDrawableBgStrikethrough = null;
        // data.isAddedToWishlist
        boolean dataAddedToWishlist = false;
        // data.priceUnit
        java.lang.String dataPriceUnit = null;
        // data.thumbNail
        java.lang.String dataThumbNail = null;
        // !data.priceReduce.isEmpty()
        boolean dataPriceReduceIsNotEmpty = false;
        // isLoggedIn ? isWishlistEnabled : false
        boolean isLoggedInIsWishlistEnabled = false;
        // view visibility
        int isLoggedInIsWishlistEnabledViewVISIBLEViewGONE = 0;
        // data.priceReduce
        java.lang.String dataPriceReduce = null;
        // data.priceReduce.isEmpty()
        boolean dataPriceReduceIsEmpty = false;
        // ((data.priceReduce.isEmpty()) ? ("bold") : ("normal"))
        java.lang.String dataPriceReduceIsEmptyBoldNormal = null;
        // data.name
        java.lang.String dataName = null;
        // data
        com.lorvilia.mobikul.odoo.model.product.ProductData data = mData;
        // isLoggedIn
        boolean isLoggedIn = mIsLoggedIn;
        // isWishlistEnabled
        boolean isWishlistEnabled = mWishlistEnabled;


        // 0x61 is data, property id 2, or full rebind.
        if ((dirtyFlags & 0x61L) != 0) {

            // Only a new product or a full rebind reloads the texts and the image; a property id 2
            // change alone skips ahead to the wishlist icon.
            if (((dirtyFlags & 0x41L) != 0)) {
                    if (data != null) {
                        // read data.priceUnit
                        dataPriceUnit = data.getPriceUnit();
                        // read data.thumbNail
                        dataThumbNail = data.getThumbNail();
                        // read data.priceReduce
                        dataPriceReduce = data.getPriceReduce();
                        // read data.name
                        dataName = data.getName();
                    }


                    // A null priceReduce leaves isEmpty false and is treated as a reduced price
                    // being present.
                    if (dataPriceReduce != null) {
                        // read data.priceReduce.isEmpty()
                        dataPriceReduceIsEmpty = dataPriceReduce.isEmpty();
                    }
                // These bits go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataPriceReduceIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !(data.priceReduce.isEmpty())
                    dataPriceReduceIsNotEmpty = !(dataPriceReduceIsEmpty);


                    // Example: priceReduce "90" gives a struck-through normal unit price with "90"
                    // shown. An empty string gives a bold unit price, no background, and a hidden
                    // reduced-price view.
                    dataPriceReduceIsEmptyMboundView3AndroidDrawableBgStrikethrough = ((dataPriceReduceIsNotEmpty) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_strikethrough)) : (null));


                    // read ((data.priceReduce.isEmpty()) ? ("bold") : ("normal"))
                    dataPriceReduceIsEmptyBoldNormal = ((dataPriceReduceIsEmpty) ? ("bold") : ("normal"));
            }
                    // Read outside the 0x41 block so a change to property id 2 alone still
                    // refreshes the icon. Null data gives the grey icon.
                    if (data != null) {
                        // read data.isAddedToWishlist
                        dataAddedToWishlist = data.isAddedToWishlist();
                    }
            if((dirtyFlags & 0x61L) != 0) {
                if(dataAddedToWishlist) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // Example: isAddedToWishlist true picks the red 24dp icon and false picks the
                    // grey one. The drawable is reloaded from the button's context each time a
                    // 0x61 bit is set.
                    mboundView5AndroidDrawableIcVectorWishlistRed24dpMboundView5AndroidDrawableIcVectorWishlistGrey24dp = AppCompatResources.getDrawable(mboundView5.getContext(), ((dataAddedToWishlist) ? (R.drawable.ic_vector_wishlist_red_24dp) : (R.drawable.ic_vector_wishlist_grey_24dp)));
        }
        // 0x58 covers logged-in, wishlist-enabled and full rebind, so a data change alone leaves
        // the button's visibility as it was.
        if ((dirtyFlags & 0x58L) != 0) {
            if(isLoggedIn) {
                    dirtyFlags |= 0x400L;
            } else {
                    dirtyFlags |= 0x200L;
            }



                    // read isLoggedIn ? isWishlistEnabled
                    isLoggedInIsWishlistEnabled = ((isLoggedIn) ? (isWishlistEnabled) : (false));
            // The button is visible only when the user is logged in and the wishlist is enabled.
            // Logged out always hides it.
            if((dirtyFlags & 0x58L) != 0) {
                // Example: logged in with the wishlist enabled gives VISIBLE. Logged in with it
                // disabled, or logged out with it enabled, gives GONE.
                if(isLoggedInIsWishlistEnabled) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isLoggedIn ? isWishlistEnabled ? View.VISIBLE : View.GONE
                isLoggedInIsWishlistEnabledViewVISIBLEViewGONE = ((isLoggedInIsWishlistEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // The click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            // The card root carries source id 1 and the wishlist button carries source id 2,
            // matching the switch cases in _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The background is cleared to null when there is no reduced price, so a recycled row
            // drops an earlier strikethrough.
            ViewBindingAdapter.setBackground(this.mboundView3, dataPriceReduceIsEmptyMboundView3AndroidDrawableBgStrikethrough);

            // The unit price is written even when null, so a reused card never keeps an earlier
            // product's price. The style string chosen above goes to setTextStyle next.
            TextViewBindingAdapter.setText(this.mboundView3, dataPriceUnit);
            BindingAdapters.setTextStyle(this.mboundView3, dataPriceReduceIsEmptyBoldNormal);
            // The reduced price is written even when empty, and its view's visibility is then
            // driven by the not-empty flag.
            TextViewBindingAdapter.setText(this.mboundView4, dataPriceReduce);
            BindingAdapters.setVisibility(this.mboundView4, dataPriceReduceIsNotEmpty, View.VISIBLE);
            // The grey placeholder drawable is fetched from the image's context on each 0x41 pass.
            // It is handed to setImageUrl with the thumbnail URL and the generic product size.
            BindingAdapters.setImageUrl(this.productImage, dataThumbNail, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageTypes.ImageSize.PRODUCT_GENERIC);
            // With null data the name written is null, which clears a reused card's title.
            TextViewBindingAdapter.setText(this.productName, dataName);
        }
        if ((dirtyFlags & 0x58L) != 0) {


            // 0x58 covers the logged-in flag, the wishlist-enabled flag and the full rebind.
            this.mboundView5.setVisibility(isLoggedInIsWishlistEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The icon chosen above is applied through srcCompat, so a property id 2 change alone
            // updates only this view.
            BindingAdapters.srcCompat(this.mboundView5, mboundView5AndroidDrawableIcVectorWishlistRed24dpMboundView5AndroidDrawableIcVectorWishlistGrey24dp);
        }
    }
    /**
     * The handler is read once into a local, so the null check and the call in each case use the
     * same reference even if setHandler runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.mobikul.odoo.category.ProductItemHandler handler = mHandler;
        // A null handler makes both clicks do nothing.
        switch(sourceId) {
            // Source ids other than 1 and 2 match no case and do nothing.
            case 1: {




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // viewProduct takes no arguments; the row passes neither its product nor the
                    // clicked view.
                    handler.viewProduct();
                }
                break;
            }
            case 2: {




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The clicked wishlist button itself is passed to the handler.
                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
