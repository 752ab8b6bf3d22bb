/*
 * Shows the address form for a new address or for one fetched from a URL. With a null or empty URL
 * it binds an empty AddressFormData at once, with no request. Otherwise it loads the AddressData.
 * When access is denied it sends the customer to sign-in, and a failed request shows the server's
 * message. On success it binds a form filled from the data. Either way, showForm gives the binding
 * and an AddressEditorHandler the same form object, along with the URL and the Type from the
 * arguments.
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
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.FragmentNewAddressBinding;
import com.lorvilia.mobikul.odoo.handler.address.AddressEditorHandler;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressData;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressFormData;

/**
 * Edits one address, loaded from its URL, or a new one (no URL): the form starts empty. The title
 * given is the screen's title; the type tells where the editor was opened from.
 */
public class AddressEditorFragment extends BaseFragment {
    /**
     * Argument keys; newInstance writes all three, and onActivityCreated and showForm read them
     * back.
     */
    private static final String KEY_URL = "URL";
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_TYPE = "TYPE";

    public FragmentNewAddressBinding mBinding;

    /** Where the editor was opened from, and which address it edits. */
    public enum Type {
        TYPE_NEW,
        TYPE_BILLING,
        TYPE_SHIPPING,
        TYPE_ADDITIONAL,
        TYPE_BILLING_CHECKOUT
    }

    public static AddressEditorFragment newInstance(String url, String title, Type type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_TITLE, title);
        bundle.putSerializable(KEY_TYPE, type);
        AddressEditorFragment addressEditorFragment = new AddressEditorFragment();
        addressEditorFragment.setArguments(bundle);
        return addressEditorFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu below is called and can hide the host's menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_address, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        KeyboardHelper.hideAllMenuItems(menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getArguments().getString(KEY_TITLE));
        String url = getArguments().getString(KEY_URL);
        // A null or empty URL means a new address, so no request is made.
        if (url == null || url.isEmpty()) {
            showForm(new AddressFormData(getContext()));
            return;
        }
        AddressBookApi.getAddressData(getContext(), url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddressData>(getContext()) {
                    @Override
                    public void onNext(AddressData addressData) {
                        super.onNext(addressData);
                        // The form is left unbound, and confirming the warning clears the customer
                        // data and opens sign-in.
                        if (addressData.isAccessDenied()) {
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
                        } else if (!addressData.isSuccess()) {
                            // On failure the form stays unbound and only the server's message is
                            // shown.
                            DialogHelper.showDefaultWarningDialog(getContext(), getString(R.string.error_request_failed), addressData.getMessage());
                        } else {
                            showForm(new AddressFormData(getContext(), addressData));
                        }
                    }

                    // No progress dialog is shown for this request, and a warning shown must stay.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The same AddressFormData instance goes to the binding and to the handler, so both work on
     * one object. The handler also gets the URL, null or empty for a new address.
     */
    private void showForm(AddressFormData addressFormData) {
        mBinding.setData(addressFormData);
        mBinding.setHandler(new AddressEditorHandler(getContext(), getArguments().getString(KEY_URL),
                (Type) getArguments().getSerializable(KEY_TYPE), addressFormData));
        // Applies the data and the handler at once, so the form is filled when this returns.
        mBinding.executePendingBindings();
    }
}
