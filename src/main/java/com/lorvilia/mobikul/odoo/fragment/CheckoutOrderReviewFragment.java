/*
 * Builds the checkout order summary in a fixed order: newInstance stores the CheckoutData as a
 * parcelable argument, onCreateView inflates the binding and gives it a context, and
 * onActivityCreated reads the argument back to fill in the data, the CheckoutHandler and the
 * review-items list. The fragment lifecycle runs onCreateView before onActivityCreated, which is
 * what lets the latter write to mBinding. After the first layout pass the container scrolls to the
 * payment-acquirer section.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.adapter.checkout.ReviewItemsAdapter;
import com.lorvilia.mobikul.odoo.databinding.BaseOrderSummaryBinding;
import com.lorvilia.mobikul.odoo.helper.DisplayUtils;
import com.lorvilia.mobikul.odoo.payment.CheckoutHandler;
import com.lorvilia.mobikul.odoo.model.checkout.CheckoutData;

/**
 * Shows the checkout order summary built from the CheckoutData passed in the arguments.
 */
public class CheckoutOrderReviewFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and null until then; onActivityCreated and the layout listener both
     * depend on it.
     */
    public BaseOrderSummaryBinding mBinding;

    public static CheckoutOrderReviewFragment newInstance(CheckoutData checkoutData) {
        CheckoutOrderReviewFragment checkoutOrderReviewFragment = new CheckoutOrderReviewFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onActivityCreated, or the data comes back null.
        args.putParcelable("BUNDLE_KEY_ORDER_REVIEW_RESPONSE", checkoutData);
        checkoutOrderReviewFragment.setArguments(args);
        return checkoutOrderReviewFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CheckoutData checkoutData = getArguments().getParcelable("BUNDLE_KEY_ORDER_REVIEW_RESPONSE");
        // With no CheckoutData argument, for example when the fragment was not built through
        // newInstance, the binding gets no data, handler or adapter, and no scroll is scheduled.
        if (checkoutData != null) {
            mBinding.setData(checkoutData);
            mBinding.setHandler(new CheckoutHandler(getContext(), checkoutData));
            mBinding.productRv.setAdapter(new ReviewItemsAdapter(getContext(), checkoutData.getItems()));
            // The section's bottom coordinate is only known after layout, so the scroll waits for
            // the first global layout pass.
            mBinding.paymentAcquirer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DisplayUtils.focusOnView(mBinding.container, mBinding.paymentAcquirer.getBottom());
                    // The listener removes itself after it runs, so the scroll happens once;
                    // without this, every later layout would pull the view back to the payment
                    // section.
                    mBinding.paymentAcquirer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_order_review, container, false);
        mBinding.setContext(requireContext());
        return mBinding.getRoot();
    }
}
