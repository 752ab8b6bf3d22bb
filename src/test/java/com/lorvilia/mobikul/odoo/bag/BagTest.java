/*
 * Checks BagActivity against a ShopServer that keys bag lines by owner: a guest key built from the
 * device's guest id, or a customer key once a test signs in. Each test seeds lines on the server,
 * and open then builds the activity and polls until the bound data and the expected number of rows
 * are there. The test then drives row buttons, quantity dialogs and the alert dialog, and checks
 * the server's lines and the text on screen. A fresh server starts before every test and stops
 * after it.
 */
package com.lorvilia.mobikul.odoo.bag;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.petsegypt.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

/** The bag, through BagActivity; the device is a guest unless a test signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BagTest {
    private ShopServer server;
    /**
     * Key the server files bag lines under, "guest:" or "customer:" plus an id; tests that sign in
     * replace it so it matches the signed-in customer.
     */
    private String owner;
    private ActivityController<BagActivity> controller;
    private BagActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Built from the guest id CustomerDataHelper gives for the test application, so seeded
        // lines land under the key the guest's bag is loaded from.
        owner = "guest:" + CustomerDataHelper.getGuestId(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bagListsItsLinesAndTotals() {
        server.bags.add(owner, 1, 2);
        server.bags.add(owner, 2, 1);
        // A stock of 1 against a quantity of 2 is the setup under which this row shows the
        // low-stock line.
        server.products.byId(1).stock = 1;
        open(2);

        View dogFood = row(0);
        assertNotNull(findText(dogFood, "Dog Food 2 kg"));
        assertNotNull(findText(dogFood, "Qty: 2"));
        assertNotNull(findText(dogFood, "EGP 500.00"));
        assertNotNull(findText(dogFood, "Only 1 left in stock."));
        // The device is still a guest here and the wishlist button stays hidden; after signing in,
        // the later test can click it.
        assertEquals(View.GONE, findText(dogFood, "Move to Wishlist").getVisibility());
        View catFood = row(1);
        assertNotNull(findText(catFood, "EGP 180.00"));
        assertNotNull(findText(catFood, "EGP 150.00"));
        // 180 is the list price and 150 the price paid: 30 / 180 is about 16.7%, shown as 17% off.
        assertNotNull(findText(catFood, "17% off"));
        // Totals: the lines give 500 + 150 = 650, and 650 + 91 = 741 for the last figure.
        assertNotNull(findText(decor(), "EGP 650.00"));
        assertNotNull(findText(decor(), "EGP 91.00"));
        assertNotNull(findText(decor(), "EGP 741.00"));
        assertFalse(findText(decor(), "Your bag is empty").isShown());
    }

    /** An empty bag says so; back on the screen (as after a sign-in), it shows the bag as it is then. */
    @Test
    public void emptyBagSaysSoAndReloadsOnReturn() {
        open(0);

        assertTrue(findText(decor(), "Your bag is empty").isShown());
        assertFalse(activity.mBinding.bagCheckoutBtn.isShown());
        server.bags.add(owner, 1, 2);
        // Drives the activity out and back in through restart, as a return from another screen
        // would, so the bag seeded in the meantime must appear.
        controller.pause().stop().restart().start().resume();
        await(() -> list().getChildCount() == 1);
        assertNotNull(findText(row(0), "Qty: 2"));
    }

    @Test
    public void chosenQuantityUpdatesTheLine() {
        server.bags.add(owner, 1, 2);
        open(1);
        row(0).findViewById(R.id.qty_btn).performClick();
        await(() -> false);
        // The quantity list is the most recent plain Dialog, not the alert dialog, so it is read
        // through ShadowDialog.
        findText(latestDialog(), "3").performClick();
        await(() -> findText(decor(), "EGP 750.00") != null);

        assertEquals(3, server.bags.lines(owner).get(0).qty);
        assertNotNull(findText(row(0), "Qty: 3"));
    }

    @Test
    public void typedQuantityBeyondTheStockIsRefused() {
        server.bags.add(owner, 1, 2);
        open(1);
        row(0).findViewById(R.id.qty_btn).performClick();
        await(() -> false);
        // 10+ opens a second dialog with a text field for larger quantities.
        findText(latestDialog(), "10+").performClick();
        await(() -> false);
        View enterQty = latestDialog();
        android.widget.EditText qty = enterQty.findViewById(R.id.qty_et);
        qty.setText("0");
        enterQty.findViewById(R.id.qty_done_btn).performClick();
        // Zero is refused with an error set on the field itself.
        assertEquals("Enter a quantity of 1 or more", String.valueOf(qty.getError()));

        qty.setText("20");
        enterQty.findViewById(R.id.qty_done_btn).performClick();
        // 20 passes the field check but the server refuses it; the refusal names the product, and
        // the line stays at 2.
        await(() -> findText(sweetDialog(), "Only 12 units of Dog Food 2 kg are in stock.") != null);
        assertNotNull(findText(sweetDialog(), "Dog Food 2 kg"));
        assertEquals(2, server.bags.lines(owner).get(0).qty);
    }

    @Test
    public void deleteAsksThenRemovesTheLine() {
        server.bags.add(owner, 1, 2);
        server.bags.add(owner, 2, 1);
        open(2);
        row(0).findViewById(R.id.delete_iv).performClick();
        findText(sweetDialog(), "OK").performClick();
        // Both the server and the list must drop to one line; removing the first row leaves
        // product 2.
        await(() -> server.bags.lines(owner).size() == 1 && list().getChildCount() == 1);

        assertEquals(2, server.bags.lines(owner).get(0).productId);
        assertNotNull(findText(row(0), "Cat Food 1 kg"));
    }

    @Test
    public void signedInCustomerMovesALineToTheWishlist() {
        Customers.Customer customer = TestSupport.signIn(server, "Mona", "mona@example.com");
        // Once signed in, the bag belongs to the customer key, so lines are seeded under that key.
        owner = "customer:" + customer.id;
        server.bags.add(owner, 1, 2);
        open(1);
        findText(row(0), "Move to Wishlist").performClick();
        // Moving the only line leaves the bound data empty, which marks the request as done.
        await(() -> activity.mBinding.getData().isEmpty());

        assertTrue(server.wishlists.contains(customer.id, 1));
        assertTrue(server.bags.lines(owner).isEmpty());
    }

    @Test
    public void productPictureOpensTheProduct() {
        server.bags.add(owner, 2, 1);
        open(1);
        row(0).findViewById(R.id.product_iv).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("PRODUCT_ID"));
        assertEquals("Cat Food 1 kg", intent.getStringExtra("PRODUCT_NAME"));
    }

    @Test
    public void emptyBagAsksThenEmptiesIt() {
        server.bags.add(owner, 1, 2);
        open(1);
        activity.mBinding.bagEmptyBtn.performClick();
        assertTrue(findText(sweetDialog(), "Cancel").isShown());
        findText(sweetDialog(), "OK").performClick();
        await(() -> activity.mBinding.getData().isEmpty());

        assertTrue(server.bags.lines(owner).isEmpty());
        assertTrue(findText(decor(), "Your bag is empty").isShown());
    }

    @Test
    public void emptyingAnAlreadyEmptiedBagShowsTheRefusal() {
        server.bags.add(owner, 1, 2);
        open(1);
        // Emptied on the server after the screen loaded, so the screen still offers to empty it
        // and the server answers with its refusal.
        server.bags.empty(owner);
        activity.mBinding.bagEmptyBtn.performClick();
        findText(sweetDialog(), "OK").performClick();
        await(() -> findText(sweetDialog(), "Your bag is already empty.") != null);

        assertNotNull(findText(sweetDialog(), "Bag"));
    }

    @Test
    public void checkoutSendsAGuestToSignInFirst() {
        server.bags.add(owner, 1, 2);
        open(1);
        activity.mBinding.bagCheckoutBtn.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BagActivity", intent.getStringExtra("CALLING_ACTIVITY"));
    }

    @Test
    public void checkoutStartsCheckoutForACustomer() {
        Customers.Customer customer = TestSupport.signIn(server, "Mona", "mona@example.com");
        server.bags.add("customer:" + customer.id, 1, 2);
        open(1);
        activity.mBinding.bagCheckoutBtn.performClick();

        assertEquals(CheckoutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * rows must equal the number of lines seeded: the await ends only when the list shows exactly
     * that many children, and the tall screen from the h1200dp qualifier keeps every row laid out.
     */
    private void open(int rows) {
        controller = Robolectric.buildActivity(BagActivity.class).setup();
        activity = controller.get();
        await(() -> activity.mBinding.getData() != null && list().getChildCount() == rows);
    }

    private View decor() {
        return activity.getWindow().getDecorView();
    }

    private androidx.recyclerview.widget.RecyclerView list() {
        return activity.mBinding.bagRv;
    }

    private View row(int position) {
        return list().getChildAt(position);
    }

    /**
     * Returns null unless the activity's alert dialog exists and is showing, so a closed or
     * never-opened alert reads as absent.
     */
    private View sweetDialog() {
        return activity.mSweetAlertDialog == null || !activity.mSweetAlertDialog.isShowing()
                ? null : activity.mSweetAlertDialog.getWindow().getDecorView();
    }

    /**
     * Takes whatever Dialog was created last, so call it right after the click that opens the one
     * wanted.
     */
    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
