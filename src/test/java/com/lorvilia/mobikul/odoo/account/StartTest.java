/*
 * Checks where CustomerBaseActivity sends a user on start, through the signIn, start and shown
 * helpers of AccountTestBase. A signed-in customer gets AccountFragment with a greeting and the
 * Account title. A guest is forwarded to SignInSignUpActivity with CustomerBaseActivity named as
 * the caller, and the activity finishes itself.
 */
package com.lorvilia.mobikul.odoo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.fragment.AccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AccountTestBase {

    @Test
    public void signedInCustomerSeesTheAccountMenu() {
        signIn(true);
        CustomerBaseActivity activity = start();
        assertTrue(shown(activity) instanceof AccountFragment);
        assertNotNull(TestSupport.findText(shown(activity).getView(), "Hello, Mona!"));
        assertEquals("Account", activity.getTitle().toString());
    }

    @Test
    public void guestIsSentToSignIn() {
        CustomerBaseActivity activity = start();
        // getNextStartedActivity takes the intent Robolectric recorded when the activity launched
        // the sign-in screen, so it holds whatever start() caused.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CustomerBaseActivity", next.getStringExtra("CALLING_ACTIVITY"));
        assertTrue(activity.isFinishing());
    }
}
