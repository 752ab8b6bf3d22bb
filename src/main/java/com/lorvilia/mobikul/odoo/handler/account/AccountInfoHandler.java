/*
 * Runs the account screen's actions against the server, sharing one form object and one binding
 * with the layout. Every network action goes through request, which shows a progress dialog on
 * subscribe and dismisses it on the reply. The reply then splits three ways: a refused session
 * offers sign-in, a successful reply is passed to the action's Reply, and anything else shows the
 * server's message as a warning snackbar. Actions differ only in the call they send and in what
 * their Reply does with success, such as updating stored customer data or writing a file.
 */
package com.lorvilia.mobikul.odoo.handler.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.BaseAccountInfoBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountInfoData;
import com.lorvilia.mobikul.odoo.model.customer.account.DataDownloadResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of the account information screen (fragment_account_info): save the name and password,
 * ask for the e-mail verification mail, request and download the customer's data, deactivate the
 * account. The context is the host activity.
 */
public class AccountInfoHandler {
    /**
     * Used for requests, dialogs, strings and files, and cast to Activity for snackbars, class
     * names and finish.
     */
    private final Context mContext;
    private final AccountInfoData mData;
    private final BaseAccountInfoBinding mBinding;

    public AccountInfoHandler(Context context, AccountInfoData data, BaseAccountInfoBinding binding) {
        mContext = context;
        mData = data;
        mBinding = binding;
    }

    /** Sends the form when its name and passwords are good; the errors show otherwise. */
    public void saveAccountInfo() {
        // An invalid form sends nothing and shows no progress dialog.
        if (!mData.isFormValidated()) {
            return;
        }
        request(AddressBookApi.saveAccountInfo(mContext, mData), new Reply<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The stored name changes only after the server accepts, and takes the value from
                // the form as sent.
                CustomerDataHelper.updateCustomerName(mContext, mData.getName());
                // The stored fingerprint password follows only a password change, so it stays
                // equal to the new password.
                if (mData.isChangePassword()) {
                    CustomerDataHelper.updateFingerprintPassword(mContext, mData.getNewPassword());
                }
                DialogHelper.showDefaultSuccessOneLinerDialog(mContext, response.getMessage());
            }
        });
    }

    /** Asks the shop to send the mail that verifies the customer's e-mail. */
    public void emailVerification() {
        request(AddressBookApi.sendEmailVerification(mContext), new Reply<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                SnackbarHelper.getSnackbar((Activity) mContext, response.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /** Shows, or hides again, the data request and download rows. */
    public void onClickDownload() {
        // Only downloadRequest's state decides, and all three rows take the same value: if it is
        // visible, all three become GONE, otherwise all three become VISIBLE.
        int visibility = mBinding.downloadRequest.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mBinding.downloadRequest.setVisibility(visibility);
        mBinding.download.setVisibility(visibility);
        mBinding.downloadStatus.setVisibility(visibility);
    }

    /** Asks the shop to prepare the customer's data for download. */
    public void onClickDownloadRequest() {
        request(AddressBookApi.requestCustomerData(mContext), new Reply<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                mBinding.downloadStatus.setText(response.getMessage());
            }
        });
    }

    /** Downloads the prepared data into the app's download folder. */
    public void onClickDownloadData() {
        request(AddressBookApi.downloadCustomerData(mContext), new Reply<DataDownloadResponse>() {
            @Override
            public void onSuccess(DataDownloadResponse response) {
                // The file goes in the app's own external folder for downloads, under the name the
                // server gave, overwriting any file of that name.
                File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), response.getFileName());
                // try-with-resources closes the stream even if writing fails; the status shows the
                // path only after the whole content is written as UTF-8, and an IOException shows
                // its message in an error dialog instead.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(response.getContent().getBytes(StandardCharsets.UTF_8));
                    mBinding.downloadStatus.setText(mContext.getString(R.string.data_saved_to_x, file.getPath()));
                } catch (IOException e) {
                    DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error_request_failed), e.getMessage());
                }
            }
        });
    }

    /** Asks for confirmation, deactivates the account (type temporary or permanent) and signs out. */
    public void onClickDeactivate(final String type) {
        // Only a type equal to mData.getPermanent() gets the permanent question, and any other
        // type gets the temporary one; the type itself is sent unchanged.
        int question = mData.getPermanent().equals(type) ? R.string.question_deactivate_account_permanent : R.string.question_deactivate_account_temporary;
        DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.msg_are_you_sure),
                mContext.getString(question), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The request goes out only after the customer confirms.
                        request(AddressBookApi.deactivateAccount(mContext, type), new Reply<ApiResponse>() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                // Clears the customer and opens sign-in, then finishes the account
                                // screen so that going back does not return to it.
                                signIn();
                                ((Activity) mContext).finish();
                            }
                        });
                    }
                });
    }

    /** What a request does with a successful reply; a refusal shows the server's message. */
    private abstract static class Reply<T extends ApiResponse> {
        /**
         * Called on the main thread, and only for a reply that is not refused and reports success.
         */
        abstract void onSuccess(T response);
    }

    /**
     * Sends the call off the main thread and handles its reply on the main thread; T lets each
     * Reply receive its exact reply type, such as DataDownloadResponse.
     */
    private <T extends ApiResponse> void request(Observable<T> observable, final Reply<T> reply) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<T>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown as soon as the request starts; onNext dismisses it.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(T response) {
                        super.onNext(response);
                        // Dismissed before any branch runs, so the reply's dialog or snackbar is
                        // not shown under the progress dialog.
                        DialogHelper.dismiss(mContext);
                        if (response.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure),
                                    mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            // Unlike deactivation, the screen is not finished
                                            // here, so the account screen stays behind sign-in.
                                            signIn();
                                        }
                                    });
                        } else if (response.isSuccess()) {
                            reply.onSuccess(response);
                        } else {
                            // A reply that is neither refused nor successful ends here, and its
                            // Reply is not called.
                            SnackbarHelper.getSnackbar((Activity) mContext, response.getMessage(), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        }
                    }

                    // Replaces ApiObserver's completion step with nothing; the progress dialog was
                    // already dismissed in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Forgets the stored customer and opens sign-in, which is told where the customer was. */
    private void signIn() {
        // The stored customer is cleared before sign-in opens, and the caller's simple class name
        // goes in CALLING_ACTIVITY.
        CustomerDataHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
        intent.putExtra("CALLING_ACTIVITY", ((Activity) mContext).getClass().getSimpleName());
        mContext.startActivity(intent);
    }
}
