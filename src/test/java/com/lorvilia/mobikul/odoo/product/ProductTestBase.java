/*
 * Gives product-page tests a fresh server per test and helpers that open a product page, sign a
 * customer in and inspect the newest dialog. The server is started before each test and stopped
 * after it, so catalogue and customer state never carry over between tests. openProduct reads the
 * product's name from that same server, so it only works once setup has run.
 */
package com.lorvilia.mobikul.odoo.product;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

/** Starts the shop server stand-in for each test and opens product pages against it. */
public abstract class ProductTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the product page of the product with this id, as the app does, and waits for it to load. */
    protected ProductActivity openProduct(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class);
        // The id travels as a String extra, so 7 becomes "7". The name is read from the running
        // server's catalogue.
        intent.putExtra("PRODUCT_ID", String.valueOf(id));
        intent.putExtra("PRODUCT_NAME", server.products.name(id));
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // setup() only drives the lifecycle and the product data arrives later, so the method
        // blocks until the binding holds data. Without this, callers would inspect an empty page.
        await(() -> activity.mBinding.getData() != null);
        return activity;
    }

    protected Customers.Customer signIn() {
        return TestSupport.signIn(server, "Mona", "mona@example.com");
    }

    protected static void await(BooleanSupplier condition) {
        TestSupport.await(condition);
    }

    protected static TextView findText(View root, String text) {
        return TestSupport.findText(root, text);
    }

    /** The view of the dialog shown last, or null when it is closed. */
    protected static View latestDialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it has been dismissed, so isShowing decides
        // whether it counts. A null result also covers the case where no dialog was ever shown.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }
}
