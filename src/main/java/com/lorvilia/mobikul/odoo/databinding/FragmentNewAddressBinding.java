/*
 * Edits one address as a form with two-way binding. The five text fields show the
 * AddressFormData's values and their TextInputLayouts show its error strings, while typing writes
 * back into the same object through five InverseBindingListener fields. The form is the only
 * observed object (local field 0): setData registers it, so any property change it reports arrives
 * in onFieldChange, marks bit 0x1 and schedules executeBindings, which rereads all ten values. The
 * text watchers and the save button listener are installed once on the full rebind (0x4), and the
 * save tap calls whatever handler is set at that moment.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.address.AddressEditorHandler;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressFormData;

/**
 * Binds fragment_new_address: the five fields both ways to the observed form data (name, street,
 * city, zip, phone), each field's error from the form, and the save button to the handler. Dirty
 * bits: 0x1 data (or any of its properties), 0x2 handler, 0x4 full rebind.
 */
public class FragmentNewAddressBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Public so code outside the binding can reach the views directly; the binding writes only
     * text into the fields and error strings into the layouts.
     */
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputLayout streetLayout;
    @NonNull
    public final TextInputEditText street;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText city;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText zip;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    // variables
    @Nullable
    protected AddressFormData mData;
    @Nullable
    protected AddressEditorHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11: the scroll root, then five layout and field pairs, then the save
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentNewAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the form data, at local field id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLayout = (TextInputLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.name = (TextInputEditText) bindings[2];
        this.name.setTag(null);
        this.streetLayout = (TextInputLayout) bindings[3];
        this.streetLayout.setTag(null);
        this.street = (TextInputEditText) bindings[4];
        this.street.setTag(null);
        this.cityLayout = (TextInputLayout) bindings[5];
        this.cityLayout.setTag(null);
        this.city = (TextInputEditText) bindings[6];
        this.city.setTag(null);
        this.zipLayout = (TextInputLayout) bindings[7];
        this.zipLayout.setTag(null);
        this.zip = (TextInputEditText) bindings[8];
        this.zip.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[9];
        this.phoneLayout.setTag(null);
        this.phone = (TextInputEditText) bindings[10];
        this.phone.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.saveButton.setTag(null);
        setRootTag(root);
        // sourceId 1. There is only one clickable view, so the click method does not check it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x5 mask, so the full pass also reads the data.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 21 match the ids the setters report via notifyPropertyChanged; other ids return
        // false.
        if (16 == variableId) {
            setData((AddressFormData) variable);
        } else if (21 == variableId) {
            setHandler((AddressEditorHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable AddressFormData Data) {
        // Moves the listener from the previous form to this one, or removes it for null, before
        // storing the form. Changes reported by the old form then no longer rebind these views,
        // while changes in the new one do.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AddressFormData getData() {
        return mData;
    }

    public void setHandler(@Nullable AddressEditorHandler Handler) {
        // Read at click time: no binding depends on bit 0x2.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public AddressEditorHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the form (values or errors) rebinds the form's views.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressFormData data = mData;
        String dataName = null;
        String dataNameError = null;
        String dataStreet = null;
        String dataStreetError = null;
        String dataCity = null;
        String dataCityError = null;
        String dataZip = null;
        String dataZipCodeError = null;
        String dataPhone = null;
        String dataPhoneError = null;

        // Example: after a property change the bits are 0x1, and 0x1 & 0x5 is nonzero, so all ten
        // values are read. With a null form they all stay null, so every field and error is
        // cleared.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            dataName = data.getName();
            dataNameError = data.getNameError();
            dataStreet = data.getStreet();
            dataStreetError = data.getStreetError();
            dataCity = data.getCity();
            dataCityError = data.getCityError();
            dataZip = data.getZip();
            dataZipCodeError = data.getZipCodeError();
            dataPhone = data.getPhone();
            dataPhoneError = data.getPhoneError();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
            // Only the after-change hook is set. The inverse listener runs after each edit and
            // copies the text into the form.
            TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.street, null, null, null, streetandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, cityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zip, null, null, null, zipandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips a field whose text already matches. So if a
            // typed edit that was copied into the form comes back here through a rebind, the field
            // is not reset.
            TextViewBindingAdapter.setText(this.name, dataName);
            // A null error clears the layout's error display, so once the form drops a message it
            // disappears on the next pass.
            this.nameLayout.setError(dataNameError);
            TextViewBindingAdapter.setText(this.street, dataStreet);
            this.streetLayout.setError(dataStreetError);
            TextViewBindingAdapter.setText(this.city, dataCity);
            this.cityLayout.setError(dataCityError);
            TextViewBindingAdapter.setText(this.zip, dataZip);
            this.zipLayout.setError(dataZipCodeError);
            TextViewBindingAdapter.setText(this.phone, dataPhone);
            this.phoneLayout.setError(dataPhoneError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddressEditorHandler handler = mHandler;
        // With no handler set, the tap is ignored.
        if (handler != null) {
            handler.saveAddress();
        }
    }

    // Two-way bindings: each copies its field's text into the form. Edits are dropped while mData
    // is null.
    private final InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after every change to the name field, including text written by the binding
            // itself, which copies back the same value; with no form set the text is not stored
            // anywhere.
            if (mData != null) {
                mData.setName(TextViewBindingAdapter.getTextString(name));
            }
        }
    };
    /**
     * Field initializers like these run right after super() and before the constructor body, so
     * all five listeners exist by the time the first pass installs them.
     */
    private final InverseBindingListener streetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mData != null) {
                mData.setStreet(TextViewBindingAdapter.getTextString(street));
            }
        }
    };
    private final InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mData != null) {
                mData.setCity(TextViewBindingAdapter.getTextString(city));
            }
        }
    };
    private final InverseBindingListener zipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mData != null) {
                mData.setZip(TextViewBindingAdapter.getTextString(zip));
            }
        }
    };
    private final InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mData != null) {
                mData.setPhone(TextViewBindingAdapter.getTextString(phone));
            }
        }
    };

    @NonNull
    public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which builds this binding for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_address, root, attachToRoot);
    }
}
