/*
 * Shows the account menu with the customer's name, the e-mail verification flag and the wishlist
 * flag, all read from stored customer data. An AccountHandler reacts to the layout's actions.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.databinding.AccountFragmentBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

/**
 * The account menu (fragment_account): greets the signed-in customer and opens the account's
 * screens through AccountHandler.
 */
public class AccountFragment extends BaseFragment {
    public AccountFragmentBinding mBinding;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.account));
        // The values are read once, when the activity is created, so later changes show only after
        // the fragment is recreated.
        mBinding.setCustomerName(CustomerDataHelper.getCustomerName(getContext()));
        mBinding.setIsEmailVerified(CustomerDataHelper.isEmailVerified(getContext()));
        mBinding.setWishlistEnabled(CustomerDataHelper.isAllowedWishlist(getContext()));
        mBinding.setHandler(new AccountHandler(getContext()));
    }
}
