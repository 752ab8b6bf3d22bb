/*
 * Runs the sign-up form: signUp checks SignUpData, posts it through AddressBookApi on an I/O
 * thread and handles the reply on the main thread. On success it signs the new customer in through
 * SignInSignUpActivity.onSignedIn, so the context must be that activity.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.account.signin.SignUpData;
import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse;
import com.petsegypt.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Backs the sign-up form of SignInSignUpActivity, the context.
 */
public class SignUpHandler {
    private final Context mContext;
    private final SignUpData mData;

    public SignUpHandler(Context context, SignUpData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Shows the field errors, or asks the shop server to create the customer, who is then signed
     * in as by the sign-in form; a refusal shows the server's message.
     */
    public void signUp() {
        // An invalid form returns before any request, so nothing is shown and no subscription is
        // kept.
        if (!mData.isFormValidated()) {
            return;
        }
        AddressBookApi.signUp(mContext, mData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<LoginResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog opens once super has registered the subscription
                        // with the activity; onNext or the base onError closes it.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        super.onNext(response);
                        DialogHelper.dismiss(mContext);
                        // The credentials passed on are built from the e-mail the server returns
                        // rather than from the form, plus the typed password, so onSignedIn gets
                        // the same kind of object it gets after the sign-in form.
                        if (response.isSuccess()) {
                            ((SignInSignUpActivity) mContext).onSignedIn(response,
                                    new UserCredentials(mContext, response.getEmail(), mData.getPassword()));
                        } else {
                            // The error dialog is titled with the sign-up label, where the sign-in
                            // form uses its login failure text.
                            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.sign_up), response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
