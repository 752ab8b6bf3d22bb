/*
 * Builds the payment choice from the server's list of acquirers. onCreateView inflates the layout
 * first, then onActivityCreated requests the acquirers off the main thread. On success, one radio
 * button per acquirer is added to the group and a PaymentSaver is bound as the layout's handler,
 * so the handler only exists once the choices do. A refused session leads to sign-in, and any
 * other failure shows the server's message as a warning snackbar.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.FragmentPaymentMethodBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.checkout.PaymentAcquirer;
import com.lorvilia.mobikul.odoo.model.checkout.PaymentAcquirerResponse;
import com.lorvilia.mobikul.odoo.payment.PaymentSaver;

/**
 * Lists the shop's payment acquirers as radio buttons, each tagged with its identifier, which
 * PaymentSaver sends with the order review request.
 */
public class PaymentMethodFragment extends BaseFragment {

    /**
     * Public, and null until onCreateView; the request's reply adds views through it.
     */
    public FragmentPaymentMethodBinding mBinding;

    public static PaymentMethodFragment newInstance() {
        return new PaymentMethodFragment();
    }

    /**
     * The request is sent here, after onCreateView, because the reply adds views to the binding's
     * radio group.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AddressBookApi.getPaymentAcquirers(getContext())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaymentAcquirerResponse>(getContext()) {
                    @Override
                    public void onNext(PaymentAcquirerResponse paymentAcquirerResponse) {
                        super.onNext(paymentAcquirerResponse);
                        if (paymentAcquirerResponse.isAccessDenied()) {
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
                        } else if (paymentAcquirerResponse.isSuccess()) {
                            // Buttons are appended to whatever the group already holds, in the
                            // order the server lists the acquirers.
                            for (PaymentAcquirer paymentAcquirer : paymentAcquirerResponse.getAcquirers()) {
                                RadioButton radioButton = new RadioButton(getContext());
                                // The label is the name alone when the description is empty,
                                // otherwise two lines; an acquirer named "Cash" with description
                                // "Pay on delivery" reads "Cash" with "Pay on delivery" below it.
                                radioButton.setText(paymentAcquirer.getDescription().isEmpty() ? paymentAcquirer.getName()
                                        : String.format("%s\n%s", paymentAcquirer.getName(), paymentAcquirer.getDescription()));
                                radioButton.setTag(paymentAcquirer.getIdentifier());
                                mBinding.paymentAcquirerRg.addView(radioButton);
                            }
                            mBinding.setHandler(new PaymentSaver(getContext()));
                        } else {
                            // A reply that is neither refused nor successful adds no buttons and
                            // binds no handler; the server's message shows briefly as a warning.
                            SnackbarHelper.getSnackbar(getActivity(), paymentAcquirerResponse.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        }
                    }

                    // Replaces ApiObserver's completion step with nothing, so the finished request
                    // leaves the screen as onNext made it.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        return mBinding.getRoot();
    }
}
