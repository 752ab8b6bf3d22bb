/*
 * Each bag line gets its own handler holding its BagItemData. Every change request goes through
 * update, which shows progress and sends the request through AddressBookApi on an I/O thread. On
 * success update runs a callback that calls getCartData on the BagActivity, so the list is rebuilt
 * from the server's bag. The casts require the context to be a BagActivity.
 */
package com.lorvilia.mobikul.odoo.bag;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.custom.StyledToast;
import com.lorvilia.mobikul.odoo.dialog.ChangeQtyDialogFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.bag.BagItemData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The actions of one bag line (item_bag): change its quantity, delete it, move it to the
 * wishlist, open its product. The context is the BagActivity, which reloads the bag after a
 * change.
 */
public class BagItemHandler {
    private final Context mContext;
    private final BagItemData mData;

    public BagItemHandler(Context context, BagItemData data) {
        mContext = context;
        mData = data;
    }

    public void changeQty() {
        ChangeQtyDialogFragment.newInstance(mData.getQty(), qty -> {
            // The dialog opens on the current quantity and its callback receives the one chosen;
            // choosing the same number, such as 3 when the line already has 3, sends nothing.
            if (qty != mData.getQty()) {
                update(AddressBookApi.updateCartItemQty(mContext, mData.getLineId(), qty), () -> {
                    // The local quantity changes only after the server accepts the change, so a
                    // refused or failed change leaves the line's data as it was.
                    mData.setQty(qty);
                    ((BagActivity) mContext).getCartData();
                });
            }
        }).show(((BagActivity) mContext).getSupportFragmentManager(), ChangeQtyDialogFragment.TAG);
    }

    public void deleteItem() {
        DialogHelper.showDefaultWarningDialogWithDismissListener(mContext,
                mContext.getString(R.string.msg_are_you_sure),
                mContext.getString(R.string.ques_want_to_delete_this_product),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // The delete request is sent only from the warning dialog's listener, after
                    // that dialog has been dismissed.
                    update(AddressBookApi.deleteCartItem(mContext, mData.getLineId()), () -> ((BagActivity) mContext).getCartData());
                });
    }

    public void addToWishlist() {
        // Moving a line to the wishlist asks for no confirmation; after a success the bag is
        // reloaded, as it is after the other changes.
        update(AddressBookApi.cartItemToWishlist(mContext, mData.getLineId()), () -> ((BagActivity) mContext).getCartData());
    }

    public void viewProduct() {
        // The product screen's class comes from OdooApplication, so the application context must
        // be of that class. The product is identified by the line's template id, not by its line
        // id.
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getProductName());
        mContext.startActivity(intent);
    }

    /**
     * Sends a change of this line with the progress dialog up. On success onSuccess runs and the
     * server's message shows as a toast; a refusal shows it in a warning titled with the product
     * name; access denied sends the customer to sign in.
     */
    private void update(Observable<ApiResponse> request, Runnable onSuccess) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ApiResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                DialogHelper.showDefaultProgressDialog(mContext);
            }

            @Override
            public void onNext(ApiResponse apiResponse) {
                super.onNext(apiResponse);
                DialogHelper.dismiss(mContext);
                // Access denied is tested before success, so such a reply never runs onSuccess.
                // Closing its warning clears the stored customer data and opens sign-in with
                // CALLING_ACTIVITY set to this activity's simple class name, such as BagActivity.
                if (apiResponse.isAccessDenied()) {
                    DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), (SweetAlertDialog sDialog) -> {
                        sDialog.dismiss();
                        CustomerDataHelper.clearCustomerData(mContext);
                        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                        intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                        mContext.startActivity(intent);
                    });
                } else if (apiResponse.isSuccess()) {
                    // onSuccess runs before the toast, so the bag reload has already started while
                    // the server's message is showing.
                    onSuccess.run();
                    StyledToast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_SHORT, R.style.GenericStyleableToast).show();
                } else {
                    DialogHelper.showDefaultWarningDialog(mContext, mData.getProductName(), apiResponse.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
