/*
 * Runs the app end to end under Robolectric and prints what each screen shows. The launcher starts
 * with no stored session, and the activity it starts is built next. A customer is then added on
 * the server and the sign-in form is filled and submitted. The activity that the finishing sign-in
 * screen starts is then built and printed. Waits use TestSupport.await, which idles the main
 * looper so that Rx replies delivered there actually run.
 */
package com.lorvilia.mobikul.odoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.fragment.SignInFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import odoo.shop.ShopServer;

/**
 * Starts the app here (README): the launcher activity under Robolectric against the shop server
 * stand-in on loopback, first for a guest, then signed in through the sign-in form, printing each screen's
 * texts. Not part of the test suite (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = TestSupport.startServer();
        System.out.println("Shop server stand-in at " + server.url());
        try {
            // setup drives the activity through create, start and resume. With no session stored,
            // the launcher starts another activity, which is read back from the shadow.
            CustomerBaseActivity launcher = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            System.out.println("Guest: launcher opened " + next.getComponent().getShortClassName());
            // The started intent is reused, so the sign-in screen gets the same extras the
            // launcher set.
            SignInSignUpActivity signIn = Robolectric.buildActivity(SignInSignUpActivity.class, next).setup().get();
            print(signIn);

            server.customers.add("Demo Customer", "demo@example.com", "secret1");
            System.out.println("Signing in as demo@example.com");
            signIn.mBinding.loginButton.performClick();
            // The always-false condition makes await spend its whole budget of about 5 s idling,
            // so the form fragment is in place before it is looked up.
            TestSupport.await(() -> false);
            SignInFragment form = (SignInFragment) signIn.mSupportFragmentManager.findFragmentByTag(SignInFragment.class.getSimpleName());
            form.mBinding.usernameEt.setText("demo@example.com");
            form.mBinding.passwordEt.setText("secret1");
            form.mBinding.login.performClick();
            // The sign-in screen finishing is taken as success, and the intent it started last is
            // rebuilt as the home screen.
            TestSupport.await(signIn::isFinishing);
            Intent back = shadowOf(signIn).getNextStartedActivity();
            CustomerBaseActivity home = Robolectric.buildActivity(CustomerBaseActivity.class, back).setup().get();
            // This wait again runs the full time, so the home screen's server replies have arrived
            // before printing.
            TestSupport.await(() -> false);
            print(home);
        } finally {
            // The server stops even if a step throws.
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // The tree is walked depth first, and a view that is not VISIBLE is skipped together with
        // all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty field with hint Email prints [Email].
            // The brackets mark EditTexts apart from plain labels.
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
