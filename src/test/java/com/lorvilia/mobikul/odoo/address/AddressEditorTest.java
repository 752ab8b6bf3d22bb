/*
 * Exercises AddressEditorFragment from two entry points: the address book in CustomerBaseActivity
 * and the missing-billing prompt of CheckoutActivity. Each test fills or changes the editor's
 * bound form fields and presses save. It then polls until the editor is gone and the screen it
 * returns to has reloaded, and checks the result on the server's address records. Fragments are
 * found by their simple class name used as tag. The static helpers take BaseActivity so they serve
 * both activities.
 */
package com.lorvilia.mobikul.odoo.address;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.databinding.FragmentNewAddressBinding;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressEditorFragment;
import com.lorvilia.mobikul.odoo.fragment.BillingShippingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import odoo.shop.Addresses;
import odoo.shop.Customers;
import odoo.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddressEditorTest {
    private ShopServer server;
    private Customers.Customer customer;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The customer starts with a single address record, which is why a refused add leaves
        // addressesOf at size 1.
        customer = TestSupport.signIn(server, "Mona Adel", "mona@example.com");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Edit from the address book: the address loads, is saved to the server and the book shows it. */
    @Test
    public void editsAnAddressAndGoesBack() {
        // Added before the book opens, so the only Edit button in the additional list belongs to
        // this address.
        Addresses.Address office = server.addresses.add(customer, "Mona Adel", "5 Tahrir Sq", "Giza", "12611", "0100000002");
        CustomerBaseActivity activity = openAddressBook();
        AddressBookFragment book = book(activity);
        findText(book.mBinding.additionalAddressRv, "Edit").performClick();
        // Waiting for the street text, not just the fragment, makes sure the stored address is in
        // the form before it is changed.
        await(() -> editor(activity) != null && "5 Tahrir Sq".equals(form(activity).street.getText().toString()));
        assertEquals("Edit Address", activity.getTitle().toString());

        form(activity).street.setText("7 Tahrir Sq");
        form(activity).saveButton.performClick();
        // Saving removes the editor and brings the address book back; its reload is awaited before
        // the list is read.
        await(() -> editor(activity) == null && book(activity) != null && book(activity).mBinding.getData() != null);

        // office is the server's own record, so the saved street is visible on it directly.
        assertEquals("7 Tahrir Sq", office.street);
        assertNotNull(findText(book(activity).mBinding.additionalAddressRv, office.displayName()));
    }

    /** A new address with empty fields shows an error under each and sends nothing. */
    @Test
    public void refusesEmptyRequiredFields() {
        CustomerBaseActivity activity = openAddressBook();
        findText(book(activity).mBinding.getRoot(), "Add New Address").performClick();
        await(() -> editor(activity) != null && form(activity).getData() != null);
        // Only the name is filled; the other fields stay empty.
        form(activity).name.setText("Omar Adel");
        form(activity).saveButton.performClick();
        await(() -> form(activity).streetLayout.getError() != null);

        // The filled name field gets no error, while the empty street and zip fields each get
        // their own message.
        assertNull(form(activity).nameLayout.getError());
        assertEquals("Please enter the street", form(activity).streetLayout.getError().toString());
        assertEquals("Please enter the zip code", form(activity).zipLayout.getError().toString());
        // Still only the starting record and the editor is still shown, so validation stopped the
        // save.
        assertEquals(1, server.addresses.addressesOf(customer).size());
        assertNotNull(editor(activity));
    }

    /** From checkout (no billing address yet) the saved address takes the customer back to the billing step. */
    @Test
    public void savesTheBillingAddressAndReturnsToCheckout() {
        // Building CheckoutActivity for a customer with no billing address raises a dialog; its OK
        // button opens the editor in billing mode.
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        await(() -> editor(activity) != null && form(activity).getData() != null);
        assertEquals("Edit Billing Address", activity.getTitle().toString());

        form(activity).name.setText("Mona Adel");
        form(activity).street.setText("12 Nile St");
        form(activity).city.setText("Cairo");
        form(activity).zip.setText("11511");
        form(activity).phone.setText("0100000001");
        form(activity).saveButton.performClick();
        // After saving, the editor gives way to BillingShippingFragment, and its reloaded data is
        // awaited.
        await(() -> editor(activity) == null && billingStep(activity) != null && billingStep(activity).mBinding.getData() != null);

        // The server's billing text puts the name, the street, the zip and city, and the phone on
        // separate lines; the billing step below must show the same string.
        assertEquals("Mona Adel\n12 Nile St\n11511 Cairo\n0100000001", server.addresses.billingAddressText(customer));
        // Saving the first billing address also made it the default shipping address, as the very
        // same record.
        assertSame(server.addresses.billing(customer), server.addresses.defaultShipping(customer));
        assertEquals("Checkout", activity.getTitle().toString());
        assertEquals("Mona Adel\n12 Nile St\n11511 Cairo\n0100000001",
                billingStep(activity).mBinding.getData().getBillingAddress().getDisplayName());
    }

    /**
     * Opens the book from a fresh CustomerBaseActivity and returns once its data is bound, so
     * callers can click at once.
     */
    private CustomerBaseActivity openAddressBook() {
        CustomerBaseActivity activity = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
        new AccountHandler(activity).viewAddressBook();
        await(() -> book(activity) != null && book(activity).mBinding.getData() != null);
        return activity;
    }

    private static AddressBookFragment book(BaseActivity activity) {
        return (AddressBookFragment) activity.mSupportFragmentManager.findFragmentByTag(AddressBookFragment.class.getSimpleName());
    }

    private static AddressEditorFragment editor(BaseActivity activity) {
        return (AddressEditorFragment) activity.mSupportFragmentManager.findFragmentByTag(AddressEditorFragment.class.getSimpleName());
    }

    /**
     * Dereferences editor(activity), so call it only when the editor is known to be present, as
     * each await checks editor first.
     */
    private static FragmentNewAddressBinding form(BaseActivity activity) {
        return editor(activity).mBinding;
    }

    private static BillingShippingFragment billingStep(BaseActivity activity) {
        return (BillingShippingFragment) activity.mSupportFragmentManager.findFragmentByTag(BillingShippingFragment.class.getSimpleName());
    }
}
