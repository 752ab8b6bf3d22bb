/*
 * Holds the address editor's values as bindable properties. Each setter stores its value, then
 * notifies the binding by its BR id so the view refreshes. A form starts empty, or is filled from
 * an AddressData through the same setters, so nulls from the reply become empty strings.
 * isFormValid recomputes all five error properties in one pass, reading the messages through the
 * context kept since construction. The values are ready to send only when it returns true.
 */
package com.lorvilia.mobikul.odoo.model.customer.address;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.BR;

/**
 * The address editor's form, bound both ways to its fields. Its values are what is sent to the
 * shop on save; the errors are shown under the fields and never sent.
 */
public class AddressFormData extends BaseObservable {
    /**
     * Values start as empty strings and every setter turns null into "", so these getters never
     * return null.
     */
    private String name = "";
    private String street = "";
    private String city = "";
    private String zip = "";
    private String phone = "";
    /**
     * An error is null while its field is fine; a non-null string is the message for that field.
     */
    private transient String nameError;
    private transient String streetError;
    private transient String cityError;
    private transient String zipCodeError;
    private transient String phoneError;
    /**
     * Used only to look up the error messages from string resources in isFormValid.
     */
    private transient Context mContext;

    public AddressFormData(Context context) {
        mContext = context;
    }

    /** A form filled with the address the shop sent. */
    public AddressFormData(Context context, AddressData addressData) {
        // Chains to the plain constructor first, so mContext is set before any setter runs.
        this(context);
        // Goes through the setters rather than the fields, so each null in the reply becomes ""
        // and the bindings are notified.
        setName(addressData.getName());
        setStreet(addressData.getStreet());
        setCity(addressData.getCity());
        setZip(addressData.getZip());
        setPhone(addressData.getPhone());
    }

    /**
     * Checks that every field is filled, showing an error under each empty one (and clearing the
     * others); true when none is empty.
     */
    public boolean isFormValid() {
        // Every field is checked even after one fails, so all errors appear at once. A name of
        // only spaces fails too, because isBlank trims.
        setNameError(isBlank(name) ? mContext.getString(R.string.error_name_required) : null);
        setStreetError(isBlank(street) ? mContext.getString(R.string.error_street_required) : null);
        setCityError(isBlank(city) ? mContext.getString(R.string.error_city_required) : null);
        setZipCodeError(isBlank(zip) ? mContext.getString(R.string.error_zip_required) : null);
        setPhoneError(isBlank(phone) ? mContext.getString(R.string.error_phone_required) : null);
        // Reads the errors just set. For example, with only the zip blank, zipCodeError alone is
        // non-null and the result is false.
        return nameError == null && streetError == null && cityError == null && zipCodeError == null && phoneError == null;
    }

    private static boolean isBlank(String value) {
        // Text of only whitespace counts as blank, since its trimmed form is empty.
        return value == null || value.trim().isEmpty();
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
        // Notifies after storing, so the binding reads the new value through the getter; every
        // setter below follows this order.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street == null ? "" : street;
        notifyPropertyChanged(BR.street);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip == null ? "" : zip;
        notifyPropertyChanged(BR.zip);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getNameError() {
        return nameError;
    }

    public void setNameError(String nameError) {
        // Passing null clears the message, as isFormValid does for each filled field.
        this.nameError = nameError;
        notifyPropertyChanged(BR.nameError);
    }

    @Bindable
    public String getStreetError() {
        return streetError;
    }

    public void setStreetError(String streetError) {
        this.streetError = streetError;
        notifyPropertyChanged(BR.streetError);
    }

    @Bindable
    public String getCityError() {
        return cityError;
    }

    public void setCityError(String cityError) {
        this.cityError = cityError;
        notifyPropertyChanged(BR.cityError);
    }

    @Bindable
    public String getZipCodeError() {
        return zipCodeError;
    }

    public void setZipCodeError(String zipCodeError) {
        this.zipCodeError = zipCodeError;
        notifyPropertyChanged(BR.zipCodeError);
    }

    @Bindable
    public String getPhoneError() {
        return phoneError;
    }

    public void setPhoneError(String phoneError) {
        this.phoneError = phoneError;
        notifyPropertyChanged(BR.phoneError);
    }
}
