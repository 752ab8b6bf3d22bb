/*
 * Holds the review form's title and message fields, which callers read directly, plus two
 * variables that the generated subclass binds: a ReviewHandler and a CustomerData object. inflate
 * and bind resolve the subclass from fragment_add_product_review, and callers then set both
 * variables. Each getter returns what was last stored, or null before that.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.model.customer.CustomerData;

/**
 * Base binding for fragment_add_product_review: the review form's title and message fields, the
 * review being written and the handler that sends it.
 */
public abstract class BaseReviewFormBinding extends ViewDataBinding {
    /**
     * These are public fields so the typed text can be read straight from the views rather than
     * from a bound variable.
     */
    @NonNull
    public final TextInputEditText titleEt;
    @NonNull
    public final TextInputEditText descriptionEt;
    // variables
    @Nullable
    protected ReviewHandler mHandler;
    @Nullable
    protected CustomerData mData;

    protected BaseReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText titleEt, TextInputEditText descriptionEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleEt = titleEt;
        this.descriptionEt = descriptionEt;
    }

    public abstract void setHandler(@Nullable ReviewHandler Handler);

    @Nullable
    public ReviewHandler getHandler() {
        return mHandler;
    }

    public abstract void setData(@Nullable CustomerData Data);

    @Nullable
    public CustomerData getData() {
        return mData;
    }

    @NonNull
    public static BaseReviewFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is not added to root; root only provides layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_product_review, root, attachToRoot);
    }

    @NonNull
    public static BaseReviewFormBinding bind(@NonNull View view) {
        return (BaseReviewFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_product_review);
    }
}
