/*
 * Runs the sign-in screen's actions: signIn checks the form held in UserCredentials, posts it
 * through AddressBookApi on an I/O thread and handles the reply on the main thread, while the
 * other methods open sign-up, the forgot-password dialog and the privacy page. The context must be
 * the SignInSignUpActivity, because a success goes to its onSignedIn and forgetPassword uses the
 * fragment manager of BaseActivity. mData is the credentials object the form edits, so each call
 * reads what is typed at that moment.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.dialog.ForgotPasswordDialog;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse;
import com.lorvilia.mobikul.odoo.navigation.ActivityHandler;
import com.petsegypt.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Backs the sign-in form (and fingerprint sign-in) of SignInSignUpActivity, the context.
 */
public class SignInHandler {
    private final Context mContext;
    private final UserCredentials mData;

    public SignInHandler(Context context, UserCredentials data) {
        mContext = context;
        mData = data;
    }

    /**
     * Shows the field errors, or sends the credentials: the customer the shop server signs in is
     * stored and goes back to where they were; a refusal shows the server's message.
     */
    public void signIn() {
        // A form that fails validation sends nothing, so no progress dialog opens and no
        // subscription is kept.
        if (!mData.isFormValidated()) {
            return;
        }
        AddressBookApi.signIn(mContext, mData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<LoginResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super registers the subscription with the activity before the progress
                        // dialog goes up; onNext or the base onError closes that dialog.
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        super.onNext(response);
                        DialogHelper.dismiss(mContext);
                        // A success hands both the reply and the typed credentials to the
                        // activity's onSignedIn; any other reply keeps the customer on the form
                        // and shows the server's message.
                        if (response.isSuccess()) {
                            ((SignInSignUpActivity) mContext).onSignedIn(response, mData);
                        } else {
                            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error_login_failure), response.getMessage());
                        }
                    }

                    // Nothing is left to close here, because onNext has already dismissed the
                    // progress dialog.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void signUp() {
        new ActivityHandler(mContext).signUp();
    }

    /** Opens the forgot-password dialog with the user name typed so far. */
    public void forgetPassword() {
        ForgotPasswordDialog.newInstance(mData.getUsername()).show(((BaseActivity) mContext).mSupportFragmentManager,
                ForgotPasswordDialog.class.getSimpleName());
    }

    public void onPrivacyPolicyClick() {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CustomerDataHelper.getPrivacyURL(mContext))));
    }
}
