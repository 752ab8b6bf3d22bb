/*
 * Handles the confirm and cancel buttons of the default-shipping picker dialog, which both methods
 * find by its simple class name in the activity's fragment manager, so the context must be an
 * AppCompatActivity. setDefault reads the checked radio button and sends its address id to the
 * server on an IO thread. It handles the result on the main thread: subscribing shows a progress
 * dialog, and onNext records failure in isError and shows either the server message or the
 * access-denied flow. onComplete then updates the local account data only if no error was
 * recorded, refreshes an attached address book fragment and closes the picker.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.dialog.ChangeDefaultShippingDialog;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;

public class ChangeDefaultShipping {
    private static final String TAG = "ChangeDefaultShippingDi";

    private Context mContext;
    private AccountData mData;
    /**
     * Set from the response in onNext and to true in onError, then read in onComplete to decide
     * whether mData gets the new default; starts false.
     */
    private Boolean isError;

    public ChangeDefaultShipping(Context context, AccountData data) {
        mContext = context;
        mData = data;
        isError = false;
    }

    public void cancel() {
        // Does nothing when the picker is not found or not attached.
        Fragment fragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag(ChangeDefaultShippingDialog.class.getSimpleName());
        if (fragment != null && fragment.isAdded()) {
            ((ChangeDefaultShippingDialog) fragment).dismiss();
        }
    }

    public void setDefault() {
        Fragment fragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag(ChangeDefaultShippingDialog.class.getSimpleName());
        if (fragment != null && fragment.isAdded()) {
            ChangeDefaultShippingDialog changeDefaultShippingDialogFrag = (ChangeDefaultShippingDialog) fragment;
            RadioGroup radioGroup = changeDefaultShippingDialogFrag.mBinding.selectShippingRg;
            // With nothing checked the id is -1, so findViewById returns null and the toast path
            // below runs.
            final RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
            if (radioButton == null) {
                Toast.makeText(mContext, mContext.getString(R.string.please_select_an_address), Toast.LENGTH_SHORT).show();
                return;
            }
            // The address id is the last path segment of the selected button's tag.
            final String[] addressUrls = radioButton.getTag().toString().split("/");
            // For example, a tag of "addresses/42" splits into ["addresses", "42"], so "42" is
            // sent. A tag with no slash is sent whole.
            AddressBookApi.setDefaultShippingAddress(mContext, addressUrls[addressUrls.length - 1])
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<ApiResponse>(mContext) {
                        @Override
                        public void onComplete() {
                            // RxJava calls onComplete only after onNext and never after onError,
                            // so isError here reflects the server's success flag.
                            Fragment fragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag(AddressBookFragment.class.getSimpleName());
                            if (!isError) {
                                // Keeps the cached account data in line with the server's default
                                // only when the call succeeded.
                                mData.updateDefaultShippingAddress(addressUrls[addressUrls.length - 1]);
                            }
                            // The address book may not be on screen, so it is refreshed only when
                            // found and attached.
                            if (fragment != null && fragment.isAdded()) {
                                ((AddressBookFragment) fragment).callApi();
                            }
                            changeDefaultShippingDialogFrag.dismiss();
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            super.onSubscribe(d);
                            // The progress dialog opened here is closed in onNext.
                            DialogHelper.showDefaultProgressDialog(mContext);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // onComplete will not run after an error, so the picker is dismissed
                            // here as well.
                            isError = true;
                            changeDefaultShippingDialogFrag.dismiss();
                        }

                        @Override
                        public void onNext(ApiResponse response) {
                            super.onNext(response);
                            DialogHelper.dismiss(mContext);
                            // The response can arrive without an exception yet still report
                            // failure, which this flag captures for onComplete.
                            isError = !response.isSuccess();
                            if (response.isAccessDenied()) {
                                DialogHelper.showDefaultWarningDialogWithDismissListener(
                                        mContext,
                                        mContext.getString(R.string.error_login_failure),
                                        mContext.getString(R.string.access_denied_message),
                                        new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                                // On confirming the warning, stored customer data is
                                                // cleared and sign-in opens, with the current
                                                // activity's simple class name passed as
                                                // "CALLING_ACTIVITY".
                                                CustomerDataHelper.clearCustomerData(mContext);
                                                Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                                intent.putExtra("CALLING_ACTIVITY", ((Activity) mContext).getClass().getSimpleName());
                                                mContext.startActivity(intent);
                                            }
                                        });
                            } else {
                                // Runs for both successful and failed responses, showing whatever
                                // message the server returned.
                                SnackbarHelper.getSnackbar((Activity) mContext, response.getMessage(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }
}
