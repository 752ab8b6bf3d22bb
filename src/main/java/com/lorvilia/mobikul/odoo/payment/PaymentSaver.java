/*
 * Collects the checkout choices from the payment, shipping and address steps and sends them to the
 * server to get order review data. savePayment finds each step's fragment through the activity's
 * fragment manager by its class simple name. If a required radio choice is missing, it stops with
 * a warning snackbar; otherwise it builds an OrderReviewRequest. The call runs on an io scheduler
 * with callbacks on the main thread. The reply then leads to one of three results: a sign-in
 * redirect, the order review step, or the server's message.
 */
package com.lorvilia.mobikul.odoo.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.odoo.fragment.CheckoutOrderReviewFragment;
import com.lorvilia.mobikul.odoo.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.odoo.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.checkout.CheckoutData;
import com.lorvilia.mobikul.odoo.model.request.OrderReviewRequest;

/**
 * Holds only the context. Each savePayment call reads the current fragment state afresh, so
 * nothing carries over between calls.
 */
public class PaymentSaver {

    private static final String TAG = "PaymentMethodFragmentHa";

    /**
     * Cast to BaseActivity and Activity in savePayment, and to CheckoutActivity on access denial,
     * so it must be the hosting checkout activity.
     */
    private Context mContext;

    public PaymentSaver(Context context) {
        this.mContext = context;
    }

    /**
     * Each identifier keeps its initial value when its step's fragment is absent or not added, and
     * is sent that way.
     */
    public void savePayment() {

        String selectedPaymentMethodIdentifier = "";
        String selectedShippingMethodIdentifier = "";
        String addressId = "";

        // Fragments are looked up by the tag they were added under, their class simple name; a
        // fragment added under another tag would not be found.
        PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(PaymentMethodFragment.class.getSimpleName());
        // Shipping method and address are only read while the payment method step is shown
        if (paymentMethodFragment != null && paymentMethodFragment.isAdded()) {
            // A RadioGroup reports -1 when no button is checked, so the user is warned and no
            // request is sent.
            if (paymentMethodFragment.mBinding.paymentAcquirerRg.getCheckedRadioButtonId() == -1) {
                SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_no_payment_method_chosen), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                return;
            } else {
                // The checked button is found inside the group by its id, and the identifier is
                // read from its view tag. The tag must be set, or toString would fail.
                selectedPaymentMethodIdentifier = paymentMethodFragment.mBinding.paymentAcquirerRg.findViewById(paymentMethodFragment.mBinding.paymentAcquirerRg.getCheckedRadioButtonId()).getTag().toString();
            }

            // The shipping method is read only when shipping is allowed for the customer and its
            // fragment is present. A choice lost there (its buttons are rebuilt on rotation) is
            // asked for again, as the payment method is.
            if (CustomerDataHelper.isAllowShipping(mContext)) {
                ShippingMethodFragment shippingMethodFragment = (ShippingMethodFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(ShippingMethodFragment.class.getSimpleName());
                if (shippingMethodFragment != null && shippingMethodFragment.isAdded()) {
                    if (shippingMethodFragment.mBinding.shippingMethodRg.getCheckedRadioButtonId() == -1) {
                        SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_no_shipping_method_chosen), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        return;
                    }
                    // Read the same way as the payment identifier, from the tag of the checked
                    // shipping radio button.
                    selectedShippingMethodIdentifier = shippingMethodFragment.mBinding.shippingMethodRg.findViewById(shippingMethodFragment.mBinding.shippingMethodRg.getCheckedRadioButtonId()).getTag().toString();
                }
            }

            BillingShippingFragment billingShippingFragment = (BillingShippingFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(BillingShippingFragment.class.getSimpleName());
            if (billingShippingFragment != null && billingShippingFragment.isAdded()) {
                // The spinner position is used as an index into the bound data's address list, so
                // the spinner items must follow that list's order.
                addressId = billingShippingFragment.mBinding.getData().getAddresses().get(billingShippingFragment.mBinding.shippingAddressSpinner.getSelectedItemPosition()).getAddressId();
            }
        }

        // The request takes the address, the shipping identifier and the payment identifier, in
        // that order.
        AddressBookApi
                .getOrderReviewData(mContext, new OrderReviewRequest(addressId, selectedShippingMethodIdentifier, selectedPaymentMethodIdentifier))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CheckoutData>(mContext) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        // Shown when the subscription starts, before any reply, so the user cannot
                        // act while the request is running.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(CheckoutData checkoutData) {
                        super.onNext(checkoutData);
                        // onComplete is empty here, so the progress dialog is closed now.
                        DialogHelper.dismiss(mContext);
                        if (checkoutData.isAccessDenied()) {
                            // On confirm, the customer data is cleared and sign-in is opened. The
                            // current activity's simple name is passed as CALLING_ACTIVITY.
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent signInSignUpIntent = new Intent(mContext, SignInSignUpActivity.class);
                                    signInSignUpIntent.putExtra("CALLING_ACTIVITY", ((CheckoutActivity) mContext).getClass().getSimpleName());
                                    mContext.startActivity(signInSignUpIntent);
                                }
                            });
                        } else if (checkoutData.isSuccess() && checkoutData.getPaymentAcquirerData().isStatus()) {
                            // Order review opens only when the call succeeded and the acquirer
                            // status is also true. Either one false falls through to the message
                            // below.
                            FragmentHelper.addFragment(R.id.container, mContext, CheckoutOrderReviewFragment.newInstance(checkoutData), CheckoutOrderReviewFragment.class.getSimpleName(), true, true);
                        } else {
                            // Covers both a failed call and a rejected acquirer, showing whatever
                            // message the server returned.
                            SnackbarHelper.getSnackbar((Activity) mContext, checkoutData.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        }
                    }

                    // Overridden without calling super, so any completion handling in ApiObserver
                    // is skipped for this request.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
