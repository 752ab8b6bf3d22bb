/*
 * Exposes the RecyclerView that lists a product's reviews so callers can attach an adapter, and
 * declares the ReviewHandler and ReviewData variables that the generated subclass binds. inflate
 * and bind resolve that subclass from fragment_product_review; callers then set both variables,
 * and the getters return the last values set, or null.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.model.review.ReviewData;

/**
 * Base binding for fragment_product_review: the list of a product's reviews, its data and the
 * handler of the add-review button.
 */
public abstract class BaseReviewSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView reviewRv;
    // variables
    @Nullable
    protected ReviewHandler mHandler;
    @Nullable
    protected ReviewData mData;

    protected BaseReviewSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView reviewRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewRv = reviewRv;
    }

    public abstract void setHandler(@Nullable ReviewHandler Handler);

    @Nullable
    public ReviewHandler getHandler() {
        return mHandler;
    }

    public abstract void setData(@Nullable ReviewData Data);

    @Nullable
    public ReviewData getData() {
        return mData;
    }

    @NonNull
    public static BaseReviewSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_review, root, attachToRoot);
    }

    @NonNull
    public static BaseReviewSectionBinding bind(@NonNull View view) {
        return (BaseReviewSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_review);
    }
}
