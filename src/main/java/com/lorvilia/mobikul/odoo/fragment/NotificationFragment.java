/*
 * Fetches the customer's notifications and fills a list with them. The request starts once the
 * host activity exists, runs off the main thread and reports back on it. Its single reply either
 * takes the access-denied path, which clears the stored customer and opens sign-in, or is bound to
 * the layout and handed to the list adapter. The view must be inflated before the reply arrives,
 * since the reply writes to the binding.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.notification.NotificationAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.BaseNotificationListBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.notification.NotificationListData;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Lists the signed-in customer's notifications, newest first.
 */
public class NotificationFragment extends BaseFragment {
    /**
     * Set in onCreateView and written by the request's reply.
     */
    private BaseNotificationListBinding mBinding;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return mBinding.getRoot();
    }

    /**
     * The title is set and the request sent here rather than in onCreateView, so the activity is
     * attached; each time this runs, a new request is sent.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.notifications));
        callApi();
    }

    private void callApi() {
        AddressBookApi.getNotifications(getContext())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<NotificationListData>(getContext()) {
                    @Override
                    public void onNext(@NonNull NotificationListData notificationListData) {
                        super.onNext(notificationListData);
                        // A refused session shows a warning, and only its confirm button clears
                        // the stored customer and opens sign-in, passing the current activity's
                        // simple class name as CALLING_ACTIVITY.
                        if (notificationListData.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(NotificationFragment.this.getContext(), getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(NotificationFragment.this.getContext());
                                    Intent intent = new Intent(NotificationFragment.this.getContext(), SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // The whole reply goes to the layout, and its message list goes to a
                            // new adapter that replaces any earlier one.
                            mBinding.setData(notificationListData);
                            mBinding.notificationListRv.setAdapter(new NotificationAdapter(NotificationFragment.this.getContext(), notificationListData.getAllNotificationMessages()));
                        }
                    }
                });
    }
}
