/*
 * Typed binding for the activity_sign_in_sign_up layout that exposes the login button and holds an
 * activity handler as its only variable. SignInSignUpBindingImpl extends it and wires the button
 * and three other views to the handler's login, sign-up, fingerprint and close actions. The static
 * inflate and bind overloads return this abstract type for that layout.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public abstract class SignInSignUpBinding extends ViewDataBinding {

    /**
     * Filled from bindings[1] by SignInSignUpBindingImpl, which also sets its click listener on a
     * full rebind.
     */
    @NonNull
    public final AppCompatButton loginButton;

    /**
     * The subclass reads this at click time, so a handler replaced after binding takes effect on
     * the next click without a rebind.
     */
    protected com.lorvilia.mobikul.odoo.navigation.ActivityHandler mHandler;

    protected SignInSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton loginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
    }

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.navigation.ActivityHandler Handler);

    @Nullable
    public com.lorvilia.mobikul.odoo.navigation.ActivityHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and passes no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_sign_up, null, false, bindingComponent);
    }
    public static SignInSignUpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInSignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SignInSignUpBinding)bind(bindingComponent, view, R.layout.activity_sign_in_sign_up);
    }
}
