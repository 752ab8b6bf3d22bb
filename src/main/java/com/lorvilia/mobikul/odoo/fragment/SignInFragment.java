/*
 * Inflates the sign-in layout and binds one new UserCredentials object both as the form's data and
 * into the SignInHandler, so the handler acts on what the form holds.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.mobikul.odoo.address.dialog.SignInHandler;
import com.lorvilia.mobikul.odoo.databinding.SignInBinding;
import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.petsegypt.android.R;

/**
 * The sign-in form of SignInSignUpActivity.
 */
public class SignInFragment extends BaseFragment {
    /**
     * Public, and null until onCreateView runs.
     */
    public SignInBinding mBinding;

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // The title goes on the layout's own toolbar, not on the activity's.
        mBinding.toolbar.setTitle(R.string.sign_in);
        UserCredentials data = new UserCredentials(getContext());
        mBinding.setData(data);
        mBinding.setHandler(new SignInHandler(getContext(), data));
        return mBinding.getRoot();
    }
}
