/*
 * Sends the address editor's form through AddressBookApi and handles the answer on the main
 * thread. saveAddress checks the form, picks the add or update call from the stored URL, and
 * subscribes with an ApiObserver that shows a progress dialog. It then branches on the response:
 * access denied clears the customer data and leads to sign-in, success closes the editor and shows
 * the server's message, and anything else shows a warning. closeEditor depends on the type given
 * at construction, and it needs the Context to be a BaseActivity.
 */
package com.lorvilia.mobikul.odoo.handler.address;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.fragment.AddressEditorFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressFormData;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the address editor's form: nothing is sent while a required field is empty; an address
 * without URL is created, one with a URL updated. Once saved the editor closes (back to the screen
 * that opened it; with TYPE_BILLING_CHECKOUT back to the checkout's billing and shipping step).
 */
public class AddressEditorHandler {
    private final Context mContext;
    /**
     * Null or empty for a new address, otherwise the URL of the address being edited; it decides
     * between add and update.
     */
    private final String mUrl;
    /**
     * Only TYPE_BILLING_CHECKOUT changes how the editor closes; every other type pops one entry.
     */
    private final AddressEditorFragment.Type mType;
    private final AddressFormData mData;

    public AddressEditorHandler(Context context, String url, AddressEditorFragment.Type type, AddressFormData data) {
        mContext = context;
        mUrl = url;
        mType = type;
        mData = data;
    }

    public void saveAddress() {
        // Returns before any network call or dialog, so an invalid form leaves the editor as it
        // is.
        if (!mData.isFormValid()) {
            return;
        }
        // Example: a URL of null or "" goes to addNewAddress, and "/my/address/7" goes to
        // updateAddress with that URL.
        Observable<ApiResponse> request = mUrl == null || mUrl.isEmpty()
                ? AddressBookApi.addNewAddress(mContext, mData)
                : AddressBookApi.updateAddress(mContext, mUrl, mData);
        // The request runs on an io thread and its result comes back on the main thread, where
        // dialogs and fragment transactions must run.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog opens as soon as the request is subscribed. It is
                        // not dismissed until onNext handles the answer.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        super.onNext(response);
                        // Access denied is checked before success. This branch calls no dismiss
                        // before showing its warning, unlike the success branch.
                        if (response.isAccessDenied()) {
                            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // Stored customer data is cleared before sign-in opens.
                                    // CALLING_ACTIVITY carries this screen's class name to the
                                    // sign-in activity.
                                    CustomerDataHelper.clearCustomerData(mContext);
                                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                    intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else if (response.isSuccess()) {
                            // Steps run in order: the progress dialog is dismissed, the editor is
                            // popped, and then the snackbar shows on the activity.
                            DialogHelper.dismiss(mContext);
                            closeEditor();
                            SnackbarHelper.getSnackbar((BaseActivity) mContext, response.getMessage(), Snackbar.LENGTH_SHORT).show();
                        } else {
                            // The server's message becomes the warning text. The editor stays open
                            // with the form as typed, so the customer can try again.
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.error_request_failed), response.getMessage());
                        }
                    }

                    // onNext has closed or replaced the progress dialog; the dialog it shows stays.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void closeEditor() {
        BaseActivity activity = (BaseActivity) mContext;
        // For the checkout type, every back-stack entry down to and including the one named after
        // the editor is popped, and then the title is reset. Other types pop only the top entry.
        if (mType == AddressEditorFragment.Type.TYPE_BILLING_CHECKOUT) {
            // Back to the billing and shipping step, which reloads the address book.
            activity.mSupportFragmentManager.popBackStack(AddressEditorFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            activity.setTitle(mContext.getString(R.string.checkout_title));
        } else {
            activity.mSupportFragmentManager.popBackStack();
        }
    }
}
