/*
 * Binds UserCredentials to a sign-in screen. The screen has username and password fields with
 * their error layouts, a login button, and forgot-password, sign-up and privacy links, and its
 * taps go to a SignInHandler. Edits in the two text fields flow back into the credentials through
 * inverse-binding listeners. Property changes on the credentials set bits in mDirtyFlags through
 * onFieldChange. executeBindings takes a copy of those bits, clears them and refreshes only the
 * matching views; the 0x100 bit set by invalidateAll also attaches the listeners and text watchers
 * and reads the sign-up, reset-password and privacy settings from CustomerDataHelper. Four
 * ClickListener instances share _internalCallbackOnClick and are told apart by source id.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public class SignInBindingImpl extends SignInBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar and container get slots 9 and 10 by id only. They carry no bindings but are
        // still handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Runs on each text change in the password field, once executeBindings has attached it through
     * setTextWatcher. It copies the field's text into data.password. When no data is set, the edit
     * stays only in the view.
     */
    private androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // data
            com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Does the same for the username field, writing the text into data.username when data is set.
     */
    private androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEt);
            // data
            com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUsername(callbackArg_0);
            }
        }
    };

    public SignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 8 are the layout's bound views, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views after the slot count must follow the parameter order of SignInBinding's
        // constructor. Each index picks a slot filled by mapBindings, and the wrong index would
        // cast the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.login.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordEt.setTag(null);
        this.privacy.setTag(null);
        this.signUpNow.setTag(null);
        this.usernameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 3);
        mCallback33 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        mCallback36 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 4);
        mCallback34 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Every data mask in executeBindings includes it, so
                // every view is refreshed and every listener is attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 16, 21 and 1 are the ids for data, handler and activity handler. Any other id
            // returns false.
            if (16 == variableId) {
                setData((com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials) variable);
            }
            else if (21 == variableId) {
                setHandler((com.lorvilia.mobikul.odoo.address.dialog.SignInHandler) variable);
            }
            else if (1 == variableId) {
                setActivityHandler((com.lorvilia.mobikul.odoo.navigation.ActivityHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials Data) {
        // Registers the credentials in slot 0 so their notifications reach onFieldChange. Bit 0x1
        // is part of every data mask, so a new object refreshes all data-backed views.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.SignInHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the click callbacks read mHandler at the
            // moment of the tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActivityHandler(@Nullable com.lorvilia.mobikul.odoo.navigation.ActivityHandler ActivityHandler) {
        // The activity handler is only stored. It sets no dirty bit and requests no rebind.
        this.mActivityHandler = ActivityHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials Data, int fieldId) {
        // Each field id sets the bits of the views that depend on it. For example, id 64 sets
        // 0x28, which refreshes both the username text (0x20) and the username error (0x8). Id 17
        // sets 0x58, which refreshes both error texts (0x8 and 0x40) and the error-enabled state
        // (0x10). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x28L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x58L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter or field
        // change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPassword = null;
        java.lang.String dataUsernameError = null;
        com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials data = mData;
        java.lang.String dataPasswordError = null;
        java.lang.String dataUsername = null;
        boolean dataDisplayError = false;

        // 0x1f9 is the union of all data-driven bits, so the getters are called only when at least
        // one data view needs refreshing. Each inner mask selects one property together with 0x1
        // and 0x100.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Example: after field id 38 sets 0xc0, 0xc0 & 0x181 gives 0x80 and the password is
            // read, and 0xc0 & 0x141 gives 0x40 and the password error is read. The username
            // getters are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.password
                        dataPassword = data.getPassword();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (data != null) {
                        // read data.usernameError
                        dataUsernameError = data.getUsernameError();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (data != null) {
                        // read data.username
                        dataUsername = data.getUsername();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (data != null) {
                        // read data.passwordError
                        dataPasswordError = data.getPasswordError();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (data != null) {
                        // read data.displayError
                        dataDisplayError = data.isDisplayError();
                    }
            }
        }
        // On a full rebind this adds 0x400 to the local copy when a privacy URL is set, and 0x200
        // otherwise.
        if ((dirtyFlags & 0x100L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                // flag whether a privacy policy URL is set
                if (com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.getPrivacyURL(getRoot().getContext()) != null) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Listeners, text watchers and the settings-driven visibility are set only on a full
        // rebind. A change in CustomerDataHelper's settings therefore shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.login.setOnClickListener(mCallback33);
            this.mboundView6.setOnClickListener(mCallback34);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView6, com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.isAllowResetPassword(getRoot().getContext()), android.view.View.VISIBLE);
            // Passes null for the before, on and after callbacks and passwordAttrChanged as the
            // change listener, so each edit writes back into data.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, passwordAttrChanged);
            this.privacy.setOnClickListener(mCallback36);
            // The privacy link is visible only when getPrivacyURL returns non-null, and is GONE
            // otherwise.
            this.privacy.setVisibility(com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.getPrivacyURL(getRoot().getContext()) != null ? android.view.View.VISIBLE : android.view.View.GONE);
            this.signUpNow.setOnClickListener(mCallback35);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setHtmlText(this.signUpNow, signUpNow.getResources().getString(R.string.signup_text_on_sign_in_page));
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.signUpNow, com.lorvilia.mobikul.odoo.helper.CustomerDataHelper.isAllowedSignup(getRoot().getContext()), android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEt, null, null, null, usernameAttrChanged);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView1, dataUsernameError);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // One displayError flag turns error display on or off for both text input layouts at
            // once.
            this.mboundView1.setErrorEnabled(dataDisplayError);
            this.mboundView3.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView3, dataPasswordError);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // An edit writes the password into the data, which can bring the same text back here.
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, dataPassword);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEt, dataUsername);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the ClickListener instances built in the constructor. An id with no
        // case is ignored.
        switch(sourceId) {
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.odoo.address.dialog.SignInHandler handler = mHandler;



                // mHandler is read at the moment of the tap. When no handler is set, the tap is
                // dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.signUp();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.odoo.address.dialog.SignInHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.signIn();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.odoo.address.dialog.SignInHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrivacyPolicyClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.odoo.address.dialog.SignInHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.forgetPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
