/*
 * Maps each address-book action to the address editor fragment. Each one passes the address's URL,
 * a title string and an editor type that tells the editor which address it works on. All four
 * actions share openEditor, so they differ only in those three arguments.
 */
package com.lorvilia.mobikul.odoo.handler.address;

import android.content.Context;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.fragment.AddressEditorFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.model.customer.address.Address;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;

/**
 * The address book's links: each opens the address editor in R.id.container (on the back stack,
 * so saving or going back returns to the address book).
 */
public class AddressBookHandler {
    private final Context mContext;
    private final AddressBook mData;

    public AddressBookHandler(Context context, AddressBook data) {
        mContext = context;
        mData = data;
    }

    public void editBillingAddress() {
        openEditor(mData.getBillingAddress().getUrl(), mContext.getString(R.string.edit_billing_address), AddressEditorFragment.Type.TYPE_BILLING);
    }

    public void editShippingAddress() {
        openEditor(mData.getDefaultShippingAddress().getUrl(), mContext.getString(R.string.edit_shipping_address), AddressEditorFragment.Type.TYPE_SHIPPING);
    }

    public void editAddress(Address address) {
        openEditor(address.getUrl(), mContext.getString(R.string.address_edit_address), AddressEditorFragment.Type.TYPE_ADDITIONAL);
    }

    public void addNewAddress() {
        // A null URL marks a new address. AddressEditorHandler.saveAddress creates an address
        // instead of updating one when its URL is null or empty.
        openEditor(null, mContext.getString(R.string.address_add_new_address), AddressEditorFragment.Type.TYPE_NEW);
    }

    private void openEditor(String url, String title, AddressEditorFragment.Type type) {
        // The editor's simple class name is passed as its tag. AddressEditorHandler.closeEditor
        // pops the back stack by that same name for the checkout billing type.
        FragmentHelper.replaceFragment(R.id.container, mContext, AddressEditorFragment.newInstance(url, title, type),
                AddressEditorFragment.class.getSimpleName(), true, false);
    }
}
