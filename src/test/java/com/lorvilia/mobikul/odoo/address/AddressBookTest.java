/*
 * Drives the address book and the default-shipping dialog of CustomerBaseActivity against a
 * ShopServer started fresh for each test and stopped after it. setUp gives the signed-in customer
 * a filled billing address and two more addresses, with the first extra one as default shipping,
 * so each list has a known shape. Tests open screens through AccountHandler and then poll with
 * await until the fragment has its bound data, because the data arrives after the fragment is
 * added. Each fragment is found by its simple class name used as its tag. The assertions compare
 * the views against the server's own address records.
 */
package com.lorvilia.mobikul.odoo.address;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.dialog.ChangeDefaultShippingDialog;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.DashboardFragment;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import odoo.shop.Addresses;
import odoo.shop.Customers;
import odoo.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    private ShopServer server;
    private Customers.Customer customer;
    private Addresses.Address billing;
    private Addresses.Address office;
    private Addresses.Address beach;
    private CustomerBaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        customer = TestSupport.signIn(server, "Mona Adel", "mona@example.com");
        // The billing address is filled through the object billing(customer) returns rather than
        // created with add.
        billing = server.addresses.billing(customer);
        billing.name = "Mona Adel";
        billing.street = "12 Nile St";
        billing.city = "Cairo";
        billing.zip = "11511";
        billing.phone = "0100000001";
        office = server.addresses.add(customer, "Mona Adel", "5 Tahrir Sq", "Giza", "12611", "0100000002");
        beach = server.addresses.add(customer, "Sara Adel", "9 Sea Rd", "Alexandria", "21500", "0100000003");
        // With office as default shipping, the book holds billing, office and one further address,
        // so the additional list starts with only beach, a count of 1.
        server.addresses.setDefaultShipping(customer, office);
        activity = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The address book lists the billing address, the default shipping address and the others. */
    @Test
    public void listsTheAddressBook() {
        new AccountHandler(activity).viewAddressBook();
        await(() -> book() != null && book().mBinding.getData() != null);
        View root = book().mBinding.getRoot();
        assertNotNull(findText(root, billing.displayName()));
        assertNotNull(findText(root, office.displayName()));
        assertEquals(1, book().mBinding.additionalAddressRv.getAdapter().getItemCount());
        assertNotNull(findText(book().mBinding.additionalAddressRv, beach.displayName()));

        // callApi reloads it from the server.
        Addresses.Address added = server.addresses.add(customer, "Omar Adel", "1 Park Ave", "Cairo", "11311", "0100000004");
        book().callApi();
        // The new address joins beach in the additional list, taking the count from 1 to 2; the
        // polling is needed because the reload finishes later.
        await(() -> book().mBinding.additionalAddressRv.getAdapter().getItemCount() == 2);
        assertNotNull(findText(book().mBinding.additionalAddressRv, added.displayName()));
    }

    /** Choosing an address in the dialog makes it the default on the server and in the dashboard's data, checked when reopened. */
    @Test
    public void changesTheDefaultShippingAddress() {
        AccountData data = openDialogFromDashboard();
        // Radio ids follow list position: 1 is office, checked when the dialog opens, and 2 is
        // beach, the third entry.
        dialog().mBinding.selectShippingRg.check(2);
        findText(dialog().getDialog().getWindow().getDecorView(), "Set Default").performClick();
        // The dialog removes itself once the change has gone through, so its absence marks the end
        // of the request.
        await(() -> dialog() == null);

        assertSame(beach, server.addresses.defaultShipping(customer));
        // data is the AccountData object the dashboard held before the change, so this shows that
        // same object now carries the new address.
        assertEquals(beach.displayName(), data.getShippingAddress());
        assertNotNull(findText(activity.findViewById(android.R.id.content), "Your default shipping address has been changed."));
        // No alert dialog is left open after success; the confirmation is read from the content
        // view instead.
        assertNull(activity.mSweetAlertDialog);
        dashboard().mBinding.getHandler().changeShippingAddress();
        await(() -> dialog() != null);
        // After reopening, the default sits at id 1 again and is now beach, identified by the
        // address URL each radio button carries as its tag.
        assertEquals(beach.url(), dialog().mBinding.selectShippingRg.findViewById(1).getTag());
    }

    /** With no address chosen a toast asks for one and nothing is sent. */
    @Test
    public void asksForAnAddressWhenNoneIsChosen() {
        openDialogFromDashboard();
        // clearCheck leaves no button checked, the case the Set Default handler has to refuse.
        dialog().mBinding.selectShippingRg.clearCheck();
        findText(dialog().getDialog().getWindow().getDecorView(), "Set Default").performClick();

        assertEquals("Please select an address", ShadowToast.getTextOfLatestToast());
        // The default stays office and the dialog stays attached, so no change reached the server.
        assertSame(office, server.addresses.defaultShipping(customer));
        assertTrue(dialog().isAdded());
    }

    /**
     * Shared by both dialog tests: opens the dashboard, waits for its data, then opens the dialog,
     * and returns the dashboard's data object so callers can watch it change.
     */
    private AccountData openDialogFromDashboard() {
        new AccountHandler(activity).showDashboard();
        await(() -> dashboard() != null && dashboard().mBinding.getData() != null);
        dashboard().mBinding.getHandler().changeShippingAddress();
        await(() -> dialog() != null);
        // The default shipping address (second in the list) starts checked.
        assertEquals(1, dialog().mBinding.selectShippingRg.getCheckedRadioButtonId());
        return dashboard().mBinding.getData();
    }

    /**
     * These lookups return null until the fragment is added and after it is removed, which is what
     * the await conditions poll on.
     */
    private AddressBookFragment book() {
        return (AddressBookFragment) activity.mSupportFragmentManager.findFragmentByTag(AddressBookFragment.class.getSimpleName());
    }

    private DashboardFragment dashboard() {
        return (DashboardFragment) activity.mSupportFragmentManager.findFragmentByTag(DashboardFragment.class.getSimpleName());
    }

    private ChangeDefaultShippingDialog dialog() {
        return (ChangeDefaultShippingDialog) activity.mSupportFragmentManager.findFragmentByTag(ChangeDefaultShippingDialog.class.getSimpleName());
    }
}
