/*
 * Drives the order review step. The terms checkbox state is kept in a field that placeOrder reads,
 * and the terms text is shown in a dialog stored on the hosting BaseActivity. Placing the order
 * sends a request on an io thread, and the reply is handled on the main thread. On success it
 * starts either the payment web view with the payment URL, return URL and order id, or the order
 * placed screen with the order's name and URL, then finishes the checkout activity. On access
 * denied it clears customer data and opens sign-in; on anything else it shows the server's
 * message.
 */
package com.lorvilia.mobikul.odoo.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.odoo.activity.PaymentWebViewActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.checkout.CheckoutData;
import com.lorvilia.mobikul.odoo.model.checkout.PlaceOrderResponse;

/**
 * Order review actions: the terms tick, the terms text and placing the order. A placed order
 * that is paid online continues on the payment page, any other shows the order placed screen;
 * either way checkout ends. The context is the CheckoutActivity.
 */
public class CheckoutHandler {

    private final Context mContext;
    private final CheckoutData mData;
    /**
     * Starts false, so when the shop shows terms the customer must tick the box before placeOrder
     * gets past the first check.
     */
    private boolean mTermsAccepted;

    public CheckoutHandler(Context context, CheckoutData data) {
        mContext = context;
        mData = data;
    }

    public void setTermAndCondition(boolean isChecked) {
        // Set to whatever the checkbox reports, so unticking sets it back to false.
        mTermsAccepted = isChecked;
    }

    public void viewTermNCond() {
        // The context must be a BaseActivity. The dialog is kept in its mSweetAlertDialog field
        // rather than in a local, which replaces any dialog already held there.
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.mSweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE);
        baseActivity.mSweetAlertDialog.setTitleText(mContext.getString(R.string.checkout_terms_and_conditions));
        baseActivity.mSweetAlertDialog.setContentText(mData.getTermsAndConditions());
        baseActivity.mSweetAlertDialog.setConfirmText(mContext.getString(R.string.ok));
        baseActivity.mSweetAlertDialog.show();
    }

    public void placeOrder() {
        // The terms check applies only when showTermsNCondition is true. Otherwise placeOrder goes
        // to the server whatever mTermsAccepted holds.
        if (mData.showTermsNCondition(mContext) && !mTermsAccepted) {
            SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_accept_terms_to_place_order), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
            return;
        }
        AddressBookApi.placeOrder(mContext)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PlaceOrderResponse>(mContext) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog stays up until onNext dismisses it.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(PlaceOrderResponse placeOrderResponse) {
                        super.onNext(placeOrderResponse);
                        DialogHelper.dismiss(mContext);
                        // Access denied is tested before success, so a reply that flags both sends
                        // the customer to sign-in.
                        if (placeOrderResponse.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // Customer data is cleared before sign-in opens, so the
                                    // customer signs in again from scratch. The intent names the
                                    // calling activity by its simple class name.
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else if (placeOrderResponse.isSuccess()) {
                            Intent intent;
                            // Online payment continues in a web view, which gets the payment URL,
                            // the return URL and the order id.
                            if (placeOrderResponse.isOnlinePayment()) {
                                intent = new Intent(mContext, PaymentWebViewActivity.class);
                                intent.putExtra(PaymentWebViewActivity.BUNDLE_KEY_PAYMENT_URL, placeOrderResponse.getPaymentUrl());
                                intent.putExtra(PaymentWebViewActivity.BUNDLE_KEY_RETURN_URL, placeOrderResponse.getReturnUrl());
                                intent.putExtra(PaymentWebViewActivity.BUNDLE_KEY_ORDER_ID, placeOrderResponse.getOrderId());
                            } else {
                                // Orders not paid online go straight to the order placed screen,
                                // which gets the order's name and URL.
                                intent = new Intent(mContext, OrderPlacedActivity.class);
                                intent.putExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_NAME, placeOrderResponse.getName());
                                intent.putExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_URL, placeOrderResponse.getUrl());
                            }
                            // Finishing after starting the next screen takes checkout off the back
                            // stack, so Back cannot return to an order that is already placed.
                            mContext.startActivity(intent);
                            ((Activity) mContext).finish();
                        } else {
                            // A failed reply leaves the customer on the review step, with the
                            // server's message shown as a warning.
                            SnackbarHelper.getSnackbar((Activity) mContext, placeOrderResponse.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
