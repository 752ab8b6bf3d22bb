/*
 * Runs the bag screen's two actions for the activity passed in as the context. Emptying first asks
 * for confirmation in a warning dialog kept on the activity. On confirm, an empty-cart request
 * runs on an IO thread and its reply is handled on the main thread. A successful reply makes the
 * activity reload its cart, an access-denied reply clears customer data and opens sign-in, and any
 * other reply shows the server's message. The context is cast to both BaseActivity and BagActivity
 * without checks, so any other context type fails with a ClassCastException.
 */
package com.lorvilia.mobikul.odoo.bag;

import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.cart.BagData;

@SuppressWarnings("WeakerAccess")
public class BagActivityHandler {

    private static final String TAG = "BagActivityHandler";
    private final Context mContext;
    private final BagData mData;

    public BagActivityHandler(Context context, BagData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Only shows the prompt: nothing is sent until the user confirms, and confirming passes that
     * dialog to clearCart.
     */
    public void emptyCart() {
        ((BaseActivity)mContext).mSweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
        ((BaseActivity)mContext).mSweetAlertDialog.setTitleText(mContext.getString(R.string.msg_are_you_sure));
        ((BaseActivity)mContext).mSweetAlertDialog.setContentText(mContext.getString(R.string.question_want_to_empty_bag));
        ((BaseActivity)mContext).mSweetAlertDialog.setConfirmText(mContext.getString(R.string.ok));
        ((BaseActivity)mContext).mSweetAlertDialog.setConfirmClickListener(confirmDialog -> clearCart(confirmDialog));
        ((BaseActivity)mContext).mSweetAlertDialog.show();
        ((BaseActivity)mContext).mSweetAlertDialog.showCancelButton(true);
    }

    /**
     * The checkout button: a signed-in customer goes to checkout; a guest signs in first, with
     * the bag as the calling activity.
     */
    public void proceedToCheckout() {
        if (CustomerDataHelper.isLoggedIn(mContext)) {
            mContext.startActivity(new Intent(mContext, CheckoutActivity.class));
        } else {
            Intent intent = new Intent(mContext, SignInSignUpActivity.class);
            // The extra holds the runtime class's simple name, such as BagActivity, under the key
            // CALLING_ACTIVITY.
            intent.putExtra("CALLING_ACTIVITY", ((BagActivity)mContext).getClass().getSimpleName());
            mContext.startActivity(intent);
        }
    }

    /**
     * Reached only from the confirm listener; the prompt is dismissed before the request starts.
     */
    private void clearCart(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        AddressBookApi.emptyCart(mContext)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse>(mContext) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog appears as soon as the subscription starts, before
                        // any reply arrives.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(ApiResponse remoteResponse) {
                        super.onNext(remoteResponse);
                        // Access denial is checked before success, so a denied reply never reloads
                        // the bag.
                        if (remoteResponse.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // Stored customer data is cleared before sign-in opens, so the
                                    // user comes back signed out.
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", ((BagActivity)mContext).getClass().getSimpleName());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else if (remoteResponse.isSuccess()) {
                            ((BagActivity)mContext).getCartData();
                        } else {
                            // A reply that is neither denied nor successful shows its own message
                            // under the bag title.
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.bag), remoteResponse.getMessage());
                        }
                    }

                    // Completion needs no work here, because every reply is handled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
