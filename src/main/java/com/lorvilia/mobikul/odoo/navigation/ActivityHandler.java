/*
 * Gives the sign-in/sign-up screen's buttons their actions through the context it was built with.
 * Two of them swap a form fragment into the screen's container, one finishes the activity and one
 * shows the fingerprint dialog. Because it casts the context to Activity and BaseActivity, it must
 * be built with that activity itself.
 */
package com.lorvilia.mobikul.odoo.navigation;

import android.app.Activity;
import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.dialog.FingerprintAuthenticationDialog;
import com.lorvilia.mobikul.odoo.fragment.SignInFragment;
import com.lorvilia.mobikul.odoo.fragment.SignUpFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.petsegypt.android.R;

/**
 * Backs the buttons of the sign-in/sign-up screen (SignInSignUpActivity, the context): the forms
 * open in its container, on the back stack.
 */
public class ActivityHandler {
    private final Context mContext;

    public ActivityHandler(Context context) {
        mContext = context;
    }

    public void login() {
        // Each tap creates a new fragment tagged with its class name; signUp passes the same
        // container and flags.
        FragmentHelper.replaceFragment(R.id.sign_in_container, mContext, SignInFragment.newInstance(),
                SignInFragment.class.getSimpleName(), true, true);
    }

    public void signUp() {
        FragmentHelper.replaceFragment(R.id.sign_in_container, mContext, SignUpFragment.newInstance(),
                SignUpFragment.class.getSimpleName(), true, true);
    }

    public void closeActivity() {
        ((Activity) mContext).finish();
    }

    /** Asks for the fingerprint, then signs in with the credentials stored on this device. */
    public void fingerprintLogin() {
        // Reads the activity's mSupportFragmentManager, so the context must be a BaseActivity, or
        // the cast throws ClassCastException.
        new FingerprintAuthenticationDialog().show(((BaseActivity) mContext).mSupportFragmentManager,
                FingerprintAuthenticationDialog.class.getSimpleName());
    }
}
