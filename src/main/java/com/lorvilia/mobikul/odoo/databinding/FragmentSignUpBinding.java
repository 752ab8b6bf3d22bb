/*
 * Keeps a sign-up form and its four input fields in step in both directions. setData registers the
 * data as observed field 0, so any property change marks bit 0x1 through onFieldChange.
 * executeBindings then copies the four texts, the four error messages and the one error flag to
 * the views. Typed text goes the other way through four InverseBindingListeners, which are
 * installed as text watchers and write into mData. A click on the sign-up button passes through a
 * ClickListener with id 1 and reaches the handler's signUp.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.model.account.signin.SignUpData;
import com.petsegypt.android.R;

/**
 * Binds a SignUpData and a SignUpHandler to the sign-up layout: the four fields both ways, their
 * errors, and the sign-up button. Dirty bits: 0x1 data (any of its properties), 0x2 handler, 0x4
 * full rebind.
 */
public class FragmentSignUpBinding extends SignUpBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tagged views fill slots 0 to 9: the root, input layouts at 1, 3, 5 and 7, the four
        // edit texts, and the button at 9. The toolbar, found only by id, takes slot 10, so
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // inverse bindings: the typed text goes back into data (dropped while no data is set)
    private final androidx.databinding.InverseBindingListener nameEtAttrChanged = () -> {
        if (mData != null) {
            // If the setter sends a property change, onFieldChange marks 0x1 and the rebind writes
            // the same text back to the field, which setText skips.
            mData.setName(TextViewBindingAdapter.getTextString(nameEt));
        }
    };
    private final androidx.databinding.InverseBindingListener emailEtAttrChanged = () -> {
        if (mData != null) {
            mData.setEmail(TextViewBindingAdapter.getTextString(emailEt));
        }
    };
    private final androidx.databinding.InverseBindingListener passwordEtAttrChanged = () -> {
        if (mData != null) {
            mData.setPassword(TextViewBindingAdapter.getTextString(passwordEt));
        }
    };
    private final androidx.databinding.InverseBindingListener confirmPasswordEtAttrChanged = () -> {
        if (mData != null) {
            mData.setConfirmPassword(TextViewBindingAdapter.getTextString(confirmPasswordEt));
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the SignUpData that setData registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.confirmPasswordEt.setTag(null);
        this.emailEt.setTag(null);
        this.nameEt.setTag(null);
        this.passwordEt.setTag(null);
        this.signUp.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the full bind has a click listener to attach.
        mCallback1 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the data id and 21 the handler id, the same ones sent by notifyPropertyChanged in
        // the two setters; any other id returns false.
        if (16 == variableId) {
            setData((SignUpData) variable);
        }
        else if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SignUpData Data) {
        // Observed as local field 0: every property change of the form rebinds its values.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler Handler) {
        // Clicks read mHandler when they happen, so a new handler needs no binding of its own.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The change is not narrowed to one property: any change in the data marks the whole 0x1
        // group, so all eight strings and the flag are read again. Returning true tells the base
        // class to schedule a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so a change made by the watchers during this
        // pass marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpData data = mData;
        String dataName = null;
        String dataEmail = null;
        String dataPassword = null;
        String dataConfirmPassword = null;
        String dataNameError = null;
        String dataEmailError = null;
        String dataPasswordError = null;
        String dataConfirmPasswordError = null;
        // When data is null these defaults are what get bound: empty texts, no error messages, and
        // error display off.
        boolean dataDisplayError = false;

        // 0x5 is the data bit 0x1 plus the full bit 0x4; a handler-only change (0x2) skips every
        // getter.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataEmail = data.getEmail();
                dataPassword = data.getPassword();
                dataConfirmPassword = data.getConfirmPassword();
                dataNameError = data.getNameError();
                dataEmailError = data.getEmailError();
                dataPasswordError = data.getPasswordError();
                dataConfirmPasswordError = data.getConfirmPasswordError();
                dataDisplayError = data.isDisplayError();
            }
        }
        // The watchers and the click listener are installed only on a full rebind; a data change
        // (0x1) leaves them as they are. The three nulls mean no before, on or after callbacks, so
        // only the inverse listener runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.signUp.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, passwordEtAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEt, null, null, null, confirmPasswordEtAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText skips text the field already shows, so text echoed back does not loop.
            TextViewBindingAdapter.setText(this.nameEt, dataName);
            TextViewBindingAdapter.setText(this.emailEt, dataEmail);
            TextViewBindingAdapter.setText(this.passwordEt, dataPassword);
            TextViewBindingAdapter.setText(this.confirmPasswordEt, dataConfirmPassword);
            // A single flag from isDisplayError turns error display on or off for all four layouts
            // at once, whatever each error string holds.
            this.mboundView1.setErrorEnabled(dataDisplayError);
            this.mboundView3.setErrorEnabled(dataDisplayError);
            this.mboundView5.setErrorEnabled(dataDisplayError);
            this.mboundView7.setErrorEnabled(dataDisplayError);
            BindingAdapters.setError(this.mboundView1, dataNameError);
            BindingAdapters.setError(this.mboundView3, dataEmailError);
            BindingAdapters.setError(this.mboundView5, dataPasswordError);
            BindingAdapters.setError(this.mboundView7, dataConfirmPasswordError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler handler = mHandler;
        // Only the listener built with id 1 exists; a click while no handler is set is ignored.
        if (sourceId == 1 && handler != null) {
            handler.signUp();
        }
    }
}
