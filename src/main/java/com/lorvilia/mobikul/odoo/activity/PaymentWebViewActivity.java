/*
 * Runs an online payment inside a WebView. The payment page URL, the return URL and the order id
 * arrive as intent extras. The WebView client catches the navigation to the return URL and,
 * instead of loading it, asks the server for the order's payment status. The answer leads to one
 * of three outcomes: an access-denied reply clears the stored customer and opens sign-in; a paid
 * order opens OrderPlacedActivity and closes this screen; any other reply shows the server's
 * message and closes on dismiss.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.ActivityPaymentWebViewBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.checkout.PaymentStatusResponse;

/**
 * Shows the shop's payment page of an order placed with an online acquirer. When the page goes to
 * its return URL, the shop is asked whether the order is paid: a paid order shows the order
 * placed screen, an unpaid one says so; either way this screen closes.
 */
public class PaymentWebViewActivity extends BaseActivity {

    /**
     * Page the WebView loads first.
     */
    public static final String BUNDLE_KEY_PAYMENT_URL = "BUNDLE_KEY_PAYMENT_URL";
    /**
     * Prefix that marks the end of payment: any URL starting with it triggers the status check.
     */
    public static final String BUNDLE_KEY_RETURN_URL = "BUNDLE_KEY_RETURN_URL";
    /**
     * Read with getIntExtra and a default of 0, so an intent without it asks about order 0.
     */
    public static final String BUNDLE_KEY_ORDER_ID = "BUNDLE_KEY_ORDER_ID";

    public ActivityPaymentWebViewBinding mBinding;
    private String mReturnUrl;
    private int mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web_view);
        setTitle(getString(R.string.checkout_payment));
        mReturnUrl = getIntent().getStringExtra(BUNDLE_KEY_RETURN_URL);
        mOrderId = getIntent().getIntExtra(BUNDLE_KEY_ORDER_ID, 0);
        // JavaScript is enabled because the payment page is loaded as given, with whatever scripts
        // it carries.
        mBinding.paymentWebview.getSettings().setJavaScriptEnabled(true);
        mBinding.paymentWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(mReturnUrl)) {
                    checkPayment();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar covers each page load, including redirects inside the payment
                // flow that are not intercepted.
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.progressBar.setVisibility(View.GONE);
            }
        });
        mBinding.paymentWebview.loadUrl(getIntent().getStringExtra(BUNDLE_KEY_PAYMENT_URL));
    }

    /**
     * Asks the server whether mOrderId is paid; it is called from the WebView client each time the
     * return URL is reached.
     */
    private void checkPayment() {
        AddressBookApi.getPaymentStatus(this, mOrderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaymentStatusResponse>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(PaymentStatusResponse paymentStatusResponse) {
                        super.onNext(paymentStatusResponse);
                        DialogHelper.dismiss(mContext);
                        // An access-denied reply is checked before the paid flag. The stored
                        // customer is wiped, and sign-in opens with this class's name so that it
                        // can come back here; this screen itself stays open.
                        if (paymentStatusResponse.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", PaymentWebViewActivity.class.getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else if (paymentStatusResponse.isPaid()) {
                            Intent intent = new Intent(mContext, OrderPlacedActivity.class);
                            intent.putExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_NAME, paymentStatusResponse.getName());
                            intent.putExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_URL, paymentStatusResponse.getUrl());
                            startActivity(intent);
                            // finish() removes the payment page from the back stack, so Back from
                            // the order-placed screen does not return to it.
                            finish();
                        } else {
                            // Unpaid: the warning shows the server's own message, and this screen
                            // closes only when the warning is dismissed.
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, getString(R.string.checkout_payment_not_completed), paymentStatusResponse.getMessage(), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    finish();
                                }
                            });
                        }
                    }

                    // Left empty so that completion does not touch the dialogs opened in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
