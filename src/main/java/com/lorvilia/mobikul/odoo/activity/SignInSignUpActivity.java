/*
 * Hosts sign-in and sign-up through an ActivityHandler bound to the layout. After a successful
 * sign-in, onSignedIn stores the customer, rebuilds the calling activity's class from its simple
 * name in this package, and brings that activity back to the top.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.mobikul.odoo.databinding.SignInSignUpBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse;
import com.lorvilia.mobikul.odoo.navigation.ActivityHandler;
import com.petsegypt.android.R;

/**
 * The sign-in/sign-up screen. Screens that need a signed-in customer open it with the simple
 * name of their activity in CALLING_ACTIVITY; after a sign-in the customer goes back there.
 */
public class SignInSignUpActivity extends BaseActivity {
    private static final String TAG = "SignInSignUpActivity";
    /**
     * Callers write the literal "CALLING_ACTIVITY", which must stay equal to this key.
     */
    public static final String BUNDLE_KEY_CALLING_ACTIVITY = "CALLING_ACTIVITY";

    public SignInSignUpBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_sign_up);
        mBinding.setHandler(new ActivityHandler(this));
    }

    /**
     * Stores the customer of a successful sign-in (or sign-up) and returns to the calling activity:
     * the one still open under this screen, or a new one when it closed itself.
     */
    public void onSignedIn(LoginResponse response, UserCredentials credentials) {
        // Saved first, so the activity brought back already reads the customer as signed in.
        CustomerDataHelper.saveCustomerData(this, response, credentials);
        String callingActivity = getIntent().getStringExtra(BUNDLE_KEY_CALLING_ACTIVITY);
        if (callingActivity != null) {
            try {
                // The name is joined to BaseActivity's package, so "CustomerBaseActivity" becomes
                // com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity; a caller outside that
                // package is not found.
                Intent intent = new Intent(this, Class.forName(BaseActivity.class.getPackage().getName() + "." + callingActivity));
                // CLEAR_TOP reuses a running instance and drops the screens above it; SINGLE_TOP
                // sends it the intent through onNewIntent instead of creating it again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                // An unknown name is only logged, and the screen still closes, returning to
                // whatever lies beneath it.
                Log.w(TAG, "onSignedIn: no activity " + callingActivity, e);
            }
        }
        finish();
    }
}
