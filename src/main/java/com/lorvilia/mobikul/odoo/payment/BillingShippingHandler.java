/*
 * Moves checkout on from the billing and shipping step. When the stored customer data says
 * shipping is not allowed, it pushes the payment method fragment straight away. Otherwise it asks
 * the server for shipping methods on an io thread and handles the reply on the main thread. The
 * reply leads to one of three outcomes: the shipping method fragment with the returned list,
 * sign-in after access is denied, or the server's message. The context must be an Activity,
 * because the warning snackbar casts it.
 */
package com.lorvilia.mobikul.odoo.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.odoo.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.checkout.ShippingMethodResponse;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;

/**
 * Continue of the billing and shipping step: the shipping method step when the shop ships to the
 * customer, else the payment method step. The context is the CheckoutActivity.
 */
public class BillingShippingHandler {

    private final Context mContext;
    private final AddressBook mAddressBook;

    public BillingShippingHandler(Context context, AddressBook addressBook) {
        mContext = context;
        mAddressBook = addressBook;
    }

    public void onClickContinue() {
        // When shipping is not allowed, no request is made, so no progress dialog appears on this
        // path.
        if (!CustomerDataHelper.isAllowShipping(mContext)) {
            FragmentHelper.addFragment(R.id.container, mContext, PaymentMethodFragment.newInstance(), PaymentMethodFragment.class.getSimpleName(), true, true);
            return;
        }
        // subscribeOn keeps the request off the main thread, and observeOn brings the callbacks
        // back to it. The dialog, fragment and snackbar calls below need the main thread.
        AddressBookApi.getShippingMethods(mContext)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ShippingMethodResponse>(mContext) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog shown here is dismissed first thing in onNext.
                        // onError is not overridden in this class.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(ShippingMethodResponse shippingMethodResponse) {
                        super.onNext(shippingMethodResponse);
                        DialogHelper.dismiss(mContext);
                        // Access denied is checked before success, so a reply that flags both goes
                        // to sign-in.
                        if (shippingMethodResponse.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // Stored customer data is cleared before sign-in opens, so the
                                    // next screen starts signed out. The CALLING_ACTIVITY extra
                                    // carries the simple class name of this context.
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else if (shippingMethodResponse.isSuccess()) {
                            // The shipping methods from the reply are handed to the new fragment.
                            // ShippingMethodHandler later looks the fragment up by this same
                            // class-name tag.
                            FragmentHelper.addFragment(R.id.container, mContext, ShippingMethodFragment.newInstance(shippingMethodResponse.getShippingMethods()), ShippingMethodFragment.class.getSimpleName(), true, true);
                        } else {
                            // Any other reply shows its message as a short warning snackbar and
                            // leaves the screen as it was.
                            SnackbarHelper.getSnackbar((Activity) mContext, shippingMethodResponse.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        }
                    }

                    // Completion needs no work, because all handling happens in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
