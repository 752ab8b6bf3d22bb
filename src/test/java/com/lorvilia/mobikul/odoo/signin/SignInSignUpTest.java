/*
 * Covers the sign-in and sign-up screen against the test server. It tests switching between the
 * forms, good and bad credentials, field validation, sign-up, the forgot-password dialog,
 * fingerprint sign-in, and the path from an expired session back through sign-in. Each test starts
 * a fresh server with one registered customer. start builds the activity with an optional
 * CALLING_ACTIVITY extra, which decides which screen a successful sign-in starts. Fragments and
 * dialogs are found by their class-name tags. The helpers idle the main looper after clicks so
 * fragment transactions have run, while results that depend on the server are awaited instead.
 */
package com.lorvilia.mobikul.odoo.signin;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.dialog.FingerprintAuthenticationDialog;
import com.lorvilia.mobikul.odoo.dialog.ForgotPasswordDialog;
import com.lorvilia.mobikul.odoo.fragment.SignInFragment;
import com.lorvilia.mobikul.odoo.fragment.SignUpFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import odoo.shop.Customers;
import odoo.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SignInSignUpTest {
    private ShopServer server;
    private Customers.Customer mona;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // This is the customer the sign-in tests use. Its session stays null until a successful
        // sign-in, which fieldErrorsSendNothing relies on.
        mona = server.customers.add("Mona Adel", "mona@example.com", "secret1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The activity's buttons show the sign-in and the sign-up forms; close finishes it. */
    @Test
    public void buttonsShowTheFormsAndCloseFinishes() {
        SignInSignUpActivity activity = start(null);
        activity.mBinding.loginButton.performClick();
        idle();
        // isVisible is checked rather than non-null, because the fragment must be added and
        // actually shown.
        assertTrue(fragment(activity, SignInFragment.class).isVisible());

        // Back pops the sign-in form so the activity's own "Sign Up" text can be reached again.
        // Afterwards the sign-in fragment must be gone, not just hidden.
        activity.onBackPressed();
        idle();
        findText(activity.mBinding.getRoot(), "Sign Up").performClick();
        idle();
        assertTrue(fragment(activity, SignUpFragment.class).isVisible());
        assertNull(fragment(activity, SignInFragment.class));

        ((ViewGroup) activity.mBinding.getRoot()).getChildAt(3).performClick();
        // The click on the root's fourth child just above must finish the activity straight away,
        // with no idling.
        assertTrue(activity.isFinishing());
    }

    /** Good credentials: the customer and the shop's settings are stored, and the customer goes back. */
    @Test
    public void signInStoresTheCustomerAndReturnsToTheCallingActivity() {
        // This is set before signing in so the stored wishlist flag is shown to follow the
        // server's reply rather than a default.
        server.customers.allowWishlist = false;
        SignInSignUpActivity activity = start("CustomerBaseActivity");
        SignInFragment form = openSignIn(activity, "mona@example.com", "secret1");
        form.mBinding.login.performClick();
        // Finishing marks the end of sign-in, so everything that was stored is checked only after
        // it.
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(mona.session, CustomerDataHelper.getSessionToken(activity));
        assertEquals("Mona Adel", CustomerDataHelper.getCustomerName(activity));
        assertEquals("mona@example.com", CustomerDataHelper.getCustomerEmail(activity));
        assertFalse(CustomerDataHelper.isAllowedWishlist(activity));
        assertEquals(server.url() + "privacy", CustomerDataHelper.getPrivacyURL(activity));
        // Because CALLING_ACTIVITY is "CustomerBaseActivity", the screen must start that activity
        // on its way out.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerBaseActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A refusal shows the server's message and signs no one in. */
    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SignInSignUpActivity activity = start("CustomerBaseActivity");
        openSignIn(activity, "mona@example.com", "wrong").mBinding.login.performClick();
        // The refusal text comes from the server and is shown in a dialog, which ShadowDialog
        // exposes.
        await(() -> dialogText("Wrong e-mail or password.") != null);

        assertNotNull(dialogText("Wrong e-mail or password."));
        assertFalse(CustomerDataHelper.isLoggedIn(activity));
        assertFalse(activity.isFinishing());
    }

    /** The form's links: the shop's privacy policy in a browser, the sign-up form. */
    @Test
    public void linksOpenThePrivacyPolicyAndTheSignUpForm() {
        // The privacy link must open the URL stored under privacyUrl in ShopData. commit writes it
        // synchronously, before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ShopData", Context.MODE_PRIVATE).edit()
                .putString("privacyUrl", server.url() + "privacy").commit();
        SignInSignUpActivity activity = start(null);
        SignInFragment form = openSignIn(activity, "", "");
        form.mBinding.privacy.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "privacy", browser.getDataString());

        form.mBinding.signUpNow.performClick();
        idle();
        assertTrue(fragment(activity, SignUpFragment.class).isVisible());
    }

    /** A badly formed or empty user name and an empty password show field errors and send nothing. */
    @Test
    public void fieldErrorsSendNothing() {
        SignInSignUpActivity activity = start(null);
        // "mona@" is not a valid address and the password is empty, so both fields must get errors
        // on the first press.
        SignInFragment form = openSignIn(activity, "mona@", "");
        form.mBinding.login.performClick();
        idle();
        assertEquals("Please enter a valid e-mail", layoutOf(form.mBinding.usernameEt).getError().toString());
        assertEquals("Please enter your password", layoutOf(form.mBinding.passwordEt).getError().toString());

        // No second login press follows these edits. The name error must switch to the empty-field
        // message, and the password error must clear.
        form.mBinding.usernameEt.setText("");
        form.mBinding.passwordEt.setText("secret1");
        idle();
        assertEquals("Please enter your e-mail", layoutOf(form.mBinding.usernameEt).getError().toString());
        assertNull(layoutOf(form.mBinding.passwordEt).getError());
        // mSweetAlertDialog was never set and the server issued no session, so no request was
        // sent.
        assertNull(activity.mSweetAlertDialog);
        assertNull(mona.session);
    }

    /** Sign-up checks its fields, then the server creates the customer, who is signed in. */
    @Test
    public void signUpCreatesTheCustomerAndSignsIn() {
        SignInSignUpActivity activity = start("CustomerBaseActivity");
        findText(activity.mBinding.getRoot(), "Sign Up").performClick();
        idle();
        SignUpFragment form = fragment(activity, SignUpFragment.class);
        form.mBinding.nameEt.setText("Omar Nabil");
        form.mBinding.emailEt.setText("omar@example.com");
        form.mBinding.passwordEt.setText("secret2");
        // A confirmation that differs from the password must be rejected locally, with no customer
        // created on the server.
        form.mBinding.confirmPasswordEt.setText("secret3");
        form.mBinding.signUp.performClick();
        idle();
        assertEquals("The passwords do not match", layoutOf(form.mBinding.confirmPasswordEt).getError().toString());
        assertNull(server.customers.byEmail("omar@example.com"));

        form.mBinding.confirmPasswordEt.setText("secret2");
        form.mBinding.signUp.performClick();
        // With matching passwords the server creates the customer, the new session is stored and
        // the activity finishes.
        await(activity::isFinishing);

        Customers.Customer omar = server.customers.byEmail("omar@example.com");
        assertEquals("Omar Nabil", omar.name);
        assertEquals(omar.session, CustomerDataHelper.getSessionToken(activity));
        assertEquals("Omar Nabil", CustomerDataHelper.getCustomerName(activity));
    }

    /** Forgot password opens with the typed name; a bad e-mail shows an error, a good one a reset. */
    @Test
    public void forgotPasswordSendsAResetToAGoodEmail() {
        SignInSignUpActivity activity = start(null);
        // The form's name field holds "mona", and the dialog must open with that text already
        // filled in.
        SignInFragment form = openSignIn(activity, "mona", "");
        findText(form.getView(), "Forgot password?").performClick();
        idle();
        ForgotPasswordDialog dialog = fragment(activity, ForgotPasswordDialog.class);
        EditText email = dialog.getDialog().findViewById(com.petsegypt.android.R.id.user_email);
        assertEquals("mona", email.getText().toString());

        findText(email.getRootView(), "Send reset link").performClick();
        // A name without a domain is rejected on the field itself, before any request is made.
        assertEquals("Please enter a valid e-mail", email.getError().toString());
        email.setText("mona@example.com");
        findText(email.getRootView(), "Send reset link").performClick();
        String answer = "A password reset link has been sent to mona@example.com.";
        await(() -> dialogText(answer) != null);

        assertNotNull(dialogText(answer));
        // Exactly one reset request must have reached the server for that address, and the dialog
        // must have closed.
        assertEquals(Integer.valueOf(1), server.customers.passwordResets.get("mona@example.com"));
        assertNull(fragment(activity, ForgotPasswordDialog.class));
    }

    /** Fingerprint sign-in: offered once a customer signed in on a device with fingerprints. */
    @Test
    public void fingerprintSignsInWithTheStoredCredentials() {
        // Robolectric's fingerprint shadow is given hardware and one enrolled fingerprint before
        // any activity starts.
        FingerprintManager manager = (FingerprintManager) RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // Hardware alone is not enough: without stored credentials the fingerprint button stays
        // hidden.
        assertEquals(View.GONE, findText(start(null).mBinding.getRoot(), "Sign in with fingerprint").getVisibility());
        // With these DeviceData entries written, the next start must show the button.
        RuntimeEnvironment.getApplication().getSharedPreferences("DeviceData", Context.MODE_PRIVATE).edit()
                .putString("fingerprintUsername", "mona@example.com").putString("fingerprintPassword", "secret1").commit();

        SignInSignUpActivity activity = start("BagActivity");
        TextView button = findText(activity.mBinding.getRoot(), "Sign in with fingerprint");
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        idle();
        FingerprintAuthenticationDialog dialog = fragment(activity, FingerprintAuthenticationDialog.class);
        // A failed match must only update the status text and keep the dialog open. The success
        // that follows signs in with the stored credentials.
        sensor.authenticationFails();
        assertEquals("Fingerprint not recognized. Try again.", dialog.mBinding.fingerprintStatus.getText().toString());
        sensor.authenticationSucceeds();
        await(activity::isFinishing);

        assertEquals(mona.session, CustomerDataHelper.getSessionToken(activity));
        assertNull(fragment(activity, FingerprintAuthenticationDialog.class));
    }

    /** A request without a session (the dashboard's): the warning stays; OK clears the customer and opens sign-in, which returns there. */
    @Test
    public void accessDeniedOpensSignInWithTheCallingActivity() {
        // The start screen is built while signed in, then the server-side session is dropped so
        // the dashboard's next request is refused.
        Customers.Customer customer = TestSupport.signIn(server, "Sara Ali", "sara@example.com");
        CustomerBaseActivity account = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
        customer.session = null;
        findText(account.findViewById(android.R.id.content), "Dashboard").performClick();
        await(() -> dialogText("Your session has expired. Please sign in again.") != null);
        // Idling after the warning appears lets posted work run, so the check below shows the
        // warning stays up.
        idle();
        assertNotNull(dialogText("Your session has expired. Please sign in again."));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();

        // OK must clear the stored customer and start sign-in with CALLING_ACTIVITY naming the
        // start screen.
        assertFalse(CustomerDataHelper.isLoggedIn(account));
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CustomerBaseActivity", intent.getStringExtra("CALLING_ACTIVITY"));

        // The captured intent is replayed to build the sign-in screen, so the return target comes
        // from the extra the start screen set.
        SignInSignUpActivity activity = Robolectric.buildActivity(SignInSignUpActivity.class, intent).setup().get();
        openSignIn(activity, "sara@example.com", "secret1").mBinding.login.performClick();
        await(activity::isFinishing);
        // Signing in as the same customer must store that customer's session and start
        // CustomerBaseActivity again.
        assertEquals(customer.session, CustomerDataHelper.getSessionToken(activity));
        assertEquals(CustomerBaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static SignInSignUpActivity start(String callingActivity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInSignUpActivity.class);
        // A null caller leaves the extra out entirely.
        if (callingActivity != null) {
            intent.putExtra("CALLING_ACTIVITY", callingActivity);
        }
        return Robolectric.buildActivity(SignInSignUpActivity.class, intent).setup().get();
    }

    private static SignInFragment openSignIn(SignInSignUpActivity activity, String username, String password) {
        activity.mBinding.loginButton.performClick();
        idle();
        SignInFragment form = fragment(activity, SignInFragment.class);
        form.mBinding.usernameEt.setText(username);
        form.mBinding.passwordEt.setText(password);
        // Idle so the form has reacted to the new text before the caller clicks anything.
        idle();
        return form;
    }

    @SuppressWarnings("unchecked")
    private static <T> T fragment(SignInSignUpActivity activity, Class<T> type) {
        // The cast is unchecked. A fragment of another type under that tag fails with
        // ClassCastException at the caller, and a missing fragment gives null.
        return (T) activity.mSupportFragmentManager.findFragmentByTag(type.getSimpleName());
    }

    private static TextInputLayout layoutOf(View field) {
        View view = field;
        // The loop walks up the parents to the enclosing TextInputLayout, which holds the error.
        // The field must sit inside one, otherwise the walk ends in an exception.
        while (!(view instanceof TextInputLayout)) {
            view = (View) view.getParent();
        }
        return (TextInputLayout) view;
    }

    private static TextView dialogText(String text) {
        // Returns null when no dialog exists or the latest one was dismissed, so await conditions
        // retry instead of failing.
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? null
                : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
