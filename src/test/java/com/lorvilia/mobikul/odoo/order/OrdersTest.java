/*
 * Drives the customer order screens of CustomerBaseActivity against a local ShopServer started
 * fresh for each test. setUp signs in a customer, creates two orders of one product line, and
 * launches the activity. The tests open the list through AccountHandler and the details through
 * OrderDetailPresenter. The fragments are found by their class-name tags through list() and
 * details(), and each test waits with await until server data has reached the views. tearDown
 * stops the server so that no state leaks between tests.
 */
package com.lorvilia.mobikul.odoo.order;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.address.dialog.OrderDetailPresenter;
import com.lorvilia.mobikul.odoo.fragment.OrderDetailsFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderListFragment;
import com.lorvilia.mobikul.odoo.handler.order.OrderDetailsHandler;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import odoo.shop.Bags;
import odoo.shop.Customers;
import odoo.shop.Orders;
import odoo.shop.Products;
import odoo.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Created anew in each setUp; the orders below belong to this server.
     */
    private ShopServer server;
    private Customers.Customer customer;
    private Orders.Order paidOrder;
    private Orders.Order openOrder;
    private ActivityController<CustomerBaseActivity> controller;
    private CustomerBaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        customer = TestSupport.signIn(server, "Mona Adel", "mona@example.com");
        // The single line is product 1 with quantity 2, used by both orders; the details therefore
        // expect the text "Qty: 2".
        Bags.Line line = new Bags.Line();
        line.productId = 1;
        line.qty = 2;
        // The final argument is true here and false for openOrder. The tests expect this order to
        // show STATUS_SALE_ORDER and its payment as "Wire Transfer".
        paidOrder = server.orders.create(customer, Collections.singletonList(line), "Mona Adel\nCairo",
                "Mona Adel\nGiza", "Standard Delivery", 5, "Wire Transfer", true);
        // Created second, so it is the newest and must appear in row 0 of the list.
        openOrder = server.orders.create(customer, Collections.singletonList(line), "Mona Adel\nCairo",
                "Mona Adel\nGiza", "Standard Delivery", 5, "Credit Card", false);
        // setup() takes the activity through create, start and resume before any handler uses it.
        controller = Robolectric.buildActivity(CustomerBaseActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list shows the customer's orders, newest first, anew on return to it; tapping one opens its details. */
    @Test
    public void listsTheOrdersAndOpensOne() {
        new AccountHandler(activity).viewAllOrder();
        // Waits for two laid-out rows, not only an adapter count, because findText searches actual
        // child views.
        await(() -> list() != null && list().mBinding.orderRv.getAdapter() != null && list().mBinding.orderRv.getChildCount() == 2);
        assertNotNull(findText(list().mBinding.orderRv.getChildAt(0), openOrder.name));
        assertNotNull(findText(list().mBinding.orderRv.getChildAt(0), Orders.STATUS_QUOTATION));
        assertNotNull(findText(list().mBinding.orderRv.getChildAt(1), paidOrder.name));
        assertNotNull(findText(list().mBinding.orderRv.getChildAt(1), Products.formatPrice(paidOrder.total)));

        // Added after the list loaded, so only a reload can show it.
        Orders.Order newOrder = server.orders.create(customer, Collections.emptyList(), "Mona Adel\nCairo", "Mona Adel\nGiza", "Standard Delivery", 5, "Credit Card", false);
        // The activity returns to the foreground; the list must refetch on return for the count to
        // reach 3.
        controller.pause().stop().restart().start().resume();
        await(() -> list().mBinding.orderRv.getAdapter().getItemCount() == 3);
        // The new order takes row 0 and pushes openOrder to row 1, which is why child 1 is clicked
        // next.
        assertNotNull(findText(list().mBinding.orderRv.getChildAt(0), newOrder.name));
        list().mBinding.orderRv.getChildAt(1).performClick();
        await(() -> details() != null && details().getView() != null && findText(details().getView(), openOrder.name) != null);
        assertEquals("My Order", activity.getTitle().toString());
    }

    /** The details show the order's lines, payment transaction and delivery order. */
    @Test
    public void showsTheOrderDetails() {
        openDetails(paidOrder);
        android.view.View root = details().getView();
        assertNotNull(findText(root, Orders.STATUS_SALE_ORDER));
        assertNotNull(findText(root, "Standard Delivery"));
        assertNotNull(findText(root, server.products.name(1)));
        assertNotNull(findText(root, "Qty: 2"));
        assertNotNull(findText(root, "Wire Transfer"));
        // The test expects the server to give the paid order a first delivery with this name.
        assertNotNull(findText(root, "WH/OUT/00001"));
    }

    /** Without the storage permission it is asked for; once granted the tapped report is saved under the order's name. */
    @Test
    public void downloadsTheDeliveryOrderAfterThePermission() throws Exception {
        // A second delivery, id 9, is appended before the details load. The list then has two
        // rows, and the test can tell that the tapped row's report is the one saved, not the first
        // row's.
        Orders.Delivery second = new Orders.Delivery();
        second.id = 9;
        second.name = "WH/OUT/00009";
        paidOrder.deliveries.add(second);
        openDetails(paidOrder);
        // The report is expected in the public Downloads folder, named after the order rather than
        // the delivery.
        File report = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), paidOrder.name + ".pdf");
        RecyclerView deliveries = details().getView().findViewById(com.petsegypt.android.R.id.delivery_orders_rv);
        findText(deliveries.getChildAt(1), "Download").performClick();
        // Without the permission the tap only requests WRITE_EXTERNAL_STORAGE and writes nothing.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(report.exists());

        // The permission is granted on the shadow application, and the fragment's callback is then
        // invoked by hand with the handler's request code and a granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details().onRequestPermissionsResult(OrderDetailsHandler.REQUEST_CODE_STORAGE_PERMISSION,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        await(report::exists);
        await(() -> findText(activity.findViewById(android.R.id.content), "Delivery order saved at " + report.getAbsolutePath()) != null);
        // ISO-8859-1 maps every byte to one char, so binary PDF content decodes without
        // replacement characters.
        String content = new String(Files.readAllBytes(report.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        // PDF literal strings escape parentheses with a backslash, hence the "\\(" in the expected
        // text.
        assertTrue(content.contains("Delivery order WH/OUT/00009 \\(order " + paidOrder.name + "\\)"));
    }

    private void openDetails(Orders.Order order) {
        // The OrderData carries only the order's url, so the presenter must fetch everything else
        // from the server.
        OrderData orderData = new Gson().fromJson("{\"url\":\"" + order.url() + "\"}", OrderData.class);
        new OrderDetailPresenter(activity, orderData).viewOrderDetail();
        await(() -> details() != null && details().getView() != null && findText(details().getView(), order.name) != null);
    }

    /**
     * Returns null until the fragment is added; the app must add it with its simple class name as
     * the tag.
     */
    private OrderListFragment list() {
        return (OrderListFragment) activity.mSupportFragmentManager.findFragmentByTag(OrderListFragment.class.getSimpleName());
    }

    private OrderDetailsFragment details() {
        return (OrderDetailsFragment) activity.mSupportFragmentManager.findFragmentByTag(OrderDetailsFragment.class.getSimpleName());
    }
}
