/*
 * Base for the account tests. Each test gets a fresh shop server and a customer signed in on the
 * device by storing the login reply the app itself saves. It also gets helpers to start the
 * launcher activity, read the fragment in the main container, and click views by text while
 * running the main looper.
 */
package com.lorvilia.mobikul.odoo.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse;
import com.petsegypt.android.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

/** Starts the shop server stand-in for each test and the app's start screen against it. */
public abstract class AccountTestBase {
    protected ShopServer server;
    protected Customers.Customer customer;
    /** The shop's wishlist setting handed over at sign-in. */
    protected boolean wishlistEnabled = true;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs a new customer in on the device, as sign-in leaves it. */
    protected void signIn(boolean emailVerified) {
        customer = TestSupport.signIn(server, "Mona", "mona@example.com");
        // The verified flag is set on the server record and repeated in the login reply, so the
        // server and the device agree.
        customer.emailVerified = emailVerified;
        // The reply is built as JSON and parsed with Gson into LoginResponse, so it goes through
        // the same field names a server reply would. gdprEnable is always true here.
        JsonObject reply = new JsonObject();
        reply.addProperty("sessionToken", customer.session);
        reply.addProperty("customerId", customer.id);
        reply.addProperty("name", customer.name);
        reply.addProperty("email", customer.email);
        reply.addProperty("emailVerified", emailVerified);
        reply.addProperty("allowWishlist", wishlistEnabled);
        reply.addProperty("gdprEnable", true);
        Context context = RuntimeEnvironment.getApplication();
        CustomerDataHelper.saveCustomerData(context, new Gson().fromJson(reply, LoginResponse.class),
                new UserCredentials(context, customer.email, customer.password));
    }

    /** Starts the launcher activity, as the app starts. */
    protected static CustomerBaseActivity start() {
        // setup runs create, start and resume, and the idle then runs whatever those steps posted
        // to the main looper.
        CustomerBaseActivity activity = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static Fragment shown(CustomerBaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Clicks the view under root showing text and lets the main looper run. */
    protected static void click(View root, String text) {
        // If the text is missing, findText returns null and this call throws, which fails the test
        // at the click.
        TestSupport.findText(root, text).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
