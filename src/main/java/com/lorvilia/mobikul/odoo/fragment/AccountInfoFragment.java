/*
 * Shows the account info screen: the layout is inflated into a binding when the view is created,
 * and once the activity exists the binding gets an AccountInfoData built from the context plus a
 * handler that is given both that data and the binding.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.BaseAccountInfoBinding;
import com.lorvilia.mobikul.odoo.handler.account.AccountInfoHandler;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountInfoData;

public class AccountInfoFragment extends BaseFragment {

    private static final String TAG = "AccountInfoFragment";
    public BaseAccountInfoBinding mBinding;

    public static AccountInfoFragment newInstance() {
        return new AccountInfoFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.setData(new AccountInfoData(getContext()));
        // The handler reads the data back from the binding, so setData must run first; mBinding is
        // already set because onCreateView runs before onActivityCreated.
        mBinding.setHandler(new AccountInfoHandler(getContext(), mBinding.getData(), mBinding));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
        return mBinding.getRoot();
    }
}
