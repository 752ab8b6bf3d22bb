/*
 * Inflates the sign-up layout and binds one new SignUpData object both as the form's data and into
 * the SignUpHandler, so the handler acts on what the form holds.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.mobikul.odoo.address.dialog.SignUpHandler;
import com.lorvilia.mobikul.odoo.databinding.SignUpBinding;
import com.lorvilia.mobikul.odoo.model.account.signin.SignUpData;
import com.petsegypt.android.R;

/**
 * The sign-up form of SignInSignUpActivity.
 */
public class SignUpFragment extends BaseFragment {
    /**
     * Public, and null until onCreateView runs.
     */
    public SignUpBinding mBinding;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        // The title goes on the layout's own toolbar, not on the activity's.
        mBinding.toolbar.setTitle(R.string.sign_up);
        SignUpData data = new SignUpData(getContext());
        mBinding.setData(data);
        mBinding.setHandler(new SignUpHandler(getContext(), data));
        return mBinding.getRoot();
    }
}
