/*
 * Declares the binding for the sign-in form. The constructor stores seven views already found in
 * the inflated tree, and three abstract setters fill the credentials, sign-in handler and activity
 * handler fields that the getters return. Each convenience inflate or bind fetches
 * DataBindingUtil's default component and forwards it to a deprecated overload that takes the
 * component explicitly. Those overloads call ViewDataBinding.inflateInternal, or the inherited
 * bind, with R.layout.fragment_login.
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
 * Binding for fragment_login (the sign-in form), with the data, handler and activityHandler
 * variables that SignInBindingImpl binds.
 */
public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ScrollView container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton login;
    /**
     * The password and username fields are both TextInputEditText, and this base class copies
     * nothing from their text into mData.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signUpNow;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameEt;
    // variables
    @Nullable
    protected com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials mData;
    @Nullable
    protected com.lorvilia.mobikul.odoo.address.dialog.SignInHandler mHandler;
    /**
     * This field is kept apart from mHandler and has a different type. Either handler may be set
     * without the other, and both start as null.
     */
    @Nullable
    protected com.lorvilia.mobikul.odoo.navigation.ActivityHandler mActivityHandler;

    /**
     * Arguments map to fields by name. passwordEt and usernameEt share a type, as do privacy and
     * signUpNow, so swapping either pair in a subclass call compiles but binds the wrong view.
     */
    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView container
        , androidx.appcompat.widget.AppCompatButton login
        , com.google.android.material.textfield.TextInputEditText passwordEt
        , androidx.appcompat.widget.AppCompatTextView privacy
        , androidx.appcompat.widget.AppCompatTextView signUpNow
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputEditText usernameEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.login = login;
        this.passwordEt = passwordEt;
        this.privacy = privacy;
        this.signUpNow = signUpNow;
        this.toolbar = toolbar;
        this.usernameEt = usernameEt;
    }

    /**
     * Setting the credentials does not touch the handlers. getData returns the last value passed,
     * or null before any call.
     */
    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials Data);
    @Nullable
    public com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.SignInHandler Handler);
    @Nullable
    public com.lorvilia.mobikul.odoo.address.dialog.SignInHandler getHandler() {
        return mHandler;
    }

    public abstract void setActivityHandler(@Nullable com.lorvilia.mobikul.odoo.navigation.ActivityHandler ActivityHandler);
    @Nullable
    public com.lorvilia.mobikul.odoo.navigation.ActivityHandler getActivityHandler() {
        return mActivityHandler;
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the form is added to root at once; with false, root is only used
        // for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the form's root gets no layout parameters from one and the caller
        // has to attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }
    @Deprecated
    public static SignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_login.
        return (SignInBinding)bind(bindingComponent, view, R.layout.fragment_login);
    }
}
