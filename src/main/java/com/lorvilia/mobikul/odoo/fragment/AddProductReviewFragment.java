/*
 * Shows the review form for the product whose template id arrives in the arguments. The customer
 * data and a ReviewHandler built with that id are bound when the view is created. The handler
 * receives the id and takes care of the form's actions.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.BaseReviewFormBinding;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.model.customer.CustomerData;

/**
 * The form a customer writes a review of a product (by its template id) in: rating, title and
 * message.
 */
public class AddProductReviewFragment extends BaseFragment {
    private static final String KEY_TEMPLATE_ID = "KEY_TEMPLATE_ID";
    public BaseReviewFormBinding mBinding;

    /**
     * The template id goes into the arguments, so it survives recreation; getArguments is
     * therefore non-null when the view is built.
     */
    public static AddProductReviewFragment newInstance(String templateId) {
        AddProductReviewFragment fragment = new AddProductReviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TEMPLATE_ID, templateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_product_review, container, false);
        // CustomerData is built from the context and bound as the form's data, alongside the
        // handler below.
        mBinding.setData(new CustomerData(getContext()));
        mBinding.setHandler(new ReviewHandler(getContext(), getArguments().getString(KEY_TEMPLATE_ID)));
        return mBinding.getRoot();
    }
}
