/*
 * Concrete binding for the sign-in/sign-up screen. It maps five views from the layout and gives
 * four of them click listeners that route through one callback method to the activity handler. On
 * a full rebind it shows or hides the sign-up, fingerprint and close views according to
 * CustomerDataHelper flags. setHandler sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings acts only on 0x2; because click dispatch reads mHandler when the click happens,
 * a handler change needs no view update.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class SignInSignUpBindingImpl extends SignInSignUpBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AppCompatButton mboundView2;
    @NonNull
    private final Button fingerprintButton;
    @NonNull
    private final AppCompatImageView mboundView4;
    @Nullable
    private final View.OnClickListener loginCallback;
    @Nullable
    private final View.OnClickListener signUpCallback;
    @Nullable
    private final View.OnClickListener closeCallback;
    @Nullable
    private final View.OnClickListener fingerprintCallback;
    /**
     * The -1 start value is replaced with 0x2 by the invalidateAll call at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public SignInSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the count of views mapped from the root, filling bindings[0] through
        // bindings[4]; no included layouts or id-only views are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignInSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
        );
        this.loginButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.fingerprintButton = (Button) bindings[3];
        this.fingerprintButton.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each ClickListener carries its source id into _internalCallbackOnClick: 1 login, 2
        // sign-up, 4 close and 3 fingerprint, matching the switch cases there.
        loginCallback = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        signUpCallback = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        closeCallback = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 4);
        fingerprintCallback = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 3);
        // Sets bit 0x2 so the first executeBindings attaches all listeners and applies visibility.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        com.lorvilia.mobikul.odoo.navigation.ActivityHandler handler = this.mHandler;
        // A null handler turns every click into a no-op, and an id outside 1 to 4 matches no case
        // and does nothing.
        switch (sourceId) {
            case 1: {

                if (handler != null) {

                    handler.login();
                }
                break;
            }
            case 2: {

                if (handler != null) {

                    handler.signUp();
                }
                break;
            }
            case 4: {

                if (handler != null) {

                    handler.closeActivity();
                }
                break;
            }
            case 3: {

                if (handler != null) {

                    handler.fingerprintLogin();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 runs this block. For example, setHandler alone leaves mDirtyFlags at 0x1;
        // 0x1 & 0x2 is 0, so the listeners and visibility stay as they were. The three helper
        // flags are read from the root's context at this moment, so a change to them shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(loginCallback);
            this.mboundView2.setOnClickListener(signUpCallback);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView2, com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.isAllowedSignup(getRoot().getContext()), View.VISIBLE);
            this.fingerprintButton.setOnClickListener(fingerprintCallback);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.fingerprintButton, com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.getIsAllowedFingerprintLogin(getRoot().getContext()), View.VISIBLE);
            this.mboundView4.setOnClickListener(closeCallback);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView4, com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.isAllowedGuestCheckout(getRoot().getContext()), View.VISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id setHandler notifies with; any other id returns false, so the caller knows
        // the variable is not part of this layout.
        if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.navigation.ActivityHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.navigation.ActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x1 from setHandler, even though
            // executeBindings would change no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which is harmless because
            // executeBindings ignores that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
