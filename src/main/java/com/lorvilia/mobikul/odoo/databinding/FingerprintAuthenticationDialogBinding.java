/*
 * Holds the typed view fields for the fingerprint dialog layout and the static methods that
 * inflate or bind it. Each overload without a component argument passes DataBindingUtil's default
 * component to the matching deprecated overload. That overload hands
 * R.layout.fragment_fingerprint_authentication_dialog to the data binding library, and the
 * returned binding has its two fields filled once through the protected constructor.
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
 * Binding for fragment_fingerprint_authentication_dialog: the status line and the cancel button,
 * no variables.
 */
public abstract class FingerprintAuthenticationDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView fingerprintStatus;

    protected FingerprintAuthenticationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.TextView fingerprintStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.fingerprintStatus = fingerprintStatus;
    }

    @NonNull
    public static FingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FingerprintAuthenticationDialogBinding bind(@NonNull View view) {
        // The view should be the root of an already inflated
        // fragment_fingerprint_authentication_dialog layout; the default component supplies any
        // custom adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root params are not resolved against a container and
        // nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, null, false, bindingComponent);
    }
    @Deprecated
    public static FingerprintAuthenticationDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FingerprintAuthenticationDialogBinding)bind(bindingComponent, view, R.layout.fragment_fingerprint_authentication_dialog);
    }
}
