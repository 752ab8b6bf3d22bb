/*
 * Sends a like or dislike for one review and copies the returned counts into that review's data
 * object. onClickLikeDislike subscribes on an io thread and shows a progress dialog. On the main
 * thread it dismisses the dialog and branches: access denied clears customer data and leads to
 * sign-in, success updates the likes and dislikes and calls notifyChange, and failure shows the
 * server's message. The review's CustomerData is the only state, and it is shared with whatever
 * displays the row.
 */
package com.lorvilia.mobikul.odoo.handler.review;

import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.review.CustomerData;
import com.lorvilia.mobikul.odoo.model.review.LikeDislikeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles one review of the list: the signed-in customer's like or dislike of it; the row shows
 * the counts the shop answers with.
 */
public class ReviewItemHandler {
    private final Context mContext;
    /**
     * This is the review model from model.review, not the model.customer CustomerData of the same
     * name that ReviewHandler uses.
     */
    private final CustomerData mData;

    public ReviewItemHandler(Context context, CustomerData data) {
        mContext = context;
        mData = data;
    }

    public void onClickLikeDislike(boolean isLike) {
        // One call serves both actions; only the boolean differs.
        AddressBookApi.likeDislikeReview(mContext, mData.getId(), isLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<LikeDislikeResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(LikeDislikeResponse response) {
                        super.onNext(response);
                        DialogHelper.dismiss(mContext);
                        if (response.isAccessDenied()) {
                            showAccessDenied();
                        } else if (response.isSuccess()) {
                            // Both counts are replaced with the server's totals instead of being
                            // changed by one, so a repeated or switched vote shows whatever the
                            // server counted.
                            mData.setLikes(response.getLikes());
                            mData.setDislikes(response.getDislikes());
                            // notifyChange is called once, after both setters, so observers see
                            // the two new counts together.
                            mData.notifyChange();
                        } else {
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.product_customer_reviews), response.getMessage());
                        }
                    }

                    // onNext has closed the progress dialog; its message, if any, stays shown.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * When the warning is confirmed, stored customer data is cleared and sign-in opens with this
     * context's class name as CALLING_ACTIVITY.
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
