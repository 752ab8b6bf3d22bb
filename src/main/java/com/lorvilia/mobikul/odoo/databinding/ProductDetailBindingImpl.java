/*
 * Binds a product detail screen's views to a ProductData object, a title string and two click
 * handlers, using a bitmask of dirty flags to decide which views to refresh. Setters and
 * observable field changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears that mask, derives texts, drawables, colours and visibilities from the
 * product, its seller and customer settings read through CustomerDataHelper, and writes only the
 * views whose bits are set. Eight click listeners built in the constructor all call back into
 * _internalCallbackOnClick with an id from 1 to 8, which forwards to ProductActivityHandler or
 * ReviewHandler. The constructor ends with invalidateAll so that the first pass binds every view
 * and attaches the listeners.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.product.ProductActivityHandler;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.model.Seller;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ClickCallback lets one method serve all eight listeners. The view fields not
 * declared here (addToCartButton, wishlistIcon and so on) and the m-prefixed variable fields are
 * inherited from ProductDetailBinding.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get slots 25 to 32 in the bindings
        // array through this map. mapBindings fills the lower slots from the views that have
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.container, 26);
        sViewsWithIds.put(R.id.activity_product, 27);
        sViewsWithIds.put(R.id.product_slider_view_pager, 28);
        sViewsWithIds.put(R.id.attributes_container, 29);
        sViewsWithIds.put(R.id.rvAlternativeProduct, 30);
        sViewsWithIds.put(R.id.product_not_available_tv, 31);
        sViewsWithIds.put(R.id.search_view, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views are held only by this class, named by their slot in the bindings array. For
     * example, mboundView1 receives the HTML title, mboundView10 the stock line, mboundView11 is
     * the seller card that hides with no seller, and mboundView24 is the progress bar shown while
     * no product is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final android.widget.ProgressBar mboundView24;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickListener carrying its source id, which is the digit in the field
     * name. Which view gets which listener is decided once in executeBindings, on a full
     * invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and returns a 33-slot array, one slot for each numbered
     * view from 0 to 32. The private constructor then casts each slot into its field.
     */
    public ProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot in the base class. setData uses that
        // slot as local field 0, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.FrameLayout) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.lorvilia.mobikul.odoo.custom.WrapContentViewPager) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.lorvilia.mobikul.odoo.custom.MaterialSearchView) bindings[32]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            );
        // The views found through binding tags during mapping have those tags cleared once they
        // are stored in fields.
        this.addToCartButton.setTag(null);
        this.addToCartLayout.setTag(null);
        this.customerProfileImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.productNameTv.setTag(null);
        this.productSliderDotsTabLayout.setTag(null);
        this.qtyBtn.setTag(null);
        this.reducePriceTv.setTag(null);
        this.shareIcon.setTag(null);
        this.unitPriceTv.setTag(null);
        this.wishlistIcon.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        // Listeners are created once and kept final. Changing a handler later needs no new
        // listener, because the dispatcher reads the handler field at click time.
        mCallback1 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        mCallback8 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 8);
        mCallback7 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 7);
        mCallback6 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 6);
        mCallback5 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 5);
        mCallback4 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 4);
        mCallback3 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 3);
        // Sets only bit 0x80, which is part of every base mask tested in executeBindings (0x81,
        // 0x88, 0xa1, 0xc1, 0xe1). The first pass therefore binds all views, attaches listeners
        // and reads the login and wishlist settings. It also replaces the all-ones value the dirty
        // field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Pending finer bits are dropped because 0x80
                // already selects every view write they could cause.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, including the handler bits 0x2 and 0x4, which no view
        // write in executeBindings tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setReviewHandler((ReviewHandler) variable);
        }
        else if (21 == variableId) {
            setHandler((ProductActivityHandler) variable);
        }
        else if (61 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setData((ProductData) variable);
        }
        else if (56 == variableId) {
            setShowArIcon((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewHandler(@Nullable ReviewHandler ReviewHandler) {
        // Bit 0x2 is recorded, but no view write depends on it. A new review handler takes effect
        // because case 7 of the click dispatcher reads mReviewHandler on each click.
        this.mReviewHandler = ReviewHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ProductActivityHandler Handler) {
        // Like the review handler, bit 0x4 drives no view write. Click cases 1 to 6 and 8 read
        // mHandler at the moment of the click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 falls only in mask 0x88, so the next pass rewrites just the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ProductData Data) {
        // updateRegistration moves the slot-0 change listener from the previous data object to
        // this one, so field notifications from the new product reach onFieldChange. Bit 0x1 then
        // selects every product-derived view.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowArIcon(boolean ShowArIcon) {
        this.mShowArIcon = ShowArIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProductData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProductData Data, int fieldId) {
        // Field id 0 marks the whole object changed (0x1). Id 2 sets 0x20, which among the
        // view-writing masks only the wishlist mask 0xa1 tests, so a change to it redraws just the
        // wishlist icon. Id 49 sets 0x40, which only the quantity mask 0xc1 tests. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter that runs while views are
        // being written sets fresh bits and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        ProductData data = mData;
        // each dirty bit below selects which bound views have to be refreshed
        if ((dirtyFlags & 0x81L) != 0) {
            // Review permission is read from customer settings on each full or whole-data pass.
            // The bit pair set here later gates both noReviews (0x20000) and hasReviews
            // (0x20000000000).
            if (CustomerDataHelper.isAllowedReview(getRoot().getContext())) {
                dirtyFlags |= 0x20000L | 0x20000000000L;
            } else {
                dirtyFlags |= 0x10000L | 0x10000000000L;
            }
        }
        // Starts at 0.0 and is replaced only when a seller exists. With no seller, the seller
        // rating string is formatted from 0.0 while the seller card is hidden.
        float sellerAverageRating = 0.0F;
        boolean dataInStock;
        int productSliderDotsVisibility;
        boolean descriptionNotEmpty;
        java.lang.String description;
        Drawable wishlistIconDrawable;
        java.lang.String sellerMessage;
        java.lang.String sellerProfileImage;
        java.lang.String priceReduce;
        Drawable unitPriceBackground;
        java.lang.String qtyText;
        java.lang.String name;
        boolean dataIsNull;
        java.lang.String sellerRatingText;
        int forecastVisibility;
        int sellerSectionVisibility;
        java.lang.String unitPriceTextStyle;
        boolean priceReduceNotEmpty;
        java.lang.String sellerName;
        java.lang.String priceUnit;
        int totalreviewsAvailable;
        java.lang.String averageRatingText;
        int progressBarVisibility;
        int alternativeProductsVisibility;
        float productAvgRating;
        java.lang.String customerReviewsText;

        // The outer gate 0xe1 covers full invalidate, whole-data change, and the wishlist and
        // quantity field changes. The inner 0x81 block derives everything except wishlist and
        // quantity. Those two are computed separately below, so a single field change recomputes
        // only its own value.
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                List<java.lang.String> images;
                ArrayList<ProductData> alternativeProducts;
                Seller seller;
                java.lang.String forecastQuantity;
                // A null product yields neutral values: no images, zero rating and reviews, not in
                // stock, no seller and no forecast. These produce the loading state: progress bar
                // shown, add-to-cart hidden.
                if (data != null) {
                    images = data.getImages();
                    productAvgRating = data.getProductAvgRating();
                    priceUnit = data.getPriceUnit();
                    alternativeProducts = data.getAlternativeProducts();
                    name = data.getName();
                    seller = data.getSeller();
                    dataInStock = data.isInStock();
                    description = data.getDescription();
                    totalreviewsAvailable = data.getTotalreviewsAvailable();
                    priceReduce = data.getPriceReduce();
                    forecastQuantity = data.getForecastQuantity();
                } else {
                    images = null;
                    productAvgRating = 0.0F;
                    priceUnit = null;
                    alternativeProducts = null;
                    name = null;
                    seller = null;
                    dataInStock = false;
                    description = null;
                    totalreviewsAvailable = 0;
                    priceReduce = null;
                    forecastQuantity = null;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // In stock sets 0x8000 and 0x80000000000. These are the bits that later allow
                    // the forecast text and its colour to be computed.
                    if (dataInStock) {
                        dirtyFlags |= 0x8000L | 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= dataInStock ? 0x20000000L : 0x10000000L;
                }
                dataIsNull = data == null;
                if ((dirtyFlags & 0x81L) != 0) {
                    // Non-null data sets 0x400. This bit is read when the add-to-cart visibility
                    // is computed, so that an out-of-stock product hides the layout.
                    if (dataIsNull) {
                        dirtyFlags |= 0x800L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x400000000L;
                    }
                }
                int imagesCount = images != null ? images.size() : 0;
                // The average rating string is formatted through the view's resources with the
                // product rating as its argument. The review count and seller rating strings below
                // are built the same way.
                averageRatingText = mboundView6.getResources().getString(R.string.average_rating_out_of_5, productAvgRating);
                boolean hasSeller = seller != null;
                customerReviewsText = mboundView18.getResources().getString(R.string.x_customer_reviews, totalreviewsAvailable);
                boolean forecastQuantityIsNull = forecastQuantity == null;
                // The progress bar is visible only while no product is set and is hidden as soon
                // as data arrives.
                progressBarVisibility = dataIsNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= hasSeller ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= forecastQuantityIsNull ? 0x80000000L : 0x40000000L;
                }
                int alternativeProductsCount = alternativeProducts != null ? alternativeProducts.size() : 0;
                if (seller != null) {
                    sellerMessage = seller.getMessage();
                    sellerAverageRating = seller.getAverageRating();
                    sellerName = seller.getSellerName();
                    sellerProfileImage = seller.getSellerProfileImage();
                } else {
                    sellerMessage = null;
                    sellerProfileImage = null;
                    sellerName = null;
                }
                // Only an empty string counts as empty; null does not. A null description or
                // reduced price is therefore treated as present. With priceReduce null, for
                // example, the reduced-price view stays visible and the unit price gets the
                // strike-through background.
                boolean descriptionIsEmpty = description != null ? description.isEmpty() : false;
                boolean priceReduceIsEmpty = priceReduce != null ? priceReduce.isEmpty() : false;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (priceReduceIsEmpty) {
                        dirtyFlags |= 0x200000L | 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x4000000000L;
                    }
                }
                // Fewer than two images hides the slider dots with INVISIBLE, which keeps their
                // layout space. For example, 0 or 1 image hides the dots, while 3 images show
                // them.
                boolean singleImage = imagesCount < 2;
                sellerSectionVisibility = hasSeller ? View.VISIBLE : View.GONE;
                // The forecast line is visible whenever forecastQuantity is non-null, even for an
                // out-of-stock product. Its text and colour are chosen further down.
                forecastVisibility = forecastQuantityIsNull ? View.GONE : View.VISIBLE;
                boolean hasAlternativeProducts = alternativeProductsCount > 0;
                sellerRatingText = mboundView14.getResources().getString(R.string.average_rating_out_of_5, sellerAverageRating);
                descriptionNotEmpty = !descriptionIsEmpty;
                priceReduceNotEmpty = !priceReduceIsEmpty;
                // a reduced price strikes the unit price through
                if (priceReduceIsEmpty) {
                    unitPriceBackground = null;
                } else {
                    unitPriceBackground = AppCompatResources.getDrawable(unitPriceTv.getContext(), R.drawable.bg_strikethrough);
                }
                // The style reaches BindingAdapters.setTextStyle as a string name: bold when there
                // is no reduction, normal when the unit price is struck through.
                unitPriceTextStyle = priceReduceIsEmpty ? "bold" : "normal";
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= singleImage ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= hasAlternativeProducts ? 0x2000000L : 0x1000000L;
                }
                productSliderDotsVisibility = singleImage ? View.INVISIBLE : View.VISIBLE;
                alternativeProductsVisibility = hasAlternativeProducts ? View.VISIBLE : View.GONE;
            } else {
                // Reached only when 0x20 or 0x40 is set without 0x81. None of these defaults
                // reaches a view, because every write that uses them also requires 0x81.
                unitPriceBackground = null;
                forecastVisibility = 0;
                productSliderDotsVisibility = 0;
                sellerSectionVisibility = 0;
                dataIsNull = false;
                alternativeProductsVisibility = 0;
                unitPriceTextStyle = null;
                descriptionNotEmpty = false;
                averageRatingText = null;
                priceReduceNotEmpty = false;
                progressBarVisibility = 0;
                sellerRatingText = null;
                customerReviewsText = null;
                productAvgRating = 0.0F;
                priceUnit = null;
                sellerMessage = null;
                name = null;
                sellerProfileImage = null;
                dataInStock = false;
                description = null;
                totalreviewsAvailable = 0;
                priceReduce = null;
                sellerName = null;
            }
            // Recomputed on full, whole-data or wishlist-field changes. Added to the wishlist
            // picks the red icon; otherwise, or with null data, the grey one.
            long wishlistFlags = dirtyFlags & 0xa1L;
            if (wishlistFlags != 0) {
                boolean addedToWishlist;
                if (data != null) {
                    addedToWishlist = data.isAddedToWishlist();
                } else {
                    addedToWishlist = false;
                }
                if (wishlistFlags != 0) {
                    dirtyFlags |= addedToWishlist ? 0x200000000L : 0x100000000L;
                }
                wishlistIconDrawable = AppCompatResources.getDrawable(wishlistIcon.getContext(),
                        addedToWishlist ? R.drawable.ic_vector_wishlist_red_24dp
                        : R.drawable.ic_vector_wishlist_grey_24dp);
            } else {
                wishlistIconDrawable = null;
            }
            // Recomputed on full, whole-data or quantity-field changes. The quantity fills
            // qty_x_int, and with null data the count is 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                int quantity;
                if (data != null) {
                    quantity = data.getQuantity();
                } else {
                    quantity = 0;
                }
                qtyText = qtyBtn.getResources().getString(R.string.qty_x_int, quantity);
            } else {
                qtyText = null;
            }
        } else {
            // Reached when only title or handler bits are set. None of these defaults is written,
            // because each write that would use them needs a bit from 0xe1.
            sellerMessage = null;
            description = null;
            sellerSectionVisibility = 0;
            descriptionNotEmpty = false;
            productAvgRating = 0.0F;
            sellerRatingText = null;
            alternativeProductsVisibility = 0;
            forecastVisibility = 0;
            customerReviewsText = null;
            averageRatingText = null;
            sellerName = null;
            progressBarVisibility = 0;
            qtyText = null;
            unitPriceTextStyle = null;
            totalreviewsAvailable = 0;
            sellerProfileImage = null;
            dataIsNull = false;
            dataInStock = false;
            priceUnit = null;
            unitPriceBackground = null;
            priceReduceNotEmpty = false;
            priceReduce = null;
            productSliderDotsVisibility = 0;
            name = null;
            wishlistIconDrawable = null;
        }
        // Login and wishlist permission are read only on a full invalidate. The wishlist icon's
        // visibility does not follow a later login until invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {
            dirtyFlags |= CustomerDataHelper.isLoggedIn(getRoot().getContext()) ? 0x800000L : 0x400000L;
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= CustomerDataHelper.isLoggedIn(getRoot().getContext())
                        && CustomerDataHelper.isAllowedWishlist(getRoot().getContext()) ? 0x200L : 0x100L;
            }
        }
        int forecastColor;
        java.lang.String stockText;
        // Runs only for an in-stock product. The stock line shows the forecast quantity, coloured
        // yellow_800 below 10 and green_400 from 10 up. For example, a forecast of 7 gives yellow
        // and 10 gives green.
        if ((dirtyFlags & 0x80000008000L) != 0) {
            int forecastQuantityInt;
            if (data != null) {
                forecastQuantityInt = data.getForecastQuantityInt();
            } else {
                forecastQuantityInt = 0;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                stockText = mboundView10.getResources().getString(R.string.forecast_quantity_x, forecastQuantityInt);
            } else {
                stockText = null;
            }
            long forecastColorFlags = dirtyFlags & 0x80000000000L;
            if (forecastColorFlags != 0) {
                boolean lowForecast = forecastQuantityInt < 10;
                if (forecastColorFlags != 0) {
                    dirtyFlags |= lowForecast ? 0x2000000000L : 0x1000000000L;
                }
                forecastColor = ViewDataBinding.getColorFromResource(mboundView10,
                        lowForecast ? R.color.yellow_800 : R.color.green_400);
            } else {
                forecastColor = 0;
            }
        } else {
            forecastColor = 0;
            stockText = null;
        }
        // Add-to-cart is hidden when data is present but out of stock (bit 0x400), and, a few
        // lines below, when data is null. It is visible only for an in-stock product.
        int addToCartLayoutVisibility = (dirtyFlags & 0x400L) != 0 && !dataInStock ? View.GONE : View.VISIBLE;
        // Both flags require review permission. With permission and 0 reviews, the add-review
        // button shows. With 3 reviews, the reviews row and the average rating button show
        // instead. Without permission, none of them appears.
        boolean noReviews = (dirtyFlags & 0x20000L) != 0 && totalreviewsAvailable == 0;
        boolean hasReviews = (dirtyFlags & 0x20000000000L) != 0 && totalreviewsAvailable > 0;
        int reviewsVisibility;
        int addReviewVisibility;
        if ((dirtyFlags & 0x81L) != 0) {
            if (dataIsNull) {
                addToCartLayoutVisibility = View.GONE;
            }
            // An out-of-stock product, including the null-data case, replaces the forecast text
            // with out_of_stock and overrides the colour with red_600.
            if (!dataInStock) {
                stockText = mboundView10.getResources().getString(R.string.out_of_stock);
            }
            if (!CustomerDataHelper.isAllowedReview(getRoot().getContext())) {
                noReviews = false;
            }
            if (!CustomerDataHelper.isAllowedReview(getRoot().getContext())) {
                hasReviews = false;
            }
            if (!dataInStock) {
                forecastColor = ViewDataBinding.getColorFromResource(mboundView10, R.color.red_600);
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= noReviews ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= hasReviews ? 0x8000000L : 0x4000000L;
            }
            addReviewVisibility = noReviews ? View.VISIBLE : View.GONE;
            reviewsVisibility = hasReviews ? View.VISIBLE : View.GONE;
        } else {
            stockText = null;
            forecastColor = 0;
            addToCartLayoutVisibility = 0;
            reviewsVisibility = 0;
            addReviewVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full invalidate. Seller name uses id 5; the reviews
            // row and the average rating button both reach getAllReviews (ids 6 and 3); add-review
            // uses 7, quantity 4, share 2, wishlist 1 and add-to-cart 8.
            this.addToCartButton.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView17.setOnClickListener(mCallback6);
            this.mboundView20.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback3);
            this.qtyBtn.setOnClickListener(mCallback4);
            this.shareIcon.setOnClickListener(mCallback2);
            this.wishlistIcon.setOnClickListener(mCallback1);
            this.wishlistIcon.setVisibility(CustomerDataHelper.isLoggedIn(getRoot().getContext())
                    && CustomerDataHelper.isAllowedWishlist(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // All product-derived views are written together in this block. A whole-data change
            // rewrites every one of them, even when only one value differs.
            this.addToCartLayout.setVisibility(addToCartLayoutVisibility);
            ImageView customerProfileImage = this.customerProfileImage;
            // Loads the seller picture through BindingAdapters, with the ic_men_avatar drawable as
            // fallback and Glide's DiskCacheStrategy.ALL. The URL is null when there is no seller.
            BindingAdapters.setImageUrl(customerProfileImage, sellerProfileImage,
                    AppCompatResources.getDrawable(customerProfileImage.getContext(), R.drawable.ic_men_avatar),
                    com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, true, ImageTypes.ImageSize.PROFILE_PIC_SMALL);
            TextViewBindingAdapter.setText(this.mboundView10, stockText);
            this.mboundView10.setTextColor(forecastColor);
            this.mboundView10.setVisibility(forecastVisibility);
            this.mboundView11.setVisibility(sellerSectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, sellerName);
            TextViewBindingAdapter.setText(this.mboundView14, sellerRatingText);
            TextViewBindingAdapter.setText(this.mboundView15, sellerMessage);
            TextViewBindingAdapter.setText(this.mboundView16, description);
            BindingAdapters.setVisibility(this.mboundView16, descriptionNotEmpty, View.VISIBLE);
            this.mboundView17.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, customerReviewsText);
            RatingBarBindingAdapter.setRating(this.mboundView19, productAvgRating);
            this.mboundView20.setVisibility(addReviewVisibility);
            this.mboundView21.setVisibility(alternativeProductsVisibility);
            this.mboundView24.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, averageRatingText);
            // The average rating button shares the reviews row's visibility, so both appear only
            // when reviews exist and reviews are allowed.
            this.mboundView6.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.productNameTv, name);
            this.productSliderDotsTabLayout.setVisibility(productSliderDotsVisibility);
            TextViewBindingAdapter.setText(this.reducePriceTv, priceReduce);
            BindingAdapters.setVisibility(this.reducePriceTv, priceReduceNotEmpty, View.VISIBLE);
            ViewBindingAdapter.setBackground(this.unitPriceTv, unitPriceBackground);
            TextViewBindingAdapter.setText(this.unitPriceTv, priceUnit);
            BindingAdapters.setTextStyle(this.unitPriceTv, unitPriceTextStyle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The title is rendered as HTML through BindingAdapters. It is rewritten only when the
            // title bit or the full bit is set.
            BindingAdapters.setHtmlText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.qtyBtn, qtyText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Applies the red or grey drawable chosen earlier. A wishlist field change reaches
            // this write without redrawing the other product views.
            BindingAdapters.srcCompat(this.wishlistIcon, wishlistIconDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the handler field into a local at click time. A handler set after
        // binding still receives clicks, and a null handler turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.shareProduct();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.getAllReviews();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.changeQty();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data.seller
                Seller dataSeller = null;
                // data
                ProductData data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull1 = false;
                // data.seller != null
                boolean dataSellerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull1 = (data) != (null);
                // A seller click needs the handler, the data and its seller all non-null. Only the
                // seller's marketplace id is passed on, not the seller object.
                if (handlerJavaLangObjectNull&&dataJavaLangObjectNull1) {


                    dataSeller = data.getSeller();

                    dataSellerJavaLangObjectNull = (dataSeller) != (null);
                    if (dataSellerJavaLangObjectNull) {

                        handler.onClickSellerName(dataSeller.getMarketplaceSellerId());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.getAllReviews();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // reviewHandler != null
                boolean reviewHandlerJavaLangObjectNull = false;
                // reviewHandler
                ReviewHandler reviewHandler = mReviewHandler;


                // The add-review button dispatches to ReviewHandler rather than
                // ProductActivityHandler. It therefore needs setReviewHandler; with only a product
                // handler set, the click does nothing.
                reviewHandlerJavaLangObjectNull = (reviewHandler) != (null);
                if (reviewHandlerJavaLangObjectNull) {




                    reviewHandler.onClickAddReview();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ProductActivityHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // handler.addToCart(false)
                    handler.addToCart(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
