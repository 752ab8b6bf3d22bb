/*
 * Drives one product item: the width of the root container, the thumbnail and name held by the
 * base class, the unit and reduced price texts, and a wishlist button whose icon and visibility
 * follow the data and two flags. Five setters store values, OR in their own bits and request a
 * rebind. setData also registers the ProductData, so its change notifications arrive through
 * onFieldChange and onChangeData. executeBindings snapshots the fields, computes each value only
 * when its mask matches, then writes the views in a second pass under the same masks. Clicks on
 * the root and the wishlist button go, by source id, to the handler read at click time.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.category.ProductItemHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Binds one product row: name, image, unit and reduced price, and the wishlist button. Each setter
 * sets a bit in mDirtyFlags, and executeBindings only redoes the parts whose mask shares a bit
 * with it.
 */
public class ItemProductGridBindingImpl extends ProductItemBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootContainer;
    @NonNull
    private final android.widget.ImageButton wishlistButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceUnitText;
    // variables
    private long mDirtyFlags = -1;
    // listeners
    private final android.view.View.OnClickListener wishlistClickListener;
    private final android.view.View.OnClickListener viewProductClickListener;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceReduceText;

    public ItemProductGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, and indexes 0 to 5 must match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ItemProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the ProductData that setData registers.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        this.wishlistButton = (android.widget.ImageButton) bindings[2];
        this.wishlistButton.setTag(null);
        this.priceUnitText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.priceUnitText.setTag(null);
        this.priceReduceText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceReduceText.setTag(null);
        // productImage and productName are base-class fields filled by the super call from indexes
        // 1 and 3. Their tags are cleared here like those of the other views.
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);

        // listeners
        wishlistClickListener = new ClickListener(this, 2);
        viewProductClickListener = new ClickListener(this, 1);

        // Sets only bit 0x40, which every mask in executeBindings includes, so the first bind
        // attaches the listeners and fills every view.
        invalidateAll();

    }

    @Override
    public void setData(@Nullable ProductData data) {
        // Registers data in slot 0 before it is stored, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, data);
        mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is this variable's id, the same value setVariable matches.
        notifyPropertyChanged(16);

        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductItemHandler handler) {
        mHandler = handler;
        synchronized (this) {
            // Bit 0x4 is in no mask in executeBindings, because the click callbacks read mHandler
            // when a click happens. A new handler therefore needs no view updates.
            mDirtyFlags |= 0x4L;
        }
        // 21 is the handler's id, the one setVariable matches.
        notifyPropertyChanged(21);

        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean isLoggedIn) {
        mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            // Bit 0x8 feeds only the 0x58 mask, so a change of login state redoes just the
            // wishlist button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);

        super.requestRebind();
    }

    @Override
    public void setWishlistEnabled(boolean wishlistEnabled) {
        mWishlistEnabled = wishlistEnabled;
        synchronized (this) {
            // Bit 0x10 is also in the 0x58 mask. The button shows only when this flag and
            // isLoggedIn are both true.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);

        super.requestRebind();
    }

    @Override
    public void setSliderMode(@Nullable String sliderMode) {
        mSliderMode = sliderMode;
        synchronized (this) {
            // Bit 0x2 feeds only the 0x42 mask, so a new slider mode recomputes just the root
            // width.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // The ids mirror the notifyPropertyChanged calls in the setters. A null value for 25 or 67
        // throws NullPointerException when it is unboxed to boolean.
        if (57 == variableId) {
            // An unmatched id returns false and changes nothing. A value of the wrong type for a
            // matched id throws ClassCastException.
            setSliderMode((String) variable);
        } else if (16 == variableId) {
            setData((ProductData) variable);
        } else if (21 == variableId) {
            setHandler((ProductItemHandler) variable);
        } else if (25 == variableId) {
            setIsLoggedIn((Boolean) variable);
        } else if (67 == variableId) {
            setWishlistEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    /**
     * fieldId 0 means the whole object changed, so everything that depends on data is rebound.
     * fieldId 2 sets only 0x20, which redoes just the wishlist icon. Any other field is ignored
     * and returns false.
     */
    private boolean onChangeData(ProductData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                // For example, flags 0x20 alone give 0x20 & 0x61 = 0x20, which reaches the icon
                // block, while 0x20 & 0x41 = 0, which skips the price, image and name writes.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot reserved in the constructor, so any other localFieldId
                // falls through to false.
                return onChangeData((ProductData) object, fieldId);
        }
        return false;

    }

    @Override
    public void invalidateAll() {

        // Assigns instead of ORing, so pending bits are replaced; 0x40 alone still forces every
        // block to run.
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
    protected void executeBindings() {

        // Bits: 0x1 data, 0x2 sliderMode, 0x4 handler, 0x8 isLoggedIn, 0x10 wishlistEnabled, 0x20
        // the data's wishlist field, 0x40 full rebind. Copying and clearing under the lock means a
        // setter call during this bind schedules a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String sliderMode = mSliderMode;
        // Keeps its 0 default only when the 0x42 block does not run, and in that case
        // setLayoutWidth below is not called either.
        float sliderModeWidth = 0;
        ProductData data = mData;
        boolean isLoggedIn = mIsLoggedIn;
        boolean wishlistEnabled = mWishlistEnabled;
        String name = null;
        java.lang.String priceStyle = null;
        java.lang.String priceUnit = null;
        java.lang.String thumbNail = null;
        java.lang.String dataPriceReduce = null;
        boolean dataPriceReduceNotEmpty = false;
        Drawable priceUnitBackground = null;
        Drawable wishlistIcon = null;
        int wishlistVisibility = 0;

        // Mask 0x42 covers a sliderMode change or a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean sliderModeDefault = false;
            if (sliderMode != null) {
                // Only the exact string "default" picks the small dimension. Null or any other
                // value gives MATCH_PARENT.
                sliderModeDefault = sliderMode.equals("default");
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (sliderModeDefault) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (sliderModeDefault) {
                // getDimension converts the dimension resource to pixels for the current display
                // density, as a float.
                sliderModeWidth = rootContainer.getResources().getDimension(R.dimen.product_container_small);
            } else {
                // MATCH_PARENT is -1, passed as a float to BindingAdapters.setLayoutWidth in the
                // same parameter as a real pixel width.
                sliderModeWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The compute and write masks for the price views are both 0x41. This matters because
            // with only 0x20 pending, the locals here stay null; they are then not written,
            // instead of blanking the prices.
            if ((dirtyFlags & 0x41L) != 0) {

                if (data != null) {
                    priceUnit = data.getPriceUnit();
                    thumbNail = data.getThumbNail();
                    dataPriceReduce = data.getPriceReduce();
                    name = data.getName();
                }
                // With null data every string stays null, and a null priceReduce does not count as
                // empty. The reduced price is then treated as present, so the unit price gets the
                // strikethrough and the normal style.
                boolean dataPriceReduceEmpty = false;
                // Only an empty string counts as no reduced price. For example, priceReduce ""
                // gives a bold unit price, no strikethrough and a reduced-price view not shown,
                // while "12.00" gives the strikethrough, the normal style and the view shown.
                if (dataPriceReduce != null) {
                    dataPriceReduceEmpty = dataPriceReduce.isEmpty();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataPriceReduceEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                dataPriceReduceNotEmpty = !dataPriceReduceEmpty;
                // a reduced price strikes through the unit price
                if (!dataPriceReduceEmpty) {
                    // A non-empty reduced price puts the strikethrough background on the unit
                    // price.
                    priceUnitBackground = AppCompatResources.getDrawable(priceUnitText.getContext(), R.drawable.bg_strikethrough);
                }
                if (dataPriceReduceEmpty) {
                    priceStyle = "bold";
                } else {
                    priceStyle = "normal";
                }
            }

            // This also runs when only 0x20 is set, so a change to the wishlist field swaps the
            // icon without touching the price views.
            boolean dataIsAddedToWishlist = false;
            if (data != null) {
                // Read fresh on every pass rather than cached, so a field 2 notification from
                // onChangeData picks up the new value.
                dataIsAddedToWishlist = data.isAddedToWishlist();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (dataIsAddedToWishlist) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (dataIsAddedToWishlist) {
                wishlistIcon = AppCompatResources.getDrawable(wishlistButton.getContext(), R.drawable.ic_vector_wishlist_red_24dp);
            } else {
                wishlistIcon = AppCompatResources.getDrawable(wishlistButton.getContext(), R.drawable.ic_vector_wishlist_grey_24dp);
            }
        }
        // Mask 0x58 covers isLoggedIn at 0x8, wishlistEnabled at 0x10, or a full rebind at 0x40.
        if ((dirtyFlags & 0x58L) != 0) {
            if (isLoggedIn) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // the wishlist button is shown only to logged-in users with the wishlist enabled
            boolean isLoggedInWishlistEnabled = isLoggedIn ? wishlistEnabled : false;
            if ((dirtyFlags & 0x58L) != 0) {
                if (isLoggedInWishlistEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // For example, isLoggedIn true with wishlistEnabled false gives GONE, so the button
            // takes no space in the row.
            if (isLoggedInWishlistEnabled) {
                wishlistVisibility = View.VISIBLE;
            } else {
                wishlistVisibility = View.GONE;
            }
        }

        // Listeners are attached only on a full rebind; they are final, so one attachment is
        // enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootContainer.setOnClickListener(viewProductClickListener);
            this.wishlistButton.setOnClickListener(wishlistClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Guarded by the same 0x42 mask that computed sliderModeWidth, so the value written is
            // always the computed one, never the 0 default.
            BindingAdapters.setLayoutWidth(this.rootContainer, sliderModeWidth);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Shares the 0x58 mask with the computation above, so wishlistVisibility here is
            // always the computed VISIBLE or GONE.
            this.wishlistButton.setVisibility(wishlistVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shares the 0x61 mask with the icon computation, so wishlistIcon is always one of the
            // two wishlist drawables here.
            BindingAdapters.srcCompat(this.wishlistButton, wishlistIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Passing a null background when there is no reduced price clears a strikethrough left
            // over from an earlier bind.
            ViewBindingAdapter.setBackground(this.priceUnitText, priceUnitBackground);
            TextViewBindingAdapter.setText(this.priceUnitText, priceUnit);
            BindingAdapters.setTextStyle(this.priceUnitText, priceStyle);
            TextViewBindingAdapter.setText(this.priceReduceText, dataPriceReduce);
            // dataPriceReduceNotEmpty is true for a null reduced price as well as a non-empty one,
            // and false only for an empty string.
            BindingAdapters.setVisibility(this.priceReduceText, dataPriceReduceNotEmpty, View.VISIBLE);
            // The placeholder is loaded on each pass and sent with the PRODUCT_GENERIC size,
            // unlike the PRODUCT_SMALL size used for order lines.
            BindingAdapters.setImageUrl(this.productImage, thumbNail, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageTypes.ImageSize.PRODUCT_GENERIC);
            TextViewBindingAdapter.setText(this.productName, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // With no handler set, both clicks are ignored.
        if (sourceId == 2) {
            ProductItemHandler handler = this.mHandler;
            if (handler != null) {
                // The clicked button view is passed to the handler, whereas viewProduct below
                // takes no argument.
                handler.onClickWishlistIcon(view);
            }
        } else if (sourceId == 1) {
            ProductItemHandler handler = this.mHandler;
            if (handler != null) {
                handler.viewProduct();
            }
        }

    }

}
