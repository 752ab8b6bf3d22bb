/*
 * Holds one address read from a shop reply (name, street, city, zip and phone), each exposed only
 * through a getter. AddressFormData copies these values into an editable form.
 */
package com.lorvilia.mobikul.odoo.model.customer.address;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * One address as the shop sends it for editing.
 */
public class AddressData extends ApiResponse {
    private String name;
    private String street;
    private String city;
    private String zip;
    private String phone;

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone() {
        return phone;
    }
}
