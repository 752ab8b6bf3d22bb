/*
 * Exposes the email input of the dialog_fragment_forgot_password layout, two layout variables (a
 * handler for the dialog's actions and a data object), and factories to inflate or bind that
 * layout. The getters read the protected fields directly. The setters are abstract, so a subclass
 * stores each value and schedules the view update. Setting a variable through its setter is what
 * refreshes the screen; writing the field alone does not.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userEmail;
    // variables
        @Nullable
        protected com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler mHandler;
        /**
         * Written by the subclass's setters and returned unchanged by the getters; either may be
         * null.
         */
        @Nullable
        protected com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData mData;

    protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText userEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userEmail = userEmail;
    }
        /**
         * The implementation stores the handler for use at click time; a null handler is allowed,
         * and clicks then call nothing.
         */
        public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler Handler);
        @Nullable
        public com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler getHandler() {
            return mHandler;
        }
        /**
         * The implementation stores the data and rebinds the email text from its username; null
         * data binds a null username, which clears the field.
         */
        public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData Data);
        @Nullable
        public com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData getData() {
            return mData;
        }
    //[END variables]

    @NonNull
    public static DialogForgotPasswordBinding bind(@NonNull View root) {
        // Supplies DataBindingUtil's default component; the deprecated overloads that take a
        // component still do the work.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogForgotPasswordBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (DialogForgotPasswordBinding)bind(bindingComponent, root, R.layout.dialog_fragment_forgot_password);
    }
    @Deprecated
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the concrete binding for this layout, already attached to the inflated views;
        // its variables are null until their setters run.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_forgot_password, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_forgot_password, null, false, bindingComponent);
    }
}
