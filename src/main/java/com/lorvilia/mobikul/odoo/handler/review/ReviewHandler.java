/*
 * Opens the add-review form and sends its content for the product template given at construction.
 * addNewReview checks the form data, trims the text, sends a ReviewRequest through AddressBookApi
 * and handles the answer on the main thread. On success, showReviews pops the form, refreshes or
 * opens the review list, and reloads the product when the host is a ProductActivity. Access denial
 * clears customer data and leads to sign-in. All fragment work uses the BaseActivity's support
 * fragment manager, so the Context must be a BaseActivity.
 */
package com.lorvilia.mobikul.odoo.handler.review;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.fragment.AddProductReviewFragment;
import com.lorvilia.mobikul.odoo.fragment.ProductReviewFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.CustomerData;
import com.lorvilia.mobikul.odoo.model.review.ReviewRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The reviews of one product (the product page's, the review list's and the review form's
 * handler): opens the review form over the screen and sends the review written in it. Once the
 * shop has it, the form closes and the reviews (and the product page) reload.
 */
public class ReviewHandler {
    private final Context mContext;
    /**
     * The template id shared by the form, the request and the review list that showReviews
     * reopens.
     */
    private final String mTemplateId;

    public ReviewHandler(Context context, String templateId) {
        mContext = context;
        mTemplateId = templateId;
    }

    public void onClickAddReview() {
        // The form goes on the back stack; showReviews later removes it with a single pop, so it
        // must be the top entry by then.
        FragmentHelper.addFragment(R.id.container, mContext, AddProductReviewFragment.newInstance(mTemplateId),
                AddProductReviewFragment.class.getSimpleName(), true, true);
    }

    /** Sends the review when it is rated and has a title and a message; else the form shows what is missing. */
    public void addNewReview(CustomerData data) {
        if (!data.isFormValidated()) {
            return;
        }
        // Title and message are trimmed before sending: "  Great food " is sent as "Great food".
        // The rating is passed unchanged.
        AddressBookApi.addReview(mContext, new ReviewRequest(mTemplateId, data.getTitle().trim(), data.getMsg().trim(), data.getRating()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        super.onNext(response);
                        // The progress dialog closes before any branch, so a failure leaves the
                        // form open with its text for another try.
                        DialogHelper.dismiss(mContext);
                        if (response.isAccessDenied()) {
                            showAccessDenied();
                        } else if (response.isSuccess()) {
                            // showReviews runs first, and then the server's message shows in a
                            // one-line success dialog.
                            showReviews();
                            DialogHelper.showDefaultSuccessOneLinerDialog(mContext, response.getMessage());
                        } else {
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.product_add_review), response.getMessage());
                        }
                    }

                    // onNext has closed the progress dialog; its message stays shown.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Closes the form and reloads the reviews under it, or opens them when the form came from the product page. */
    private void showReviews() {
        FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
        // The immediate pop makes sure the form is gone before the lookup below. A plain
        // popBackStack would only run later, while the old state was still in place.
        fragmentManager.popBackStackImmediate();
        Fragment reviews = fragmentManager.findFragmentByTag(ProductReviewFragment.class.getSimpleName());
        // instanceof also covers a null lookup. With no review list present, for example when the
        // form came from the product page, a new list is added instead.
        if (reviews instanceof ProductReviewFragment) {
            ((ProductReviewFragment) reviews).getReviews();
        } else {
            FragmentHelper.addFragment(R.id.container, mContext, ProductReviewFragment.newInstance(mTemplateId),
                    ProductReviewFragment.class.getSimpleName(), true, true);
        }
        // Only a ProductActivity host reloads its product data; other hosts skip this step.
        if (mContext instanceof ProductActivity) {
            ((ProductActivity) mContext).getProductData();
        }
    }

    /**
     * Stored customer data is cleared only after the customer confirms the warning. Sign-in then
     * opens with this context's class name as CALLING_ACTIVITY.
     */
    private void showAccessDenied() {
        DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                CustomerDataHelper.clearCustomerData(mContext);
                Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                mContext.startActivity(intent);
            }
        });
    }
}
