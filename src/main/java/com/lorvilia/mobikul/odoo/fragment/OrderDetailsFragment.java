/*
 * Loads the details of one order from the URL given to newInstance and shows them on the order
 * screen. onActivityCreated makes the request through AddressBookApi on an io thread and receives
 * the result on the main thread in an ApiObserver. An access-denied reply clears the stored
 * customer data and opens sign-in. Any other reply goes into the binding together with an
 * OrderDetailsHandler and adapters for products, transactions and delivery orders. The handler and
 * data kept on the binding are read again in onRequestPermissionsResult to start a report
 * download.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.order.DeliveryOrdersAdapter;
import com.lorvilia.mobikul.odoo.adapter.order.ProductInfoAdapter;
import com.lorvilia.mobikul.odoo.adapter.order.TransactionsAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.FragmentOrderBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;
import com.lorvilia.mobikul.odoo.handler.order.OrderDetailsHandler;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderDetailsData;

public class OrderDetailsFragment extends BaseFragment {

    /**
     * Set in onCreateView; the API callback and the permission result both write to or read from
     * it, so they run on the assumption that the view already exists.
     */
    private FragmentOrderBinding mBinding;

    public static OrderDetailsFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        // onActivityCreated reads this "URL" argument back as the endpoint for the details
        // request.
        bundle.putString("URL", url);
        OrderDetailsFragment fragmentOrderDetails = new OrderDetailsFragment();
        fragmentOrderDetails.setArguments(bundle);
        return fragmentOrderDetails;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The work is subscribed on the io scheduler and observed on the Android main thread, so
        // binding and adapter updates run on the UI thread as Android views require.
        AddressBookApi.getOrderDetailsData(getContext(), getArguments().getString("URL"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<OrderDetailsData>(getContext()) {
            @Override
            public void onNext(OrderDetailsData orderDetailsData) {
                super.onNext(orderDetailsData);
                // When access is denied, nothing is bound. The user only sees a warning, and
                // confirming it leads to sign-in.
                if (orderDetailsData.isAccessDenied()) {
                    DialogHelper.showDefaultWarningDialogWithDismissListener(getContext(),
                            getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // Stored customer data is cleared before sign-in opens. The
                                    // extra passes the simple class name of the host activity
                                    // under "CALLING_ACTIVITY".
                                    CustomerDataHelper.clearCustomerData(getContext());
                                    Intent intent = new Intent(getContext(), SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                } else {
                    mBinding.setData(orderDetailsData);
                    mBinding.setHandler(new OrderDetailsHandler(getContext()));
                    // Forces the bound views to update right away, instead of on the next frame,
                    // before the list adapters are attached.
                    mBinding.executePendingBindings();
                    mBinding.productInfoRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    mBinding.productInfoRv.setAdapter(new ProductInfoAdapter(getContext(), orderDetailsData.getItems()));
                    mBinding.transactionsRv.setAdapter(new TransactionsAdapter(getContext(), orderDetailsData.getTransactions()));
                    mBinding.deliveryOrdersRv.setAdapter(new DeliveryOrdersAdapter(getContext(), orderDetailsData.getDeliveryOrders()));
                }
            }

            // An empty override, so completion does nothing here and the ApiObserver superclass's
            // onComplete is not called.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is inflated here. The menu passed in is handed to
        // KeyboardHelper.hideAllMenuItems.
        KeyboardHelper.hideAllMenuItems(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, does nothing. Only a granted first
        // result starts the download of the tapped delivery order's report (its URL kept under the
        // "REPORT_URL" argument by OrderDetailsHandler), named after the order.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mBinding.getHandler().onClickDownloadDeliveryOrder(getArguments().getString("REPORT_URL"), mBinding.getData().getName());
        }
    }

}
