/*
 * Binds the account screen layout to the customer state held by AccountFragmentBinding: the
 * customer name, the wishlist flag, the email verification flag and an AccountHandler. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under a lock and updates only the views tied to the bits it found. Twelve
 * ClickListener objects, each built with a source id from 1 to 12, send taps back into
 * _internalCallbackOnClick, which reads the current handler at tap time and calls the matching
 * method.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.AppConfig;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.listener.ClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class is also the ClickCallback for every ClickListener it creates, so every tap on the
 * screen ends up in a single switch.
 */
public class AccountInfoBinding extends AccountFragmentBinding implements ClickListener.ClickCallback {
    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the profile image container a fixed slot, 21, in the bindings array; the constructor
     * passes that slot to the base class as its FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image_container, 21);
    }

    /**
     * Each callback wraps this binding with a fixed source id, from mCallback79 as id 1 up to
     * mCallback90 as id 12. The id picks the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback79;

    private final View.OnClickListener mCallback80;

    private final View.OnClickListener mCallback81;

    private final View.OnClickListener mCallback82;

    private final View.OnClickListener mCallback83;

    private final View.OnClickListener mCallback84;

    private final View.OnClickListener mCallback85;

    private final View.OnClickListener mCallback86;

    private final View.OnClickListener mCallback87;

    private final View.OnClickListener mCallback88;

    private final View.OnClickListener mCallback89;

    private final View.OnClickListener mCallback90;

    // Bits: 0x1 wishlistEnabled, 0x2 customerName, 0x8 handler, 0x10 isEmailVerified, 0x20 full rebind
    private long mDirtyFlags;

    /**
     * The root ScrollView of the layout, in slot 0.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Plain Views 11, 13, 15, 17 and 19 only ever have their visibility set. Each one is shown or
     * hidden together with the text row just before it: 10, 12, 14, 16 and 18.
     */
    @NonNull
    private final View mboundView11;

    @NonNull
    private final View mboundView13;

    @NonNull
    private final View mboundView15;

    @NonNull
    private final View mboundView17;

    @NonNull
    private final View mboundView19;

    /**
     * Shows the greeting built from customerName.
     */
    @NonNull
    private final AppCompatTextView mboundView5;

    @NonNull
    private final AppCompatTextView mboundView6;

    /**
     * Carries the email status icon and opens the account info on tap.
     */
    @NonNull
    private final AppCompatTextView mboundView7;

    @NonNull
    private final AppCompatTextView mboundView8;

    @NonNull
    private final AppCompatTextView mboundView9;

    @NonNull
    private final AppCompatTextView mboundView10;

    @NonNull
    private final AppCompatTextView mboundView12;

    @NonNull
    private final AppCompatTextView mboundView14;

    @NonNull
    private final AppCompatTextView mboundView16;

    @NonNull
    private final AppCompatTextView mboundView18;

    @NonNull
    private final AppCompatTextView mboundView20;

    /**
     * Views 2 and 4 both change the profile image. Slot 2 passes false and slot 4 passes true.
     */
    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final ImageView mboundView4;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array, indices 0 to 21, which covers
     * the highest slot in sViewsWithIds.
     */
    public AccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Pulls each view out of its slot. mDirtyFlags starts at -1, with every bit set, and
     * invalidateAll at the end narrows it to 0x20, so the first executeBindings takes the full
     * rebind path.
     */
    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 21 go to the base class as its circle image, image view and frame layout.
        super(bindingComponent, root, 0, (CircleImageView) bindings[3], (AppCompatImageView) bindings[1], (FrameLayout) bindings[21]);
        this.mDirtyFlags = -1L;
        this.customerProfileImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileBanner.setTag(null);
        this.setRootTag(root);
        // The listeners are built once here and reused. executeBindings attaches them to views
        // only when the full rebind bit is set.
        this.mCallback79 = new ClickListener(this, 1);
        this.mCallback87 = new ClickListener(this, 9);
        this.mCallback86 = new ClickListener(this, 8);
        this.mCallback82 = new ClickListener(this, 4);
        this.mCallback90 = new ClickListener(this, 12);
        this.mCallback88 = new ClickListener(this, 10);
        this.mCallback83 = new ClickListener(this, 5);
        this.mCallback89 = new ClickListener(this, 11);
        this.mCallback84 = new ClickListener(this, 6);
        this.mCallback80 = new ClickListener(this, 2);
        this.mCallback85 = new ClickListener(this, 7);
        this.mCallback81 = new ClickListener(this, 3);
        this.invalidateAll();
    }

    /**
     * mHandler is read when the tap happens, not when the listener is attached. A later setHandler
     * call therefore takes effect on the next tap without any rebind, and a null handler turns
     * every tap into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AccountHandler variableHandler = this.mHandler;
        // The ids map to views as follows: 1 and 2 to views 2 and 4, 3 to view 6, 4 to view 7, 5
        // to view 8, 6 to view 9, 7 to view 10, 8 to 11 to seller rows 12, 14, 16 and 18, and 12
        // to view 20. Any other id falls through and does nothing.
        switch(sourceId)
        {
            case 12:
            {
                boolean handlerHandlerNotNullHandlerSignOut = variableHandler != null;
                if(handlerHandlerNotNullHandlerSignOut) {
                    variableHandler.signOut();
                }
                break;
            }
            case 5:
            {
                boolean handlerHandlerNotNullHandlerViewAddressBook = variableHandler != null;
                if(handlerHandlerNotNullHandlerViewAddressBook) {
                    variableHandler.viewAddressBook();
                }
                break;
            }
            case 6:
            {
                boolean handlerHandlerNotNullHandlerViewAllOrder = variableHandler != null;
                if(handlerHandlerNotNullHandlerViewAllOrder) {
                    variableHandler.viewAllOrder();
                }
                break;
            }
            case 7:
            {
                boolean handlerHandlerNotNullHandlerViewWishlist = variableHandler != null;
                if(handlerHandlerNotNullHandlerViewWishlist) {
                    variableHandler.viewWishlist();
                }
                break;
            }
            case 3:
            {
                boolean handlerHandlerNotNullHandlerShowDashboard = variableHandler != null;
                if(handlerHandlerNotNullHandlerShowDashboard) {
                    variableHandler.showDashboard();
                }
                break;
            }
            case 11:
            {
                boolean handlerHandlerNotNullHandlerAskToAdmin = variableHandler != null;
                if(handlerHandlerNotNullHandlerAskToAdmin) {
                    variableHandler.askToAdmin();
                }
                break;
            }
            case 9:
            {
                boolean handlerHandlerNotNullHandlerShowSellerProfile = variableHandler != null;
                if(handlerHandlerNotNullHandlerShowSellerProfile) {
                    variableHandler.showSellerProfile();
                }
                break;
            }
            case 4:
            {
                boolean handlerHandlerNotNullHandlerShowAccountInfo = variableHandler != null;
                if(handlerHandlerNotNullHandlerShowAccountInfo) {
                    variableHandler.showAccountInfo();
                }
                break;
            }
            case 8:
            {
                boolean handlerHandlerNotNullHandlerShowSellerDashboard = variableHandler != null;
                if(handlerHandlerNotNullHandlerShowSellerDashboard) {
                    variableHandler.showSellerDashboard();
                }
                break;
            }
            case 10:
            {
                boolean handlerHandlerNotNullHandlerGetSellerOrders = variableHandler != null;
                if(handlerHandlerNotNullHandlerGetSellerOrders) {
                    variableHandler.getSellerOrders();
                }
                break;
            }
            case 1:
            {
                boolean handlerHandlerNotNullHandlerChangeProfileImageFalse = variableHandler != null;
                if(handlerHandlerNotNullHandlerChangeProfileImageFalse) {
                    variableHandler.changeProfileImage(false);
                }
                break;
            }
            case 2:
            {
                boolean handlerHandlerNotNullHandlerChangeProfileImageTrue = variableHandler != null;
                if(handlerHandlerNotNullHandlerChangeProfileImageTrue) {
                    variableHandler.changeProfileImage(true);
                }
                break;
            }
        }
    }

    /**
     * The dirty bits are copied and zeroed under the lock, so a setter that runs during this pass
     * sets a fresh bit and requests another rebind. The bound fields are then read once into
     * locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean wishlistEnabled = this.mWishlistEnabled;
        String customerName = this.mCustomerName;
        boolean isEmailVerified = this.mIsEmailVerified;
        int wishListVisibility = 0;
        String greetingText = null;
        java.lang.Boolean variableIsMarketplace = null;
        android.graphics.drawable.Drawable emailStatusDrawable = null;
        String profileImageUrl;
        android.graphics.drawable.Drawable avatarPlaceholder;
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy;
        String bannerImageUrl;

        // The 0x21 mask means the wishlist bit or the full rebind bit. For example,
        // setWishlistEnabled(false) sets 0x1, so visibility becomes GONE and views 10 and 11 are
        // hidden further down.
        boolean wishlistDirty = (dirtyFlags & 0x21L) != 0;
        if (wishlistDirty) {
            if (wishlistDirty) {
                dirtyFlags |= wishlistEnabled ? 2048L : 1024L;
            }

            // This value drives both the wishlist row and its divider.
            wishListVisibility = wishlistEnabled ? View.VISIBLE : View.GONE;
        }

        // The 0x22 mask means the name bit or the full rebind bit. The name is formatted into the
        // hello_x_ string resource exactly as it was given.
        if ((dirtyFlags & 0x22L) != 0) {
            greetingText = mboundView5.getResources().getString(R.string.hello_x_, customerName);
        }

        // The 0x20 bit is set only by invalidateAll. Everything in the full rebind branches is
        // read from AppConfig and CustomerDataHelper, not from the setters, so changes there
        // appear on screen only after invalidateAll.
        boolean fullRebind = (dirtyFlags & 0x20L) != 0;
        if (fullRebind) {
            if (fullRebind) {
                dirtyFlags |= ViewDataBinding.safeUnbox(AppConfig.isMarketplace) ? 512L : 256L;
            }

            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= ViewDataBinding.safeUnbox(AppConfig.isMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? 128L : 64L;
            }
        }

        // The 0x30 mask means the email bit or the full rebind bit. A verified email gets the grey
        // info icon; an unverified one gets the red high-priority icon.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isEmailVerified ? 8192L : 4096L;
            }

            emailStatusDrawable = isEmailVerified ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_vector_account_info_grey_24dp_wrapper) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_vector_high_priority_red_24dp_wrapper);
        }

        // The full rebind loads the profile image with the avatar placeholder and disk caching of
        // all data, attaches all twelve listeners and sets the seller rows.
        if ((dirtyFlags & 0x20L) != 0) {
            profileImageUrl = CustomerDataHelper.getCustomerProfileImage(getRoot().getContext());
            avatarPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.customerProfileImage.getContext(), R.drawable.ic_men_avatar);
            diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
            BindingAdapters.setImageUrl(customerProfileImage, profileImageUrl, avatarPlaceholder, diskCacheStrategy, true, ImageTypes.ImageSize.PROFILE_PIC_GENERIC);
            this.mboundView10.setOnClickListener(mCallback85);
            this.mboundView12.setOnClickListener(mCallback86);
            // safeUnbox turns a null AppConfig.isMarketplace into false. Views 12 to 19 are
            // visible only when that value is true and isSeller also returns true. For example, a
            // null isMarketplace hides all eight views.
            variableIsMarketplace = AppConfig.isMarketplace;
            this.mboundView12.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView13.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView14.setOnClickListener(mCallback87);
            this.mboundView14.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView15.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView16.setOnClickListener(mCallback88);
            this.mboundView16.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView17.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView18.setOnClickListener(mCallback89);
            this.mboundView18.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView19.setVisibility(ViewDataBinding.safeUnbox(variableIsMarketplace) && CustomerDataHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView20.setOnClickListener(mCallback90);
            this.mboundView4.setOnClickListener(mCallback80);
            this.mboundView6.setOnClickListener(mCallback81);
            this.mboundView7.setOnClickListener(mCallback82);
            this.mboundView8.setOnClickListener(mCallback83);
            this.mboundView9.setOnClickListener(mCallback84);

            // The banner has no placeholder and reuses the diskCacheStrategy local set above, so
            // this step must stay inside this branch, after that assignment.
            bannerImageUrl = CustomerDataHelper.getCustomerBannerImage(getRoot().getContext());
            BindingAdapters.setImageUrl(profileBanner, bannerImageUrl, null, diskCacheStrategy, true, ImageTypes.ImageSize.BANNER_SIZE_GENERIC);
        }

        // Applies the wishlist visibility to the wishlist row, view 10, and to view 11.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView10.setVisibility(wishListVisibility);
            this.mboundView11.setVisibility(wishListVisibility);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, greetingText);
        }
        // The same drawable is passed to both the end slot and the right slot of view 7.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(mboundView7, emailStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(mboundView7, emailStatusDrawable);
        }
    }

    /**
     * Returns true while any bit remains set. This includes 0x8 from setHandler, even though no
     * branch in executeBindings acts on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * Overwriting the flags with 0x20 instead of OR-ing loses nothing, because every branch in
     * executeBindings also tests 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    /**
     * The binding observes no fields, so no field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify with
     * the same id that setVariable uses (15 here), then request a rebind.
     */
    @Override
    public void setCustomerName(@Nullable String customerName) {
        this.mCustomerName = customerName;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The 0x8 bit changes no view; the new handler is picked up at tap time in
     * _internalCallbackOnClick.
     */
    @Override
    public void setHandler(@Nullable AccountHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsEmailVerified(boolean isEmailVerified) {
        this.mIsEmailVerified = isEmailVerified;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind.
     */
    @Override
    public void setIsRequestForProfileImage(boolean isRequestForProfileImage) {
        this.mIsRequestForProfileImage = isRequestForProfileImage;
    }

    @Override
    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.mWishlistEnabled = wishlistEnabled;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Routes by variable id and returns false for an unknown id. A null passed for id 67, 26 or 24
     * throws a NullPointerException when unboxed into the boolean setter, and a value of the wrong
     * type throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(67 == variableId) {
            this.setWishlistEnabled(((Boolean)variable));
        } else if(15 == variableId) {
            this.setCustomerName(((String)variable));
        } else if(26 == variableId) {
            this.setIsRequestForProfileImage(((Boolean)variable));
        } else if(21 == variableId) {
            this.setHandler(((AccountHandler)variable));
        } else if(24 == variableId) {
            this.setIsEmailVerified(((Boolean)variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
