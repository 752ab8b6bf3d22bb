/*
 * Shows one product's reviews in a list and binds a handler for writing one. The template id
 * travels in the arguments: onCreateView reads it for the ReviewHandler and for the first
 * getReviews call, and later calls read it again to reload. Each reply is checked for a refused
 * session, which leads to sign-in. Success binds the data and a fresh adapter, and any other reply
 * shows the server's message in a warning dialog titled with the reviews heading.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.product.ReviewListAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.BaseReviewSectionBinding;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.review.ReviewData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The reviews of a product (by its template id), newest first, or a note that there are none;
 * its button opens the review form.
 */
public class ProductReviewFragment extends BaseFragment {
    /**
     * Argument key of the product template id, read again on every load.
     */
    private static final String KEY_TEMPLATE_ID = "KEY_TEMPLATE_ID";
    public BaseReviewSectionBinding mBinding;

    public static ProductReviewFragment newInstance(String templateId) {
        ProductReviewFragment fragment = new ProductReviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TEMPLATE_ID, templateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_review, container, false);
        mBinding.setHandler(new ReviewHandler(getContext(), getArguments().getString(KEY_TEMPLATE_ID)));
        // The layout manager is set once here, before any adapter arrives, so each reload only
        // swaps the adapter.
        mBinding.reviewRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called after the binding is assigned, because the reply writes into mBinding; the reply
        // itself may arrive only after the view is shown.
        getReviews();
        return mBinding.getRoot();
    }

    /** Loads the product's reviews (again after one was added). */
    public void getReviews() {
        // Reads the template id from the arguments on each call, so a reload always asks for the
        // same product.
        AddressBookApi.getProductReviews(getContext(), getArguments().getString(KEY_TEMPLATE_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ReviewData>(getContext()) {
                    @Override
                    public void onNext(ReviewData reviewData) {
                        super.onNext(reviewData);
                        // A refused session shows a warning whose confirm button clears the stored
                        // customer and opens sign-in, naming mContext's class as CALLING_ACTIVITY.
                        if (reviewData.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else if (reviewData.isSuccess()) {
                            // The data goes to the layout as well as to the list, so what the
                            // layout binds follows each reload; the adapter is replaced, not
                            // updated.
                            mBinding.setData(reviewData);
                            mBinding.reviewRv.setAdapter(new ReviewListAdapter(reviewData.getReviews()));
                        } else {
                            DialogHelper.showDefaultWarningDialog(mContext, getString(R.string.product_customer_reviews), reviewData.getMessage());
                        }
                    }

                    // A message shown in onNext stays shown.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
