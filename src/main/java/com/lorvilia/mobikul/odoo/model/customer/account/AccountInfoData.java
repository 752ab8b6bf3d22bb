/*
 * Backs the account information form through data binding. Setters store a value and announce it,
 * plus any property whose error depends on it. Error getters return a message only once
 * displayError is on and an empty string otherwise, so isFormValidated turns errors on and then
 * checks that all three are empty. The password errors apply only while changePassword is ticked,
 * and the confirmation must equal the new password. displayError and the context are transient and
 * stay out of what is serialised.
 */
package com.lorvilia.mobikul.odoo.model.customer.account;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.BR;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

/**
 * The account information form: the customer's name and, when changePassword is ticked, the new
 * password and its confirmation. The errors are worked out from the values once displayError is
 * set (isFormValidated sets it). Sent as it is to the shop server (context and listeners are
 * transient).
 */
public class AccountInfoData extends BaseObservable {
    private static final String DEACTIVATE_TEMPORARY = "temporary";
    private static final String DEACTIVATE_PERMANENT = "permanent";

    private transient Context mContext;
    private String name;
    private boolean changePassword;
    private String newPassword = "";
    private String confirmNewPassword = "";
    /**
     * Off until isFormValidated or setDisplayError turns it on; while it is off, every error
     * getter returns an empty string.
     */
    private transient boolean displayError;

    /** Starts from the stored customer's name. */
    public AccountInfoData(Context context) {
        mContext = context;
        // The stored customer name fills the field at start.
        name = CustomerDataHelper.getCustomerName(context);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getNameError() {
        // A whitespace-only name counts as missing.
        if (displayError && (name == null || name.trim().isEmpty())) {
            return mContext.getString(R.string.error_account_name_required);
        }
        return "";
    }

    public boolean isChangePassword() {
        return changePassword;
    }

    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
        notifyPropertyChanged(BR.changePassword);
        // Also announces displayError, so that bindings tied to it refresh when ticking the box
        // changes which password errors apply.
        notifyPropertyChanged(BR.displayError);
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
        // The confirmation error compares against newPassword, so it is announced as well.
        notifyPropertyChanged(BR.confirmNewPassword);
    }

    public String getNewPasswordError() {
        // Unlike the name, no trim is applied here, so a password made of spaces counts as given.
        if (displayError && changePassword && (newPassword == null || newPassword.isEmpty())) {
            return mContext.getString(R.string.error_account_password_required);
        }
        return "";
    }

    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
        notifyPropertyChanged(BR.confirmNewPassword);
    }

    public String getConfirmNewPasswordError() {
        if (displayError && changePassword) {
            if (confirmNewPassword == null || confirmNewPassword.isEmpty()) {
                return mContext.getString(R.string.error_account_password_required);
            }
            // The comparison is exact and case-sensitive, so "abc" against "ABC" gives the
            // mismatch message.
            if (!confirmNewPassword.equals(newPassword)) {
                return mContext.getString(R.string.error_account_password_not_match);
            }
        }
        return "";
    }

    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(BR.displayError);
    }

    /** Shows the errors of the form and tells whether it has none. */
    public boolean isFormValidated() {
        setDisplayError(true);
        // Runs all three getters after displayError is set; a name error alone makes the result
        // false.
        return getNameError().isEmpty() && getNewPasswordError().isEmpty() && getConfirmNewPasswordError().isEmpty();
    }

    /** The deactivation kinds the shop server knows. */
    public String getTemporary() {
        return DEACTIVATE_TEMPORARY;
    }

    public String getPermanent() {
        return DEACTIVATE_PERMANENT;
    }
}
