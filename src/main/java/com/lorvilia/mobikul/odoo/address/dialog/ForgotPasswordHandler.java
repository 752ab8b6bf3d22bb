/*
 * Checks the e-mail held in ForgotPasswordData and shows any error on the dialog's user_email
 * field. Otherwise it sends a reset request, and the answer decides whether the dialog closes.
 * mData supplies the e-mail through getUsername and is also what resetPassword receives.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData;
import com.petsegypt.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Backs the forgot-password dialog: asks the shop server to send a password reset to the e-mail.
 */
public class ForgotPasswordHandler {
    private final Context mContext;
    private final Dialog mDialog;
    private final ForgotPasswordData mData;

    public ForgotPasswordHandler(Context context, Dialog dialog, ForgotPasswordData data) {
        mContext = context;
        mDialog = dialog;
        mData = data;
    }

    /**
     * An empty or badly formed e-mail shows an error on the field; a good one is sent, and the
     * server's answer is shown (the dialog closes when the reset was sent).
     */
    public void forgetPassword() {
        String email = mData.getUsername() == null ? "" : mData.getUsername().trim();
        // The field is looked up in the dialog, so the dialog's content must already be set when
        // this runs.
        EditText emailField = mDialog.findViewById(R.id.user_email);
        if (email.isEmpty()) {
            emailField.setError(mContext.getString(R.string.error_enter_email));
            return;
        }
        // Patterns.EMAIL_ADDRESS needs a local part, an @ and a domain with at least one dot, so
        // "a@b" is rejected.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError(mContext.getString(R.string.error_enter_valid_email));
            return;
        }
        AddressBookApi.resetPassword(mContext, mData)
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
                        // The progress dialog from onSubscribe is closed first, whatever the
                        // answer.
                        DialogHelper.dismiss(mContext);
                        // Only a successful answer closes the form; on failure it stays open
                        // beside a warning titled forgot_password, so the e-mail can be corrected.
                        if (response.isSuccess()) {
                            mDialog.dismiss();
                            DialogHelper.showDefaultSuccessOneLinerDialog(mContext, response.getMessage());
                        } else {
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.forgot_password), response.getMessage());
                        }
                    }

                    // Completion does nothing here; everything the user sees is handled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
