/*
 * Walks CheckoutActivity through its steps against a ShopServer started fresh for each test. The
 * steps are billing and shipping addresses, shipping method, payment method and order review,
 * ending in either OrderPlacedActivity or the payment page in PaymentWebViewActivity. setUp signs
 * in a customer with a filled billing address, one office address and two units of product 1 in
 * the bag. The private helpers chain together: step waits for a fragment by its simple class name,
 * and click presses a text and idles the main looper. toPaymentMethod and toReview replay the
 * earlier steps so each test starts where it needs to, and server records are checked after each
 * action.
 */
package com.lorvilia.mobikul.odoo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.odoo.activity.PaymentWebViewActivity;
import com.lorvilia.mobikul.odoo.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.odoo.fragment.CheckoutOrderReviewFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderDetailsFragment;
import com.lorvilia.mobikul.odoo.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.odoo.fragment.ShippingMethodFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import odoo.shop.Addresses;
import odoo.shop.Customers;
import odoo.shop.Orders;
import odoo.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private ShopServer server;
    /**
     * Tests may replace the customer by signing in someone else, and owner() follows that change.
     */
    private Customers.Customer customer;
    private Addresses.Address office;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        customer = TestSupport.signIn(server, "Mona Adel", "mona@example.com");
        Addresses.Address billing = server.addresses.billing(customer);
        billing.name = "Mona Adel";
        billing.street = "12 Nile Street";
        billing.city = "Cairo";
        billing.zip = "11511";
        billing.phone = "0100000000";
        office = server.addresses.add(customer, "Mona Office", "5 Tahrir Square", "Cairo", "11512", "0100000001");
        // This single line, two of product 1, is the EGP 500.00 subtotal the review tests look
        // for.
        server.bags.add(owner(), 1, 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void billingShippingListsAddressesAndContinues() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        BillingShippingFragment billing = step(activity, BillingShippingFragment.class);
        TestSupport.await(() -> billing.mBinding.getData() != null);
        Spinner spinner = billing.mBinding.shippingAddressSpinner;
        // Two entries, billing and office; office at position 1 is preselected.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals(1, spinner.getSelectedItemPosition());
        assertTrue(spinner.getSelectedItem().toString().startsWith("Mona Office"));
        // The billing block must show exactly the server's formatted billing text.
        assertNotNull(TestSupport.findText(billing.mBinding.getRoot(), server.addresses.billingAddressText(customer)));
        click(billing.mBinding.getRoot(), "Continue");
        assertNotNull(step(activity, ShippingMethodFragment.class));
    }

    @Test
    public void missingBillingAddressOffersEditorOrLeavesCheckout() {
        // A second sign-in replaces the customer with one whose billing address was never filled,
        // which brings up the prompt.
        customer = TestSupport.signIn(server, "Karim", "karim@example.com");
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        TestSupport.await(() -> activity.mSweetAlertDialog != null && activity.mSweetAlertDialog.isShowing());
        View dialog = activity.mSweetAlertDialog.getWindow().getDecorView();
        assertNotNull(TestSupport.findText(dialog, "Default address not found"));
        // Cancel on the prompt ends checkout instead of opening the editor.
        click(dialog, "Cancel");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippingMethodShowsItsDescriptionAndNeedsAChoice() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        BillingShippingFragment billing = step(activity, BillingShippingFragment.class);
        TestSupport.await(() -> billing.mBinding.getData() != null);
        click(billing.mBinding.getRoot(), "Continue");
        ShippingMethodFragment shipping = step(activity, ShippingMethodFragment.class);
        RadioGroup group = shipping.mBinding.shippingMethodRg;
        RadioButton standard = group.findViewWithTag(1);
        assertEquals("Standard Delivery (EGP 5.00)", standard.getText().toString());
        // Each method's description view is tagged with its method tag plus TAG_EXTRA_INFO, and it
        // shows only while that method is checked.
        View description = group.findViewWithTag("1TAG_EXTRA_INFO");
        assertEquals(View.GONE, description.getVisibility());

        // Continue with nothing checked only shows a message; no payment step fragment appears.
        click(shipping.mBinding.getRoot(), "Continue");
        assertNotNull(TestSupport.findText(activity.getWindow().getDecorView(), "Please choose a shipping method"));
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(PaymentMethodFragment.class.getSimpleName()));

        standard.setChecked(true);
        assertEquals(View.VISIBLE, description.getVisibility());
        ((RadioButton) group.findViewWithTag(2)).setChecked(true);
        // Checking method 2 on the line above hides method 1's description again.
        assertEquals(View.GONE, description.getVisibility());
        click(shipping.mBinding.getRoot(), "Continue");
        assertNotNull(step(activity, PaymentMethodFragment.class));
    }

    @Test
    public void paymentMethodNeedsAChoiceThenShowsTheReview() {
        CheckoutActivity activity = toPaymentMethod();
        PaymentMethodFragment payment = step(activity, PaymentMethodFragment.class);
        TestSupport.await(() -> payment.mBinding.getHandler() != null);
        // Three acquirer buttons are expected once the handler is bound.
        assertEquals(3, payment.mBinding.paymentAcquirerRg.getChildCount());
        click(payment.mBinding.getRoot(), "Continue");
        assertNotNull(TestSupport.findText(activity.getWindow().getDecorView(), "Please choose a payment method"));
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(CheckoutOrderReviewFragment.class.getSimpleName()));

        choose(payment, "wire_transfer");
        CheckoutOrderReviewFragment review = step(activity, CheckoutOrderReviewFragment.class);
        View root = review.mBinding.getRoot();
        // Totals: 500 for the bag, 70, and 5 for Standard Delivery give 500 + 70 + 5 = 575.
        TestSupport.await(() -> TestSupport.findText(root, "EGP 575.00") != null);
        for (String text : new String[]{"EGP 500.00", "EGP 70.00", "EGP 575.00", "Standard Delivery", "Wire Transfer",
                "Dog Food 2 kg", "Qty: 2", office.displayName()}) {
            assertNotNull(text, TestSupport.findText(root, text));
        }
    }

    /** A rotation on the payment step loses the shipping choice; continuing then asks for it again. */
    @Test
    public void shippingChoiceLostOnRotationIsAskedFor() {
        ActivityController<CheckoutActivity> controller = Robolectric.buildActivity(CheckoutActivity.class).setup();
        step(toPaymentMethod(controller.get()), PaymentMethodFragment.class);
        // recreate rebuilds the activity as a rotation would, and the restored payment step no
        // longer has the shipping method chosen earlier.
        CheckoutActivity activity = controller.recreate().get();
        choose(step(activity, PaymentMethodFragment.class), "wire_transfer");
        assertNotNull(TestSupport.findText(activity.getWindow().getDecorView(), "Please choose a shipping method"));
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(CheckoutOrderReviewFragment.class.getSimpleName()));
    }

    @Test
    public void placeOrderNeedsTheTermsThenPlacesTheOrder() {
        CheckoutActivity activity = toReview("wire_transfer");
        View root = step(activity, CheckoutOrderReviewFragment.class).mBinding.getRoot();
        click(root, "Place Order");
        assertNotNull(TestSupport.findText(activity.getWindow().getDecorView(),
                "Please accept the terms and conditions to place your order"));
        // No order was created while the terms were unaccepted.
        assertNull(server.orders.byId(1));

        click(root, "View terms and conditions");
        // The terms dialog shows the server's terms text as it is.
        assertNotNull(TestSupport.findText(activity.mSweetAlertDialog.getWindow().getDecorView(), server.checkout.termsAndConditions));
        activity.mSweetAlertDialog.dismiss();
        click(root, "I agree to the terms and conditions");
        click(root, "Place Order");
        Intent placed = started(activity);
        assertEquals(OrderPlacedActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals("S00001", placed.getStringExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_NAME));
        // Wire transfer confirms the order straight away: it has sale-order status and the bag is
        // empty.
        assertEquals(Orders.STATUS_SALE_ORDER, server.orders.byId(1).status);
        assertTrue(server.bags.lines(owner()).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentPageEndsCheckoutPaidOrNot() throws Exception {
        // With the terms text empty, Place Order goes through without the agreement click, which
        // the next line depends on.
        server.checkout.termsAndConditions = "";
        CheckoutActivity checkout = toReview("card");
        click(step(checkout, CheckoutOrderReviewFragment.class).mBinding.getRoot(), "Place Order");
        Intent intent = started(checkout);
        assertEquals(PaymentWebViewActivity.class.getName(), intent.getComponent().getClassName());
        String pageUrl = intent.getStringExtra(PaymentWebViewActivity.BUNDLE_KEY_PAYMENT_URL);
        String returnUrl = intent.getStringExtra(PaymentWebViewActivity.BUNDLE_KEY_RETURN_URL);
        // Before payment, the shop's payment page reports the order unpaid.
        assertTrue(get(pageUrl, "GET").contains("Not paid yet."));

        PaymentWebViewActivity activity = Robolectric.buildActivity(PaymentWebViewActivity.class, intent).setup().get();
        WebView webView = activity.mBinding.paymentWebview;
        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());
        // Loading the return URL is intercepted by the web view client, which returns true; an
        // unpaid order then gets the alert and stays a quotation.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, returnUrl));
        TestSupport.await(() -> activity.mSweetAlertDialog != null
                && TestSupport.findText(activity.mSweetAlertDialog.getWindow().getDecorView(), "Payment not completed") != null);
        assertEquals(Orders.STATUS_QUOTATION, server.orders.byId(1).status);

        // The pay endpoint is the page URL with /page/ swapped for /pay/, and a POST there marks
        // the order paid.
        assertTrue(get(pageUrl.replace("/page/", "/pay/"), "POST").contains("Paid."));
        // Reaching the return URL again now leads to OrderPlacedActivity with the same order name,
        // and the order becomes a sale order.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, returnUrl);
        Intent placed = started(activity);
        assertEquals(OrderPlacedActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals("S00001", placed.getStringExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_NAME));
        assertEquals(Orders.STATUS_SALE_ORDER, server.orders.byId(1).status);
    }

    @Test
    public void orderPlacedOpensTheOrderOrReturnsToShopping() {
        // The order is created directly on the server from the current bag lines, skipping the
        // checkout screens, and the bag is then emptied to match.
        Orders.Order order = server.orders.create(customer, server.bags.lines(owner()), "Mona Adel", "Mona Adel", "", 0,
                "Wire Transfer", true);
        server.bags.empty(owner());
        Intent intent = new Intent().putExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_NAME, order.name)
                .putExtra(OrderPlacedActivity.BUNDLE_KEY_ORDER_URL, order.url());
        OrderPlacedActivity activity = Robolectric.buildActivity(OrderPlacedActivity.class, intent).setup().get();
        View root = activity.mBinding.getRoot();
        // Clicking the order line opens OrderDetailsFragment inside the same activity.
        click(root, "Your order id is " + order.name);
        assertNotNull(step(activity, OrderDetailsFragment.class));

        click(root, "Continue Shopping");
        Intent next = started(activity);
        assertEquals(CustomerBaseActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP is tested as a single bit, since other flags may be set too.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // Going back to shopping must not refill the emptied bag.
        assertTrue(server.bags.lines(owner()).isEmpty());
    }

    @Test
    public void refusedAcquirerShowsTheShopsMessage() {
        // Three more units of product 1 push the order past the limit named in the shop's refusal.
        server.bags.add(owner(), 1, 3);
        CheckoutActivity activity = toReview("cash_on_delivery");
        TestSupport.await(() -> TestSupport.findText(activity.getWindow().getDecorView(),
                "Cash on Delivery is not available for orders above EGP 1,000.00.") != null);
        assertNotNull(TestSupport.findText(activity.getWindow().getDecorView(),
                "Cash on Delivery is not available for orders above EGP 1,000.00."));
        // The refusal keeps checkout on the payment step, so no review fragment is added.
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(CheckoutOrderReviewFragment.class.getSimpleName()));
    }

    @Test
    public void withoutShippingTheReviewHasNoDelivery() {
        allowShipping(false);
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        BillingShippingFragment billing = step(activity, BillingShippingFragment.class);
        TestSupport.await(() -> billing.mBinding.getData() != null);
        click(billing.mBinding.getRoot(), "Continue");
        // Without shipping, Continue on the address step goes straight to payment.
        choose(step(activity, PaymentMethodFragment.class), "wire_transfer");
        CheckoutOrderReviewFragment review = step(activity, CheckoutOrderReviewFragment.class);
        // The total is 500 + 70 = 570, the 575 of the shipping case without its 5 delivery fee.
        TestSupport.await(() -> TestSupport.findText(review.mBinding.getRoot(), "EGP 570.00") != null);
        assertEquals(View.GONE, review.mBinding.shippingMethod.getVisibility());
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(ShippingMethodFragment.class.getSimpleName()));
    }

    private String owner() {
        // The same customer key form the bag uses for signed-in owners.
        return "customer:" + customer.id;
    }

    /**
     * commit writes synchronously, so the flag is stored before the activity is built.
     */
    private void allowShipping(boolean allowed) {
        // The shop's flag as sign-in stores it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ShopData", Context.MODE_PRIVATE).edit()
                .putBoolean("allowShipping", allowed).commit();
    }

    /** Opens checkout and goes through the address and shipping method (the first) steps. */
    private CheckoutActivity toPaymentMethod() {
        return toPaymentMethod(Robolectric.buildActivity(CheckoutActivity.class).setup().get());
    }

    /**
     * Overload for an activity that is already built, used by the rotation test so it keeps its
     * controller.
     */
    private CheckoutActivity toPaymentMethod(CheckoutActivity activity) {
        BillingShippingFragment billing = step(activity, BillingShippingFragment.class);
        TestSupport.await(() -> billing.mBinding.getData() != null);
        click(billing.mBinding.getRoot(), "Continue");
        // Method tag 1, checked next, is Standard Delivery, the EGP 5.00 in the review totals.
        ShippingMethodFragment shipping = step(activity, ShippingMethodFragment.class);
        ((RadioButton) shipping.mBinding.shippingMethodRg.findViewWithTag(1)).setChecked(true);
        click(shipping.mBinding.getRoot(), "Continue");
        return activity;
    }

    /** Goes on to the order review with the acquirer chosen. */
    private CheckoutActivity toReview(String acquirer) {
        CheckoutActivity activity = toPaymentMethod();
        choose(step(activity, PaymentMethodFragment.class), acquirer);
        return activity;
    }

    /**
     * Waits for the acquirer button, because the list arrives after the fragment is added, then
     * checks it and continues.
     */
    private static void choose(PaymentMethodFragment payment, String acquirer) {
        TestSupport.await(() -> payment.mBinding.paymentAcquirerRg.findViewWithTag(acquirer) != null);
        ((RadioButton) payment.mBinding.paymentAcquirerRg.findViewWithTag(acquirer)).setChecked(true);
        click(payment.mBinding.getRoot(), "Continue");
    }

    /**
     * Polls until a fragment tagged with the class's simple name is added, then casts it to the
     * requested type.
     */
    private static <T extends Fragment> T step(BaseActivity activity, Class<T> type) {
        TestSupport.await(() -> activity.mSupportFragmentManager.findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(activity.mSupportFragmentManager.findFragmentByTag(type.getSimpleName()));
    }

    private static Intent started(BaseActivity activity) {
        // peek waits without consuming the intent; get then takes it, so a later call sees the
        // next one.
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(View root, String text) {
        assertNotNull(text, TestSupport.findText(root, text));
        TestSupport.findText(root, text).performClick();
        // Idling the main looper runs the work the click posted, so the next assertion sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String get(String url, String method) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Reads the whole body as UTF-8, and try-with-resources closes the stream even on failure;
        // an error status makes getInputStream throw, which fails the test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
