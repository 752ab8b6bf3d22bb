/*
 * Loads the customer's orders each time the screen comes back to the front and shows them in a
 * list. onCreate asks for an options menu only so that onCreateOptionsMenu is called and can hide
 * every item. onResume sets the title and sends the request, whose reply either goes down the
 * access-denied path to sign-in or replaces the list adapter.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.order.OrderListAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.OrderListBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderListData;

/**
 * The signed-in customer's orders, newest first; tapping one opens its details.
 */
public class OrderListFragment extends BaseFragment {
    public OrderListBinding mBinding;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment, and the menu items
        // would stay visible here.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is inflated here; the helper is handed the whole menu as it stands.
        KeyboardHelper.hideAllMenuItems(menu);
    }

    @Override
    public void onResume() {
        // The request lives in onResume, so returning from an order's details or from sign-in
        // loads the list afresh; every resume sends a new request.
        super.onResume();
        getActivity().setTitle(getString(R.string.my_orders));
        AddressBookApi.getOrders(getContext())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrderListData>(getContext()) {
                    @Override
                    public void onNext(OrderListData orderListData) {
                        super.onNext(orderListData);
                        // On a refused session, the warning's confirm button clears the stored
                        // customer and opens sign-in, naming the current activity's class as
                        // CALLING_ACTIVITY; the list is left untouched.
                        if (orderListData.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(getContext(), getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(getContext());
                                    Intent intent = new Intent(getContext(), SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Any other reply fills the list with a new adapter over its orders.
                            mBinding.orderRv.setAdapter(new OrderListAdapter(getContext(), orderListData.getOrders()));
                        }
                    }

                    // No progress dialog is shown for this request, and the access-denied warning
                    // must stay up.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
