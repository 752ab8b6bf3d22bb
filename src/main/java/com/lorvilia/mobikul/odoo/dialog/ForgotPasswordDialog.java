/*
 * Dialog for resetting a forgotten password, prefilled with a user name. The factory stores the
 * name in the arguments. onCreateView wraps it in a ForgotPasswordData that is bound to the layout
 * and also given to the handler.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.DialogForgotPasswordBinding;
import com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler;
import com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData;

public class ForgotPasswordDialog extends BaseDialogFragment {

    private static final String TAG = "ForgotPasswordDialogFra";

    /**
     * The user name is kept under "USERNAME" and read back when the view is created.
     */
    public static ForgotPasswordDialog newInstance(String userName) {
        ForgotPasswordDialog dialog = new ForgotPasswordDialog();
        Bundle bundle = new Bundle();
        bundle.putString("USERNAME", userName);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        DialogForgotPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_forgot_password,
                container, false);
        binding.setData(new ForgotPasswordData(getArguments().getString("USERNAME")));
        // The handler receives the same data instance the layout is bound to, along with this
        // fragment's dialog.
        binding.setHandler(new ForgotPasswordHandler(getContext(), getDialog(), binding.getData()));
        return binding.getRoot();
    }
}
