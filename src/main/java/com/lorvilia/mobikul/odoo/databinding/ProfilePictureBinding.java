/*
 * Declares the binding for the profile picture dialog. The constructor stores the picture's image
 * view. Subclasses implement setHandler and setCustomerName to fill the protected fields the
 * getters return, and whether these values reach the views depends on the subclass. Instances come
 * from inflate for a new tree, or from bind for a tree already built from
 * fragment_profile_picture_dialog.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.ProfileHandler;

/**
 * Base binding for layout fragment_profile_picture_dialog: the customer's profile picture.
 * Variables: handler, customerName.
 */
public abstract class ProfilePictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profilePicture;

    @Nullable
    protected ProfileHandler mHandler;
    /**
     * The name is null until setCustomerName runs; the base class stores the string as given.
     */
    @Nullable
    protected String mCustomerName;

    protected ProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView profilePicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePicture = profilePicture;
    }

    public abstract void setHandler(@Nullable ProfileHandler handler);

    @Nullable
    public ProfileHandler getHandler() {
        return mHandler;
    }

    public abstract void setCustomerName(@Nullable String customerName);

    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    @NonNull
    public static ProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_picture_dialog, root, attachToRoot);
    }

    @NonNull
    public static ProfilePictureBinding bind(@NonNull View view) {
        return (ProfilePictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_picture_dialog);
    }
}
