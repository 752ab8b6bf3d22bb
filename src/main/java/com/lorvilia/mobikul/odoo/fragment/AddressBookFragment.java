/*
 * Loads the address book from the shop when the activity is created, or whenever callApi is called
 * again. With access denied, it shows a warning whose confirm button clears the stored customer
 * data and opens sign-in. Otherwise one AddressBookHandler is shared by the binding and by the
 * adapter of the additional addresses, so every row acts through the same handler as the top of
 * the screen. The options menu is kept hidden.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.address.AdditionalAddressAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.FragmentAddressBookBinding;
import com.lorvilia.mobikul.odoo.handler.address.AddressBookHandler;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;
import com.lorvilia.mobikul.odoo.model.request.AddressBookRequest;

/**
 * The customer's address book: billing address, default shipping address and the other
 * addresses, loaded from the shop each time the screen is shown (and on callApi).
 */
public class AddressBookFragment extends BaseFragment {
    public FragmentAddressBookBinding mBinding;

    public static AddressBookFragment newInstance() {
        return new AddressBookFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu below would not be called, and the activity's menu
        // items would stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, container, false);
        // Set once here; each load in callApi only replaces the adapter.
        mBinding.additionalAddressRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.address_book));
        callApi();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides every item the host activity put in the menu while this screen is shown.
        KeyboardHelper.hideAllMenuItems(menu);
    }

    /** (Re)loads the whole address book from the shop. */
    public void callApi() {
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // the binding and the RecyclerView are updated.
        AddressBookApi.getAddressBookData(getContext(), new AddressBookRequest(0, 0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddressBook>(getContext()) {
                    @Override
                    public void onNext(AddressBook addressBook) {
                        super.onNext(addressBook);
                        // The address book is not shown; the customer must sign in again.
                        if (addressBook.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(getContext(), getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // The stored customer data is cleared before sign-in opens.
                                    // CALLING_ACTIVITY carries the simple class name of the
                                    // current activity.
                                    CustomerDataHelper.clearCustomerData(getContext());
                                    Intent intent = new Intent(getContext(), SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // The book gets the context before the handler and the binding read
                            // it.
                            addressBook.setContext(getContext());
                            AddressBookHandler handler = new AddressBookHandler(getContext(), addressBook);
                            mBinding.setData(addressBook);
                            mBinding.setHandler(handler);
                            // Applies the new data and handler right away, before the list adapter
                            // is set.
                            mBinding.executePendingBindings();
                            // A new adapter is built on every load, with the same handler as the
                            // binding.
                            mBinding.additionalAddressRv.setAdapter(new AdditionalAddressAdapter(getContext(), addressBook.getAdditionalAddresses(), handler));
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
