/*
 * Holds the views and layout variables of the sign-up form layout: the name, e-mail, password and
 * confirm-password fields, the sign-up button and the toolbar, plus the form data and the handler.
 * The static inflate and bind methods build an instance for R.layout.fragment_sign_up. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one explicitly. Setting either variable is left to the concrete subclass,
 * and the getters return what it stored in mData and mHandler.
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

/**
 * Binding for fragment_sign_up (the sign-up form), with the data and handler variables that
 * FragmentSignUpBinding binds.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null because the constructor receives it from the
     * inflated layout and assigns it once.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signUp;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Nullable
    protected com.lorvilia.mobikul.odoo.model.account.signin.SignUpData mData;
    @Nullable
    protected com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler mHandler;

    /**
     * Called by the concrete subclass with the views it found in the inflated layout.
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText confirmPasswordEt
        , com.google.android.material.textfield.TextInputEditText emailEt
        , com.google.android.material.textfield.TextInputEditText nameEt
        , com.google.android.material.textfield.TextInputEditText passwordEt
        , androidx.appcompat.widget.AppCompatButton signUp
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEt = confirmPasswordEt;
        this.emailEt = emailEt;
        this.nameEt = nameEt;
        this.passwordEt = passwordEt;
        this.signUp = signUp;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the subclass keeps the value in mData, which is what getData returns.
     */
    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.account.signin.SignUpData Data);
    @Nullable
    public com.lorvilia.mobikul.odoo.model.account.signin.SignUpData getData() {
        return mData;
    }

    /**
     * Abstract like setData; the subclass keeps the handler in mHandler for getHandler.
     */
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler Handler);
    @Nullable
    public com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated instead of creating a new one; the view has to be the
     * root of fragment_sign_up.
     */
    @NonNull
    public static SignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view unattached, so the caller adds the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, null, false, bindingComponent);
    }
    @Deprecated
    public static SignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding
        // type.
        return (SignUpBinding)bind(bindingComponent, view, R.layout.fragment_sign_up);
    }
}
