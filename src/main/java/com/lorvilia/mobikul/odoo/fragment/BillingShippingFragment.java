/*
 * Loads the customer's address book for the billing and shipping step and fills the screen from
 * it. The request starts when the activity is created, and its result is handled in one of three
 * branches. If access is denied, stored customer data is cleared and sign-in opens. If the first
 * address is empty, a dialog offers to add a billing address or leave. Otherwise the binding, the
 * shipping spinner and a BillingShippingHandler are set up, which needs the mBinding set in
 * onCreateView.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.BillingShippingBinding;
import com.lorvilia.mobikul.odoo.payment.BillingShippingHandler;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;
import com.lorvilia.mobikul.odoo.model.request.AddressBookRequest;

public class BillingShippingFragment extends BaseFragment {

    public BillingShippingBinding mBinding;

    public static BillingShippingFragment newInstance() {
        return new BillingShippingFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Network work runs on the IO scheduler, and the callbacks below run on the main thread,
        // where views and dialogs may be touched.
        AddressBookApi.getAddressBookData(getContext(), new AddressBookRequest(0, 0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddressBook>(getContext()) {

                    // This is the cancel path of the missing-address dialog: it closes the dialog
                    // and ends the whole host activity, leaving this step.
                    private void dismissAndFinishActivity(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        getActivity().finish();
                    }

                    // This is the confirm path: it swaps the container's content for an address
                    // editor on the first address in the book, opened with its url, a billing
                    // title and the billing checkout type.
                    private void openBillingAddressEditor(AddressBook addressBook, SweetAlertDialog sweetAlertDialog) {
                        FragmentHelper.replaceFragment(R.id.container, getContext(),
                                AddressEditorFragment.newInstance(String.valueOf(addressBook.getAddresses().get(0).getUrl()),
                                        getContext().getString(R.string.edit_billing_address), AddressEditorFragment.Type.TYPE_BILLING_CHECKOUT),
                                AddressEditorFragment.class.getSimpleName(), true, false);
                        sweetAlertDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddressBook addressBook) {
                        super.onNext(addressBook);
                        // This check runs first, so an access-denied reply never reaches the
                        // checks below that read index 0 of the address list.
                        if (addressBook.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(getContext(), getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sAlertDialog) {
                                    sAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(getContext());
                                    Intent intent = new Intent(getContext(), SignInSignUpActivity.class);
                                    // Tells the sign-in screen, by simple class name, which
                                    // activity opened it.
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else if (addressBook.getAddresses().get(0).getDisplayName().replaceAll("\\n", "").trim().isEmpty()) {
                            // No billing address yet: offer to add one or leave the screen
                            BaseActivity baseActivity = (BaseActivity) getContext();
                            // The dialog is kept in the activity's mSweetAlertDialog field rather
                            // than a local, so the activity holds the reference.
                            baseActivity.mSweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
                            baseActivity.mSweetAlertDialog.setTitleText(getContext().getString(R.string.error_default_address_not_found));
                            baseActivity.mSweetAlertDialog.setContentText(getContext().getString(R.string.question_add_new_address_to_place_order));
                            baseActivity.mSweetAlertDialog.setConfirmText(getContext().getString(R.string.ok));
                            baseActivity.mSweetAlertDialog.setConfirmClickListener(sweetAlertDialog -> openBillingAddressEditor(addressBook, sweetAlertDialog));
                            baseActivity.mSweetAlertDialog.setCancelClickListener(sweetAlertDialog -> dismissAndFinishActivity(sweetAlertDialog));
                            baseActivity.mSweetAlertDialog.show();
                            // Turns on the cancel button that triggers the cancel listener set
                            // above.
                            baseActivity.mSweetAlertDialog.showCancelButton(true);
                        } else {
                            addressBook.setContext(getContext());
                            mBinding.setData(addressBook);
                            // Spinner entries come from getAddressesNames() in list order, and
                            // both the item and dropdown views use the multi-line layout.
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_multiline_dropdown_item, addressBook.getAddressesNames());
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_multiline_dropdown_item);
                            mBinding.shippingAddressSpinner.setAdapter(spinnerArrayAdapter);
                            // With more than one address, position 1 is preselected, so a book of
                            // billing plus home opens on home. With only the billing address, the
                            // spinner stays at position 0.
                            if (addressBook.getAddresses().size() > 1) {
                                mBinding.shippingAddressSpinner.setSelection(1);
                            }
                            // The handler is attached last, once the data and the spinner are in
                            // place.
                            mBinding.setHandler(new BillingShippingHandler(getContext(), addressBook));
                        }
                    }
                })
        ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_shipping, container, false);
        return mBinding.getRoot();
    }
}
