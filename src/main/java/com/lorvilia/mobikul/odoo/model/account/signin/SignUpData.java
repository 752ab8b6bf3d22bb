/*
 * Backs the sign-up screen through data binding. Each setter stores its field and notifies only
 * its own BR id. Each error getter builds its message fresh from the current fields. Errors stay
 * null until isFormValidated turns on mDisplayError, and nothing here turns it off again.
 */
package com.lorvilia.mobikul.odoo.model.account.signin;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.mobikul.odoo.BR;
import com.petsegypt.android.R;

/**
 * The sign-up form: name, e-mail and password (sent to the shop server), the password's
 * confirmation, and the field errors shown once the form was submitted.
 */
public class SignUpData extends BaseObservable {
    /**
     * transient, like mConfirmPassword and mDisplayError, keeps the context, the confirmation and
     * the error flag out of the serialized form.
     */
    private transient Context mContext;
    private String name = "";
    private String email = "";
    private String password = "";
    private transient String mConfirmPassword = "";
    private transient boolean mDisplayError;

    public SignUpData(Context context) {
        mContext = context;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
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
    public String getConfirmPassword() {
        return mConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        mConfirmPassword = confirmPassword;
        notifyPropertyChanged(BR.confirmPassword);
    }

    @Bindable
    public boolean isDisplayError() {
        return mDisplayError;
    }

    public void setDisplayError(boolean displayError) {
        mDisplayError = displayError;
        notifyPropertyChanged(BR.displayError);
    }

    @Bindable
    public String getNameError() {
        // Trimmed, so a name of only spaces counts as empty; e.g. "  " gives the enter-name
        // message.
        if (mDisplayError && (name == null || name.trim().isEmpty())) {
            return mContext.getString(R.string.error_enter_name);
        }
        return null;
    }

    /** Checked as the sign-in form checks its user name. */
    @Bindable
    public String getEmailError() {
        if (!mDisplayError) {
            return null;
        }
        if (email == null || email.trim().isEmpty()) {
            return mContext.getString(R.string.error_enter_email);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return mContext.getString(R.string.error_enter_valid_email);
        }
        return null;
    }

    @Bindable
    public String getPasswordError() {
        // Not trimmed, unlike name and email, so a password of spaces passes this check.
        if (mDisplayError && (password == null || password.isEmpty())) {
            return mContext.getString(R.string.error_enter_password);
        }
        return null;
    }

    @Bindable
    public String getConfirmPasswordError() {
        if (!mDisplayError) {
            return null;
        }
        // An empty confirmation is reported as missing before any comparison; after that the match
        // is exact, so even one trailing space gives the mismatch message.
        if (mConfirmPassword == null || mConfirmPassword.isEmpty()) {
            return mContext.getString(R.string.error_confirm_password);
        }
        if (!mConfirmPassword.equals(password)) {
            return mContext.getString(R.string.error_password_mismatch);
        }
        return null;
    }

    /** Shows the field errors and tells whether the form can be sent. */
    public boolean isFormValidated() {
        // Must come first: every error getter returns null while mDisplayError is false, so
        // without this call the form would always pass.
        setDisplayError(true);
        return getNameError() == null && getEmailError() == null && getPasswordError() == null
                && getConfirmPasswordError() == null;
    }
}
