/*
 * Static helpers shared by the Robolectric tests. They start the shop server and point the app's
 * base URL at it, store a session token for a new customer as sign-in would, idle the main looper
 * until a condition holds, and find a TextView by its exact text.
 */
package com.lorvilia.mobikul.odoo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

/** Helpers shared by the tests: sign-in on the device, waiting for Rx results, finding texts. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the shop server stand-in on a free port and points the app at it. */
    public static ShopServer startServer() throws Exception {
        ShopServer server = new ShopServer(0).start();
        // AppConfig.BASE_URL is a static field, so it must be set before app code reads it, and
        // each server started overwrites it.
        AppConfig.BASE_URL = server.url();
        return server;
    }

    /** Adds a customer to the server and stores its session on the device, as sign-in leaves it. */
    public static Customers.Customer signIn(ShopServer server, String name, String email) {
        Customers.Customer customer = server.customers.add(name, email, "secret1");
        // commit writes synchronously, so the token is stored before the test starts any activity.
        // The password is always secret1.
        RuntimeEnvironment.getApplication().getSharedPreferences("CustomerData", Context.MODE_PRIVATE).edit()
                .putString("sessionToken", server.customers.openSession(customer)).commit();
        return customer;
    }

    /** Idles the main looper until condition holds (at most ~5 s). */
    public static void await(BooleanSupplier condition) {
        // Each pass sleeps 10 ms so io threads can work, then runs queued main-thread tasks; 500
        // passes make about 5 s. Timing out does not fail, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs tasks posted by the last step, even when the condition held from the
        // start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root showing text, or null. */
    public static TextView findText(View root, String text) {
        // The text must match exactly under contentEquals. The root is checked before its
        // children, in child order, and hidden views are included.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
