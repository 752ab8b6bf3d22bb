package com.lorvilia.mobikul.odoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import odoo.shop.ShopServer;

/**
 * Starts the app here (README): the launcher activity under Robolectric against the shop server
 * stand-in on loopback, first for a guest, then for a signed-in customer, printing each screen's
 * texts. Not part of the test suite (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = TestSupport.startServer();
        System.out.println("Shop server stand-in at " + server.url());
        try {
            CustomerBaseActivity launcher = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            System.out.println("Guest: launcher opened " + next.getComponent().getShortClassName());
            Activity signIn = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            TestSupport.await(() -> false);
            print(signIn);

            TestSupport.signIn(server, "Demo Customer", "demo@example.com");
            CustomerBaseActivity home = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
            TestSupport.await(() -> false);
            print(home);
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + (view instanceof EditText ? "[" + shown + "]" : shown));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
