/*
 * Runs fingerprint authentication only while the dialog is in the foreground. onResume starts a
 * scan with a fresh CancellationSignal, and onPause cancels it. The callback writes failure, help
 * and error messages into the status text. On success it closes the dialog and signs in with the
 * credentials stored by CustomerDataHelper. Cancel just dismisses the dialog, and the scan then
 * stops through onPause.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvilia.mobikul.odoo.address.dialog.SignInHandler;
import com.lorvilia.mobikul.odoo.databinding.FingerprintAuthenticationDialogBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.petsegypt.android.R;

/**
 * Asks for the customer's fingerprint with the platform's fingerprint API while shown; once it is
 * recognised, signs in with the credentials of the last sign-in on this device. Shown only when
 * CustomerDataHelper.getIsAllowedFingerprintLogin (API 23 and later).
 */
public class FingerprintAuthenticationDialog extends BaseDialogFragment {
    public FingerprintAuthenticationDialogBinding mBinding;
    /**
     * Replaced on every onResume, because a signal stays cancelled once cancel has been called.
     */
    private CancellationSignal mCancellationSignal;

    private final FingerprintManager.AuthenticationCallback mCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // The context and fragment manager are read before dismiss, because after the fragment
            // is detached these getters return null.
            Context context = getContext();
            // Closed at once: its stop releases the activity's subscriptions, which the sign-in
            // then joins.
            FragmentManager fragmentManager = getFragmentManager();
            dismiss();
            fragmentManager.executePendingTransactions();
            new SignInHandler(context, CustomerDataHelper.getFingerprintCredentials(context)).signIn();
        }

        @Override
        public void onAuthenticationFailed() {
            // A print that is not recognised leaves the scan running, so the customer can simply
            // try again.
            mBinding.fingerprintStatus.setText(R.string.fingerprint_not_recognized);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            mBinding.fingerprintStatus.setText(helpString);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Cancelling in onPause triggers this callback with FINGERPRINT_ERROR_CANCELED;
            // skipping that code keeps the last status message instead of showing a cancel error.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                mBinding.fingerprintStatus.setText(errString);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_authentication_dialog, container, false);
        // getDialog is not null here, because the fragment is shown as a dialog.
        getDialog().setTitle(R.string.fingerprint_sign_in);
        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        // There is no crypto object and the flags are 0. With a null handler, the callbacks arrive
        // on the main thread, where the status views can be updated.
        fingerprintManager.authenticate(null, mCancellationSignal, 0, mCallback, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the sensor whenever the dialog leaves the foreground; the next onResume starts a
        // new scan.
        mCancellationSignal.cancel();
    }
}
