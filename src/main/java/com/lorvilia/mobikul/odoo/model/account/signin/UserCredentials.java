/*
 * Backs the sign-in form and also carries stored credentials. The one-argument constructor starts
 * an empty form, while the three-argument one rebuilds credentials read back from the device.
 * Setters notify their own BR ids, and the error getters stay null until isFormValidated turns on
 * mDisplayError.
 */
package com.lorvilia.mobikul.odoo.model.account.signin;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.mobikul.odoo.BR;
import com.petsegypt.android.R;

/**
 * The sign-in form: the user name (the customer's e-mail) and password, sent to the shop server as
 * they are, and the field errors shown once the form was submitted.
 */
public class UserCredentials extends BaseObservable {
    private transient Context mContext;
    private String username;
    private String password;
    private transient boolean mDisplayError;

    public UserCredentials(Context context) {
        // Starts with empty strings, not null, so the bound fields begin with blank text.
        this(context, "", "");
    }

    /**
     * Values are taken as given, including a null password read back from the device.
     */
    public UserCredentials(Context context, String username, String password) {
        mContext = context;
        this.username = username;
        this.password = password;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public boolean isDisplayError() {
        return mDisplayError;
    }

    public void setDisplayError(boolean displayError) {
        mDisplayError = displayError;
        notifyPropertyChanged(BR.displayError);
    }

    /** The user name's error once errors are shown: empty or not an e-mail. */
    @Bindable
    public String getUsernameError() {
        if (!mDisplayError) {
            return null;
        }
        if (username == null || username.trim().isEmpty()) {
            return mContext.getString(R.string.error_enter_email);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(username.trim()).matches()) {
            return mContext.getString(R.string.error_enter_valid_email);
        }
        return null;
    }

    @Bindable
    public String getPasswordError() {
        // Not trimmed, so only an empty or null password fails; a password of spaces passes.
        if (mDisplayError && (password == null || password.isEmpty())) {
            return mContext.getString(R.string.error_enter_password);
        }
        return null;
    }

    /** Shows the field errors and tells whether the form can be sent. */
    public boolean isFormValidated() {
        // Set first because both getters return null while it is off; nothing here turns it off,
        // so the errors stay shown while the user edits.
        setDisplayError(true);
        return getUsernameError() == null && getPasswordError() == null;
    }
}
