/*
 * Wraps the fragment_account layout in a binding that exposes its profile image, banner and image
 * container views and holds five layout variables. Concrete subclasses implement the abstract
 * setters, which store values in the protected fields that the getters read back. Each static bind
 * and inflate overload without a component supplies DataBindingUtil's default component and
 * delegates to the ViewDataBinding helper for the same layout resource.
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
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;

public abstract class AccountFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView customerProfileImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileBanner;
    @NonNull
    public final android.widget.FrameLayout profileImageContainer;
    // variables
    @Nullable
    protected String mCustomerName;
    /**
     * Variable fields are written only by subclass setter implementations, so each getter returns
     * whatever the last setter call stored, or null or false before any call.
     */
    @Nullable
    protected AccountHandler mHandler;
    protected boolean mIsEmailVerified;
    protected boolean mIsRequestForProfileImage;
    protected boolean mWishlistEnabled;

    /**
     * Subclasses find the view references in the inflated hierarchy and pass them in, and
     * localFieldCount tells the superclass how many observable fields it must track.
     */
    protected AccountFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView customerProfileImage
            , androidx.appcompat.widget.AppCompatImageView profileBanner
            , android.widget.FrameLayout profileImageContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customerProfileImage = customerProfileImage;
        this.profileBanner = profileBanner;
        this.profileImageContainer = profileImageContainer;
    }

    public static AccountFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires that binding the fragment_account layout yields an
        // AccountFragmentBinding subclass.
        return (AccountFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_account);
    }

    public abstract void setCustomerName(@Nullable String customerName);

    public String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setHandler(@Nullable AccountHandler handler);

    public AccountHandler getHandler() {
        return mHandler;
    }

    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root supplies layout parameters for the inflated view, and it becomes the parent
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }

    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no root and no attachment, the inflated view gets no parent layout parameters and
        // stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }

    public abstract void setIsEmailVerified(boolean isEmailVerified);

    public boolean getIsEmailVerified() {
        return mIsEmailVerified;
    }

    public abstract void setIsRequestForProfileImage(boolean isRequestForProfileImage);

    public boolean getIsRequestForProfileImage() {
        return mIsRequestForProfileImage;
    }

    public abstract void setWishlistEnabled(boolean wishlistEnabled);

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

}
