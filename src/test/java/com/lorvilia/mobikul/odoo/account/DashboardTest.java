/*
 * Checks the dashboard for a signed-in customer who has a filled billing address, one added
 * address and one order. The dashboard must show the name and email, the billing address as the
 * shipping address, both addresses and the order. Its button must open the dialog for changing the
 * default shipping address.
 */
package com.lorvilia.mobikul.odoo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.dialog.ChangeDefaultShippingDialog;
import com.lorvilia.mobikul.odoo.fragment.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import odoo.shop.Addresses;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AccountTestBase {

    @Test
    public void dashboardShowsTheCustomerAddressesAndRecentOrders() {
        signIn(true);
        Addresses.Address billing = server.addresses.billing(customer);
        billing.name = "Mona";
        billing.street = "1 Nile Street";
        billing.city = "Cairo";
        server.addresses.add(customer, "Mona", "2 Sea Road", "Alexandria", "21500", "0123");
        server.orders.create(customer, Collections.emptyList(), "Cairo", "Cairo", "Pickup", 0, "Cash", true);
        CustomerBaseActivity activity = start();
        click(shown(activity).getView(), "Dashboard");
        DashboardFragment dashboard = (DashboardFragment) shown(activity);
        // The binding's data is set once the dashboard reply arrives; asserting earlier would see
        // an empty screen.
        TestSupport.await(() -> dashboard.mBinding.getData() != null);
        View root = dashboard.getView();
        assertNotNull(TestSupport.findText(root, "Mona"));
        assertNotNull(TestSupport.findText(root, "mona@example.com"));
        // No default shipping address chosen yet: the billing address is the shipping address.
        assertNotNull(TestSupport.findText(root, "Mona\n1 Nile Street\nCairo"));
        // Two addresses are expected: the billing address plus the one added above.
        assertEquals(2, dashboard.mBinding.getData().getAddresses().size());
        assertEquals(1, dashboard.mBinding.recentOrderRv.getAdapter().getItemCount());

        click(root, "Change Default Shipping Address");
        // The dialog is found by its class-name tag once the click has been idled through.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ChangeDefaultShippingDialog.class.getSimpleName()));
    }
}
