/*
 * Declares the binding for the product page. The constructor stores eighteen views that the
 * inflater has already found by id, so screens reach them as final fields instead of calling
 * findViewById. Subclasses implement five setters that record the review handler, the page
 * handler, the title, the product and the AR-icon flag in protected fields. The getters only read
 * those fields back, and what the layout shows from them depends on the subclass's binding step.
 * Instances come from inflate for a new tree, or from bind for a tree already built from
 * activity_product.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.product.ProductActivityHandler;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Base binding for activity_product: the product page's views, its product, title, handlers and
 * the AR icon flag.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat activityProduct;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addToCartButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat addToCartLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat attributesContainer;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView customerProfileImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNotAvailableTv;
    /**
     * The binding does not link this tab layout to productSliderViewPager; any pairing of the two
     * is left to the screen's code.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout productSliderDotsTabLayout;
    @NonNull
    public final com.lorvilia.mobikul.odoo.custom.WrapContentViewPager productSliderViewPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton qtyBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reducePriceTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlternativeProduct;
    @NonNull
    public final com.lorvilia.mobikul.odoo.custom.MaterialSearchView searchView;
    @NonNull
    public final android.widget.ImageButton shareIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitPriceTv;
    @NonNull
    public final android.widget.ImageButton wishlistIcon;
    // variables
    @Nullable
    protected ReviewHandler mReviewHandler;
    @Nullable
    protected ProductActivityHandler mHandler;
    @Nullable
    protected String mTitle;
    @Nullable
    protected ProductData mData;
    /**
     * This is a primitive boolean, so it reads false until setShowArIcon is called and has no null
     * state.
     */
    protected boolean mShowArIcon;

    /**
     * Each argument is assigned to the field of the same name. activityProduct, addToCartLayout
     * and attributesContainer are all LinearLayoutCompat, so a subclass that passes them in
     * swapped order still compiles but mixes up the views.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat activityProduct
            , androidx.appcompat.widget.AppCompatTextView addToCartButton
            , androidx.appcompat.widget.LinearLayoutCompat addToCartLayout
            , androidx.appcompat.widget.LinearLayoutCompat attributesContainer
            , android.widget.FrameLayout container
            , de.hdodenhof.circleimageview.CircleImageView customerProfileImage
            , androidx.appcompat.widget.AppCompatTextView productNameTv
            , androidx.appcompat.widget.AppCompatTextView productNotAvailableTv
            , com.google.android.material.tabs.TabLayout productSliderDotsTabLayout
            , com.lorvilia.mobikul.odoo.custom.WrapContentViewPager productSliderViewPager
            , androidx.appcompat.widget.AppCompatButton qtyBtn
            , androidx.appcompat.widget.AppCompatTextView reducePriceTv
            , androidx.recyclerview.widget.RecyclerView rvAlternativeProduct
            , com.lorvilia.mobikul.odoo.custom.MaterialSearchView searchView
            , android.widget.ImageButton shareIcon
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView unitPriceTv
            , android.widget.ImageButton wishlistIcon) {
        // The parent constructor receives the binding component, the root view and the count of
        // observed local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityProduct = activityProduct;
        this.addToCartButton = addToCartButton;
        this.addToCartLayout = addToCartLayout;
        this.attributesContainer = attributesContainer;
        this.container = container;
        this.customerProfileImage = customerProfileImage;
        this.productNameTv = productNameTv;
        this.productNotAvailableTv = productNotAvailableTv;
        this.productSliderDotsTabLayout = productSliderDotsTabLayout;
        this.productSliderViewPager = productSliderViewPager;
        this.qtyBtn = qtyBtn;
        this.reducePriceTv = reducePriceTv;
        this.rvAlternativeProduct = rvAlternativeProduct;
        this.searchView = searchView;
        this.shareIcon = shareIcon;
        this.toolbar = toolbar;
        this.unitPriceTv = unitPriceTv;
        this.wishlistIcon = wishlistIcon;
    }

    /**
     * The subclass decides how storing the handler affects the views. getReviewHandler returns
     * whatever was last stored, or null before the first call.
     */
    public abstract void setReviewHandler(@Nullable ReviewHandler ReviewHandler);

    @Nullable
    public ReviewHandler getReviewHandler() {
        return mReviewHandler;
    }

    public abstract void setHandler(@Nullable ProductActivityHandler Handler);

    @Nullable
    public ProductActivityHandler getHandler() {
        return mHandler;
    }

    /**
     * The title is stored apart from the product data, and nothing here checks that the two agree.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setData(@Nullable ProductData Data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    public abstract void setShowArIcon(boolean ShowArIcon);

    public boolean getShowArIcon() {
        return mShowArIcon;
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the page is added to root at once; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_product, root, attachToRoot);
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_product; the cast assumes that
        // layout.
        return (ProductDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product);
    }
}
