/*
 * Checks the notification list reached from the start screen's options menu, using two
 * notifications posted on the server for the signed-in customer. The activity is built after
 * sign-in, so it starts as a signed-in customer's screen. openNotifications selects the menu item
 * and waits until the list shows exactly two rows. list() looks the fragment up by its class-name
 * tag on every call, so no view from an earlier opening is kept.
 */
package com.lorvilia.mobikul.odoo.search;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.fragment.NotificationFragment;
import com.petsegypt.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

/** The customer's notifications, opened from the start screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private ShopServer server;
    private Customers.Customer customer;
    private CustomerBaseActivity activity;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
        customer = TestSupport.signIn(server, "Mona", "mona@example.com");
        activity = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Listed newest first; a notification is new the first time and read once shown. */
    @Test
    public void menuListsNotificationsAndSetsReadOnesApart() {
        server.search.notify(customer.id, "Order shipped", "Your order is on its way.", "", "");
        // This one is posted second. With newest-first ordering, "Sale" must be in row 0 and the
        // shipping text in row 1.
        server.search.notify(customer.id, "Sale", "20% off dog food.", "", "");

        RecyclerView list = openNotifications();
        assertNotNull(findText(list.getChildAt(0), "Sale"));
        assertNotNull(findText(list.getChildAt(1), "Your order is on its way."));
        // An unchecked bell toggle marks a notification that is shown for the first time.
        assertFalse(((ToggleButton) list.getChildAt(0).findViewById(R.id.notification_bell_toggle)).isChecked());

        // Going back and reopening builds the list again. The same row's toggle must now be
        // checked, because the first opening marked it read.
        activity.onBackPressed();
        list = openNotifications();
        assertTrue(((ToggleButton) list.getChildAt(0).findViewById(R.id.notification_bell_toggle)).isChecked());
    }

    private RecyclerView openNotifications() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_notification));
        // The wait needs both the fragment's view and exactly two laid-out rows. With fewer rows,
        // getChildAt(1) in the caller would return null.
        await(() -> list() != null && list().getChildCount() == 2);
        assertEquals(2, list().getChildCount());
        return list();
    }

    private RecyclerView list() {
        NotificationFragment fragment = (NotificationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NotificationFragment.class.getSimpleName());
        // The method returns null while the fragment is not added or has no view yet, so the await
        // condition retries instead of throwing.
        return fragment == null || fragment.getView() == null ? null
                : (RecyclerView) fragment.getView().findViewById(R.id.notification_list_rv);
    }
}
