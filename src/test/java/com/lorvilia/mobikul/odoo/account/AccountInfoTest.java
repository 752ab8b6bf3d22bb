/*
 * Tests the account information screen, opened from the account menu after a customer is signed in
 * on the device. The tests cover the form checks, saving the name and password, asking the server
 * to mail a verification, requesting and downloading the customer's data, and temporary
 * deactivation. Each is checked both on screen and in the server's recorded state.
 */
package com.lorvilia.mobikul.odoo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.databinding.BaseAccountInfoBinding;
import com.lorvilia.mobikul.odoo.fragment.AccountInfoFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest extends AccountTestBase {

    private BaseAccountInfoBinding open(CustomerBaseActivity activity) {
        // Clicks the menu row, then returns the binding of the fragment that is now in the
        // container.
        click(shown(activity).getView(), "Account Information");
        return ((AccountInfoFragment) shown(activity)).mBinding;
    }

    /** Save checks the form, then saves the name and the new password, which fingerprint sign-in then uses. */
    @Test
    public void saveChecksTheFormThenSavesTheName() throws Exception {
        signIn(true);
        // Fingerprint credentials are stored first, so the test can check that a saved password
        // also replaces the fingerprint password.
        RuntimeEnvironment.getApplication().getSharedPreferences("DeviceData", Context.MODE_PRIVATE).edit()
                .putString("fingerprintUsername", "mona@example.com").putString("fingerprintPassword", "secret1").commit();
        CustomerBaseActivity activity = start();
        BaseAccountInfoBinding binding = open(activity);
        View root = binding.getRoot();

        binding.nameEt.setText("");
        click(root, "Save");
        // The error sits on the TextInputLayout, which is the field's grandparent because the
        // layout wraps its EditText in an inner frame.
        assertEquals("Please enter your name", String.valueOf(((com.google.android.material.textfield.TextInputLayout) binding.nameEt.getParent().getParent()).getError()));

        binding.nameEt.setText("Mona Lisa");
        binding.changePassword.setChecked(true);
        binding.newPasswordEt.setText("secret2");
        binding.confirmpasswordEt.setText("secret3");
        click(root, "Save");
        assertEquals("The passwords do not match", String.valueOf(((com.google.android.material.textfield.TextInputLayout) binding.confirmpasswordEt.getParent().getParent()).getError()));
        // The short sleep gives any request time to reach the server. The unchanged name on the
        // server shows that the invalid form sent nothing.
        Thread.sleep(100);
        assertEquals("Mona", customer.name);

        binding.confirmpasswordEt.setText("secret2");
        click(root, "Save");
        // Waits for the locally stored name, then checks that the server got both the name and the
        // password and that the fingerprint password followed.
        TestSupport.await(() -> "Mona Lisa".equals(CustomerDataHelper.getCustomerName(activity)));
        assertEquals("Mona Lisa", customer.name);
        assertEquals("secret2", customer.password);
        assertEquals("secret2", CustomerDataHelper.getFingerprintCredentials(activity).getPassword());
    }

    @Test
    public void emailVerificationAsksTheServerForTheMail() {
        // An unverified email makes the verification layout visible.
        signIn(false);
        CustomerBaseActivity activity = start();
        BaseAccountInfoBinding binding = open(activity);
        assertEquals(View.VISIBLE, binding.emailVerificationLayout.getVisibility());
        click(binding.getRoot(), "Verify E-mail");
        TestSupport.await(() -> server.accounts.verificationMails.containsKey(customer.id));
        // The server counts mails per customer id, and exactly 1 shows that one click sent one
        // request.
        assertEquals(1, (int) server.accounts.verificationMails.get(customer.id));
    }

    @Test
    public void requestedDataIsDownloaded() {
        signIn(true);
        CustomerBaseActivity activity = start();
        BaseAccountInfoBinding binding = open(activity);
        click(binding.getRoot(), "Download Your Data");
        click(binding.getRoot(), "Request your data");
        // Status texts mark each phase. After the download, the file path follows the prefix and
        // is cut out to check that the file is not empty.
        TestSupport.await(() -> binding.downloadStatus.getText().toString().equals("Your data is ready to download."));
        click(binding.getRoot(), "Download data");
        TestSupport.await(() -> binding.downloadStatus.getText().toString().startsWith("Your data is saved to "));
        File file = new File(binding.downloadStatus.getText().toString().substring("Your data is saved to ".length()));
        assertTrue(file.length() > 0);
    }

    @Test
    public void deactivationAsksThenSignsOut() {
        signIn(true);
        CustomerBaseActivity activity = start();
        BaseAccountInfoBinding binding = open(activity);
        click(binding.getRoot(), "Deactivate Account Temporarily");
        // The OK button of the confirmation dialog held by the activity sends the deactivation.
        click(activity.mSweetAlertDialog.getWindow().getDecorView(), "OK");
        TestSupport.await(() -> !CustomerDataHelper.isLoggedIn(activity));
        // The server records which kind of deactivation was asked for, then sign-out follows and
        // sign-in opens.
        assertEquals("temporary", server.accounts.deactivated.get(customer.id));
        assertEquals(SignInSignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
