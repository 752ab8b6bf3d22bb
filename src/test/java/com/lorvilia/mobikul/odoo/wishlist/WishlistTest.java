/*
 * Drives the wishlist screen under Robolectric against a shop server that each test starts afresh.
 * setUp signs a customer in, puts products 1 and 3 on the customer's wishlist, builds
 * CustomerBaseActivity, clicks its "Wishlist" entry and waits until the title reads "Wishlist (2)"
 * with two rows laid out. Each test then clicks into a row and checks the screen together with the
 * server's wishlist and bag, the analytics log, the latest toast or the intent the activity
 * started. Every wait goes through await polling a condition, because the app loads and changes
 * data asynchronously. The helpers list, row and dialog read the fragment's binding and the
 * activity's dialog field on each call, so they reflect the screen as it is at that moment.
 */
package com.lorvilia.mobikul.odoo.wishlist;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.fragment.WishlistFragment;
import com.petsegypt.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

/** The wishlist, opened from the account menu of the start screen. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no wishlist or bag contents carry over
     * between tests.
     */
    private ShopServer server;
    private Customers.Customer customer;
    private ActivityController<CustomerBaseActivity> controller;
    private CustomerBaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        customer = TestSupport.signIn(server, "Mona", "mona@example.com");
        // Products 1 and 3 become rows 0 and 1; the tests expect 1 to be Dog Food 2 kg at EGP
        // 250.00 and 3 to be the out-of-stock Bird Cage.
        server.wishlists.add(customer.id, 1);
        server.wishlists.add(customer.id, 3);
        controller = Robolectric.buildActivity(CustomerBaseActivity.class).setup();
        activity = controller.get();
        await(() -> findText(decor(), "Wishlist") != null);
        findText(decor(), "Wishlist").performClick();
        // Both conditions matter: row uses getChildAt, which sees only attached views, so a test
        // that started on the title alone could get null rows.
        await(() -> "Wishlist (2)".contentEquals(activity.getTitle()) && list().getChildCount() == 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTheItemsWithOnlyTheCartMenuItem() {
        assertNotNull(findText(row(0), "Dog Food 2 kg"));
        assertNotNull(findText(row(0), "EGP 250.00"));
        assertNotNull(findText(row(1), "Bird Cage"));
        assertNotNull(row(0).<android.widget.ImageView>findViewById(R.id.wishlist_product_iv).getDrawable());
        Menu menu = activity.mBinding.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // The expected visibility is whether the item is menu_item_bag, so the bag item must
            // show and every other item must be hidden.
            assertEquals(menu.getItem(i).getItemId() == R.id.menu_item_bag, menu.getItem(i).isVisible());
        }

        // The first display fetches the wishlist twice: both answers arrive before the reload.
        long settled = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settled);
        server.wishlists.add(customer.id, 4);
        // Pause then resume triggers the reload; the title and the adapter must then count product
        // 4 as well.
        controller.pause().resume();
        await(() -> "Wishlist (3)".contentEquals(activity.getTitle()) && list().getAdapter().getItemCount() == 3);
        assertEquals(3, list().getAdapter().getItemCount());
    }

    @Test
    public void moveToBagMovesTheItemAndLogsTheEvent() {
        row(0).findViewById(R.id.wishlist_move_to_bag_btn).performClick();
        await(() -> "Wishlist (1)".contentEquals(activity.getTitle()));

        // The bag is keyed by "customer:" plus the customer id; its first line must be product 1.
        assertEquals(1, server.bags.lines("customer:" + customer.id).get(0).productId);
        assertFalse(server.wishlists.contains(customer.id, 1));
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // Only the last event is checked, so events logged earlier in the run don't affect the
        // test.
        FirebaseAnalytics.LoggedEvent event = events.get(events.size() - 1);
        assertEquals(FirebaseAnalytics.Event.ADD_TO_CART, event.name);
        assertEquals("1", event.params.getString(FirebaseAnalytics.Param.ITEM_ID));
        assertNotNull(findText(dialog(), "Dog Food 2 kg was moved to your bag."));
    }

    @Test
    public void moveOfAnOutOfStockProductIsRefused() {
        row(1).findViewById(R.id.wishlist_move_to_bag_btn).performClick();
        await(() -> findText(dialog(), "Bird Cage is out of stock.") != null);

        assertNotNull(findText(dialog(), "Add to Bag"));
        assertTrue(server.wishlists.contains(customer.id, 3));
        assertTrue(server.bags.lines("customer:" + customer.id).isEmpty());
    }

    @Test
    public void deleteAsksThenDeletesAndReloads() {
        row(0).findViewById(R.id.wishlist_delete_iv).performClick();
        assertNotNull(findText(dialog(), "Do you want to delete this product?"));
        // Clicking delete only asks; product 1 must stay on the server until OK is pressed.
        assertTrue(server.wishlists.contains(customer.id, 1));

        findText(dialog(), "OK").performClick();
        await(() -> "Wishlist (1)".contentEquals(activity.getTitle()));
        assertFalse(server.wishlists.contains(customer.id, 1));
        assertEquals("Dog Food 2 kg was removed from your wishlist.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOfAnItemGoneFromTheServerShowsTheWarning() {
        // Removing product 1 on the server while its row still shows makes the app's delete
        // request fail.
        server.wishlists.remove(customer.id, 1);
        row(0).findViewById(R.id.wishlist_delete_iv).performClick();
        findText(dialog(), "OK").performClick();
        await(() -> findText(dialog(), "This product is no longer in your wishlist.") != null);

        assertNotNull(findText(dialog(), "Dog Food 2 kg"));
    }

    @Test
    public void pictureOpensTheProduct() {
        row(0).findViewById(R.id.wishlist_product_iv).performClick();

        // Robolectric records the started intent instead of launching ProductActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("PRODUCT_ID"));
        assertEquals("Dog Food 2 kg", intent.getStringExtra("PRODUCT_NAME"));
    }

    private View decor() {
        return activity.getWindow().getDecorView();
    }

    private RecyclerView list() {
        // Throws NullPointerException when no fragment is added under the simple class name tag.
        return ((WishlistFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WishlistFragment.class.getSimpleName())).mBinding.wishlistProductRv;
    }

    private View row(int position) {
        // Position counts attached child views, not adapter items; the result is null past the
        // last attached child.
        return list().getChildAt(position);
    }

    /** The view of the activity's alert dialog, or null when none shows. */
    private View dialog() {
        // isShowing is checked so that a dismissed dialog still held in the field counts as none.
        return activity.mSweetAlertDialog == null || !activity.mSweetAlertDialog.isShowing()
                ? null : activity.mSweetAlertDialog.getWindow().getDecorView();
    }
}
