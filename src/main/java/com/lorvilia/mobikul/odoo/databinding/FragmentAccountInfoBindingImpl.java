/*
 * Binds the account-info screen to an AccountInfoData model and an AccountInfoHandler. Model
 * property changes reach onFieldChange, which sets per-view dirty bits, and setData and setHandler
 * set bits of their own. executeBindings takes a snapshot of the bits and writes only the views
 * whose masks match. The 0x400 bit, set by invalidateAll, forces every write, including the email
 * and GDPR state read from CustomerDataHelper. Four inverse listeners copy the switch and three
 * text fields back into the model as the user edits, and seven ClickListener callbacks route taps
 * by source id to handler methods.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.account.AccountInfoHandler;
import com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountInfoData;

/**
 * mData and mHandler are fields inherited from BaseAccountInfoBinding. Every bound view is either
 * a base-class field or one of the mboundView fields below, each named by its slot in the bindings
 * array.
 */
public class FragmentAccountInfoBindingImpl extends BaseAccountInfoBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views carry no binding expressions; listing them gives them slots 21 and 22
        // after the expression views in slots 0 to 20, so the base class still receives them.
        sViewsWithIds.put(R.id.downloadStatus, 21);
        sViewsWithIds.put(R.id.save_button_card, 22);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Cards 10 and 13 are both shown only when the email is verified and GDPR is enabled.
     */
    private final CardView mboundView10;
    /**
     * Buttons 11 and 12 both call onClickDeactivate, one with the model's getTemporary value and
     * the other with getPermanent.
     */
    private final Button mboundView11;
    private final Button mboundView12;
    private final CardView mboundView13;
    /**
     * This TextView takes a click listener and calls onClickDownload.
     */
    private final TextView mboundView14;
    /**
     * Shows the customer email taken from CustomerDataHelper; it has no watcher, so edits here
     * never reach the model.
     */
    private final TextInputEditText mboundView18;
    /**
     * Button 19 calls emailVerification; button 20 calls saveAccountInfo.
     */
    private final AppCompatButton mboundView19;

    /**
     * Input layouts 2, 6 and 8 show the errors for name, new password and confirm password.
     */
    private final NoChangingBackgroundTextInputLayout mboundView2;
    private final AppCompatButton mboundView20;
    /**
     * The password group, whose visibility follows isChangePassword.
     */
    private final LinearLayoutCompat mboundView5;
    private final NoChangingBackgroundTextInputLayout mboundView6;
    private final NoChangingBackgroundTextInputLayout mboundView8;

    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback41;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.isChangePassword()
            //         is mData.setChangePassword(checked)
            boolean checked = changePassword.isChecked();
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            AccountInfoData mData = FragmentAccountInfoBindingImpl.this.mData;

            // With no data attached, the toggle is not written back, so the switch state lives
            // only in the view.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setChangePassword(checked);
            }
        }
    };
    /**
     * Passed as the text-attribute listener of the confirm field's watcher, so each text change
     * copies the field's whole text into the model.
     */
    private androidx.databinding.InverseBindingListener confirmpasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getConfirmNewPassword()
            //         is mData.setConfirmNewPassword(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmpasswordEt);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            AccountInfoData mData = FragmentAccountInfoBindingImpl.this.mData;

            // Edits made while mData is null stay in the field and are not copied into any model.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setConfirmNewPassword(text);
            }
        }
    };
    /**
     * Same pattern for the name field: its whole text is written to setName on each change.
     */
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getName()
            //         is mData.setName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            AccountInfoData mData = FragmentAccountInfoBindingImpl.this.mData;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setName(text);
            }
        }
    };
    /**
     * Same pattern for the new-password field: its whole text goes to setNewPassword.
     */
    private androidx.databinding.InverseBindingListener newPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getNewPassword()
            //         is mData.setNewPassword(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEt);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            AccountInfoData mData = FragmentAccountInfoBindingImpl.this.mData;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setNewPassword(text);
            }
        }
    };
    /**
     * All bits start set so hasPendingBindings is true before the constructor's invalidateAll
     * narrows this to 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the view array; indices 21 and 22 come from sViewsWithIds and hold
        // views that carry ids but no binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers; only data (local id 0)
        // is observed.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[22]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other uses.
        this.confirmpasswordEt.setTag(null);
        this.emailVerificationLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameEt.setTag(null);
        this.nestedScrollView.setTag(null);
        this.newPasswordEt.setTag(null);
        this.changePassword.setTag(null);
        this.download.setTag(null);
        this.downloadRequest.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback43 = new ClickListener(this, 4);
        mCallback42 = new ClickListener(this, 3);
        mCallback44 = new ClickListener(this, 5);
        mCallback45 = new ClickListener(this, 6);
        mCallback40 = new ClickListener(this, 1);
        mCallback46 = new ClickListener(this, 7);
        mCallback41 = new ClickListener(this, 2);
        // Schedules the first full pass so every view is populated before the layout is first
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x400 is set, yet every mask tested in executeBindings includes 0x400, so this
            // alone forces every binding to run.
            mDirtyFlags = 1024L;
        }
        // requestRebind schedules executeBindings to run later; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit counts, including 0x2 from a handler change that executeBindings
            // will clear without updating a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (16 == variableId) {
            // The casts throw ClassCastException if the object does not match the type for its id.
            setData((AccountInfoData) variable);
        } else if (21 == variableId) {
            setHandler((AccountInfoHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(AccountInfoData Data) {
        // Registering under local field 0 routes this object's property changes to onFieldChange
        // case 0; it must happen before mData is replaced so the old object's listener is dropped.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is part of every model mask in executeBindings, so a new model rereads every
            // model-derived view.
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id setVariable accepts for data, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(AccountInfoHandler Handler) {
        // The handler is not observed; a new handler takes effect on the next click, with no view
        // update.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 21 matches the handler id in setVariable.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only registration, made in setData; a change reported under
                // any other id returns false.
                return onChangeData((AccountInfoData) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of the data as dirty.
    private boolean onChangeData(AccountInfoData Data, int fieldId) {
        // Field 0 means the whole object changed, so 0x1 re-reads every property.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                // Field 17 marks all three error bindings at once (name 0x4, new password 0x20,
                // confirm 0x80), so one change refreshes every error label.
                mDirtyFlags |= 0xa4L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                // Field 33 affects only the name error (0x4).
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                // Field 32 refreshes both the name text (0x8) and the name error (0x4), which is
                // why its mask is 0xc, not 0x8.
                mDirtyFlags |= 0xcL;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                // Field 5 only affects the change-password switch and the group it shows.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                // Field 35 affects only the new-password error (0x20).
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                // Field 34 sets new-password text (0x40) plus its error (0x20); keep these pairs
                // in step with the masks tested in executeBindings.
                mDirtyFlags |= 0x60L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                // Field 9 affects only the confirm-password error (0x80).
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                // Field 8 covers confirm-password text (0x100) and its error (0x80).
                mDirtyFlags |= 0x180L;
            }
            return true;
        }
        // An unlisted field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, then bound outside it; changes arriving
        // mid-pass set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass uses the same model even if setData
        // runs during it.
        AccountInfoData Data = mData;
        java.lang.String dataNewPassword = null;
        java.lang.String dataNewPasswordError = null;
        boolean dataNewPasswordErrorNotEmpty = false;
        boolean dataChangePassword = false;
        java.lang.String dataNameError = null;
        boolean dataNameErrorNotEmpty = false;
        java.lang.String dataConfirmNewPassword = null;
        java.lang.String dataConfirmNewPasswordError = null;
        boolean dataConfirmNewPasswordErrorNotEmpty = false;
        java.lang.String dataName = null;

        // The inner checks repeat the same test; the bits set here land only in the local copy and
        // are cleared with it.
        if ((dirtyFlags & 0x400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                if (CustomerDataHelper.isEmailVerified(getRoot().getContext())) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // Because && short-circuits, the GDPR check runs only when the email is verified.
                if (CustomerDataHelper.isEmailVerified(getRoot().getContext())
                        && CustomerDataHelper.isGdprEnable(getRoot().getContext())) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // 0x7fd is every model bit except 0x2, so a handler change alone never rereads the model;
        // the handler is only read when a click arrives.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // Each mask combines the full-rebind bit 0x400, the whole-model bit 0x1 and one
            // property bit. For example, 0x441 is 0x400 | 0x40 | 0x1, so the new password is
            // reread on a full rebind, a setData call, or a field 34 change.
            if (((dirtyFlags & 0x441L) != 0)
                    && (Data != null)) {
                // read data.getNewPassword()
                dataNewPassword = Data.getNewPassword();
            }
            // Rule for the error flags: a non-empty error gives true and an empty one false. A
            // null error, including the case of no data, also gives true, because the ternary
            // yields false before the negation.
            if ((dirtyFlags & 0x421L) != 0) {
                if (Data != null) {
                    // read data.getNewPasswordError()
                    dataNewPasswordError = Data.getNewPasswordError();
                }
                // read !data.getNewPasswordError().isEmpty()
                dataNewPasswordErrorNotEmpty = !(dataNewPasswordError != null ? dataNewPasswordError.isEmpty() : false);
            }
            // With Data null the flag stays false, so setData(null) unchecks the switch and passes
            // false to the group's visibility adapter.
            if (((dirtyFlags & 0x411L) != 0)
                    && (Data != null)) {
                // read data.isChangePassword()
                dataChangePassword = Data.isChangePassword();
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (Data != null) {
                    // read data.getNameError()
                    dataNameError = Data.getNameError();
                }
                // read !data.getNameError().isEmpty()
                dataNameErrorNotEmpty = !(dataNameError != null ? dataNameError.isEmpty() : false);
            }
            if (((dirtyFlags & 0x501L) != 0)
                    && (Data != null)) {
                // read data.getConfirmNewPassword()
                dataConfirmNewPassword = Data.getConfirmNewPassword();
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (Data != null) {
                    // read data.getConfirmNewPasswordError()
                    dataConfirmNewPasswordError = Data.getConfirmNewPasswordError();
                }
                // read !data.getConfirmNewPasswordError().isEmpty()
                dataConfirmNewPasswordErrorNotEmpty = !(dataConfirmNewPasswordError != null ? dataConfirmNewPasswordError.isEmpty() : false);
            }
            if (((dirtyFlags & 0x409L) != 0)
                    && (Data != null)) {
                // read data.getName()
                dataName = Data.getName();
            }
            if (((dirtyFlags & 0x601L) != 0)
                    && (Data != null)) {
                // read data.isDisplayError()
                Data.isDisplayError();
            }
        }
        // The switch and the visibility of the password group mboundView5 both follow the model's
        // change-password flag.
        if ((dirtyFlags & 0x411L) != 0) {
            // setChecked changes the switch only when the value differs, so writing the model's
            // value does not make the inverse listener write the same value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changePassword, dataChangePassword);
            BindingAdapters.setVisibility(this.mboundView5, dataChangePassword, View.VISIBLE);
        }
        // Listeners, click handlers and everything read from CustomerDataHelper are applied only
        // on a full rebind, so a change in email verification or GDPR state is not shown until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.changePassword, null, changePasswordandroidCheckedAttrChanged);
            // Null before, on and after callbacks leave the inverse listener as the watcher's only
            // action.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmpasswordEt, null, null, null, confirmpasswordEtandroidTextAttrChanged);
            this.download.setOnClickListener(mCallback43);
            this.downloadRequest.setOnClickListener(mCallback44);
            // The verification layout is shown only while the email is unverified.
            this.emailVerificationLayout.setVisibility(CustomerDataHelper.isEmailVerified(getRoot().getContext()) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Visible only when the email is verified and GDPR is enabled.
            this.mboundView10.setVisibility(CustomerDataHelper.isEmailVerified(getRoot().getContext())
                    && CustomerDataHelper.isGdprEnable(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView12.setOnClickListener(mCallback41);
            // Same condition as mboundView10 written in negated form; both cards show or hide
            // together.
            this.mboundView13.setVisibility(!CustomerDataHelper.isEmailVerified(getRoot().getContext())
                    || !CustomerDataHelper.isGdprEnable(getRoot().getContext()) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView14.setOnClickListener(mCallback42);
            // The email comes from CustomerDataHelper, not the model, so setData and field changes
            // never refresh it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, CustomerDataHelper.getCustomerEmail(getRoot().getContext()));
            this.mboundView19.setOnClickListener(mCallback45);
            this.mboundView20.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            // The scroll view's bottom margin equals one generic button height plus generic
            // spacing, measured in pixels from the dimension resources.
            BindingAdapters.setLayoutMarginBottom(this.nestedScrollView, this.nestedScrollView.getResources().getDimension(R.dimen.button_height_generic) + this.nestedScrollView.getResources().getDimension(R.dimen.spacing_generic));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, null, null, null, newPasswordEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the watcher from rewriting the model with the same value and moving the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmpasswordEt, dataConfirmNewPassword);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // Error text and the enabled flag are set together; the flag follows the rule at the
            // error read above.
            BindingAdapters.setError(this.mboundView2, dataNameError);
            this.mboundView2.setErrorEnabled(dataNameErrorNotEmpty);
        }
        // The new-password layout follows the same null and empty rule as the name error above.
        if ((dirtyFlags & 0x421L) != 0) {
            BindingAdapters.setError(this.mboundView6, dataNewPasswordError);
            this.mboundView6.setErrorEnabled(dataNewPasswordErrorNotEmpty);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            BindingAdapters.setError(this.mboundView8, dataConfirmNewPasswordError);
            this.mboundView8.setErrorEnabled(dataConfirmNewPasswordErrorNotEmpty);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, dataName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEt, dataNewPassword);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // mHandler
        AccountInfoHandler mHandler = this.mHandler;
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mData
        AccountInfoData mData = this.mData;
        // mData != null
        boolean mDataJavaLangObjectNull = false;

        // Source ids map to views as follows: 1 and 2 are buttons 11 and 12, 3 is mboundView14, 4
        // is download, 5 is downloadRequest, 6 is button 19 and 7 is button 20.
        switch (sourceId) {
            case 7: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                // A click before a handler is attached does nothing rather than throwing.
                if (mHandlerJavaLangObjectNull) {
                    mHandler.saveAccountInfo();
                }
                break;
            }
            case 4: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onClickDownloadData();
                }
                break;
            }
            case 5: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onClickDownloadRequest();
                }
                break;
            }
            case 3: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onClickDownload();
                }
                break;
            }
            case 1: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                // data != null
                mDataJavaLangObjectNull = (mData) != (null);
                // handler != null && data != null
                if (((mHandlerJavaLangObjectNull) && (mDataJavaLangObjectNull))) {
                    // Deactivation also needs the model, because the value passed to the handler
                    // comes from getTemporary; with no data attached, the click is ignored.
                    mHandler.onClickDeactivate(mData.getTemporary());
                }
                break;
            }
            case 6: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.emailVerification();
                }
                break;
            }
            case 2: {
                // handler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                // data != null
                mDataJavaLangObjectNull = (mData) != (null);
                // handler != null && data != null
                if (((mHandlerJavaLangObjectNull) && (mDataJavaLangObjectNull))) {
                    // Works like case 1 but passes getPermanent, so buttons 11 and 12 differ only
                    // in the value they send.
                    mHandler.onClickDeactivate(mData.getPermanent());
                }
                break;
            }
        }
    }
}
