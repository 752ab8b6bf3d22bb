/*
 * Shows the dashboard. The stored name and e-mail are bound at once. The account data then arrives
 * from AddressBookApi.getAccountData. When access is denied, confirming the warning clears the
 * customer data and opens sign-in. Any other failure shows an error dialog with the server's
 * message under the dashboard title. On success the account data, an AccountHandler built with it,
 * and an OrderListAdapter of the recent orders are set.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.order.OrderListAdapter;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.AccountBindingBase;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The customer's dashboard (fragment_dashboard): name and e-mail, the default billing and
 * shipping addresses and the recent orders, loaded from the shop server (progress shown until
 * then), with links to the account's screens (AccountHandler).
 */
public class DashboardFragment extends BaseFragment {
    public AccountBindingBase mBinding;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.dashboard));
        // Bound before the request, so the name and e-mail appear while the account data is still
        // loading.
        mBinding.setCustomerName(CustomerDataHelper.getCustomerName(getContext()));
        mBinding.setCustomerEmail(CustomerDataHelper.getCustomerEmail(getContext()));
        // Runs on the io scheduler and delivers to the main thread, where the binding and the list
        // are updated.
        AddressBookApi.getAccountData(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AccountData>(getContext()) {
                    @Override
                    public void onNext(AccountData accountData) {
                        super.onNext(accountData);
                        if (accountData.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(getContext(), getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // The stored customer data is cleared before the sign-in
                                    // screen opens. CALLING_ACTIVITY carries the simple class name
                                    // of the current activity.
                                    CustomerDataHelper.clearCustomerData(getContext());
                                    Intent intent = new Intent(getContext(), SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else if (!accountData.isSuccess()) {
                            // The data and the handler stay unset, so only the name and e-mail
                            // bound earlier are shown.
                            DialogHelper.showDefaultErrorDialog(getContext(), getString(R.string.dashboard), accountData.getMessage());
                        } else {
                            mBinding.setData(accountData);
                            // The handler gets the loaded AccountData, so its links can use it.
                            mBinding.setHandler(new AccountHandler(getContext(), accountData));
                            // Only the recent orders in the response are listed, through a new
                            // adapter on each load.
                            mBinding.recentOrderRv.setAdapter(new OrderListAdapter(getContext(), accountData.getRecentOrders()));
                        }
                    }
                });
    }
}
