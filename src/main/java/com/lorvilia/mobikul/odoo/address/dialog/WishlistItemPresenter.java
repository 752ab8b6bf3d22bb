/*
 * Runs the actions a user can take on one wishlist item: moving it to the cart, deleting it after
 * a confirmation, and opening its product screen. Both server calls run on the io scheduler and
 * report back on the main thread through an ApiObserver. An access-denied response clears the
 * stored customer data and sends the user to sign-in. On success, the wishlist fragment is
 * refreshed by calling its onResume directly, and the server's message is shown.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.custom.StyledToast;
import com.lorvilia.mobikul.odoo.firebase.AnalyticsHelper;
import com.lorvilia.mobikul.odoo.fragment.WishlistFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.odoo.model.request.WishlistItemRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WishlistItemPresenter {

    private final Context mContext;
    private final WishlistItemData mData;

    /**
     * The context is later cast to BaseActivity on access-denied paths and to CustomerBaseActivity
     * on success paths, so it must be an activity of both types for those branches to work.
     */
    public WishlistItemPresenter(Context context, WishlistItemData data) {
        mContext = context;
        mData = data;
    }

    public void addProductToBag() {

        // subscribeOn(io) keeps the network request off the UI thread, and observeOn(mainThread)
        // lets the callbacks show dialogs and touch fragments safely.
        AddressBookApi.wishlistToCart(mContext, new WishlistItemRequest(mData.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ApiResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The progress dialog appears as soon as the subscription starts, before any
                // response arrives.
                DialogHelper.showDefaultProgressDialog(mContext);
            }

            @Override
            public void onNext(ApiResponse apiResponse) {
                super.onNext(apiResponse);
                // Access denial is checked before success. When the warning is dismissed, the
                // stored customer data is cleared and sign-in opens, with the current activity's
                // simple class name passed as CALLING_ACTIVITY.
                if (apiResponse.isAccessDenied()) {
                    DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), (SweetAlertDialog sDialog) -> {
                        sDialog.dismiss();
                        CustomerDataHelper.clearCustomerData(mContext);
                        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                        intent.putExtra("CALLING_ACTIVITY", ((BaseActivity) mContext).getClass().getSimpleName());
                        mContext.startActivity(intent);
                    });
                } else {
                    // The add-to-cart analytics event is logged for every response that is not
                    // access-denied, including ones where the server reports failure.
                    AnalyticsHelper.logAddToCartEvent(mContext, mData.getProductId(), mData.getName());
                    // On success, the fragment is looked up by the WishlistFragment simple class
                    // name. findFragmentByTag returns null if no fragment has that tag, so the
                    // wishlist fragment must be attached for the refresh to work.
                    if (apiResponse.isSuccess()) {
                        ((CustomerBaseActivity) mContext).getSupportFragmentManager().findFragmentByTag(WishlistFragment.class.getSimpleName()).onResume();
                        DialogHelper.showDefaultSuccessOneLinerDialog(mContext, apiResponse.getMessage());
                    } else {
                        DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.add_to_bag), apiResponse.getMessage());
                    }
                }
            }

            // This empty override replaces ApiObserver's onComplete without calling super.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Nothing is sent until the user confirms. Only the confirm click dismisses the prompt, shows
     * progress and requests deletion by the item's id.
     */
    public void deleteProduct() {
        DialogHelper.showDefaultWarningDialogWithDismissListener(mContext,
                mContext.getString(R.string.msg_are_you_sure),
                mContext.getString(R.string.ques_want_to_delete_this_product),
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        DialogHelper.showDefaultProgressDialog(mContext);
                        AddressBookApi.deleteWishlistItem(mContext, mData.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ApiResponse>(mContext) {
                            @Override
                            public void onNext(ApiResponse apiResponse) {
                                super.onNext(apiResponse);
                                // The progress dialog is dismissed before branching, so it closes
                                // whether the response is denied, successful or failed.
                                DialogHelper.dismiss(mContext);
                                if (apiResponse.isAccessDenied()) {
                                    DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), (SweetAlertDialog sDialog) -> {
                                        sDialog.dismiss();
                                        CustomerDataHelper.clearCustomerData(mContext);
                                        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                                        intent.putExtra("CALLING_ACTIVITY", ((BaseActivity) mContext).getClass().getSimpleName());
                                        mContext.startActivity(intent);
                                    });
                                } else if (apiResponse.isSuccess()) {
                                    ((CustomerBaseActivity) mContext).getSupportFragmentManager().findFragmentByTag(WishlistFragment.class.getSimpleName()).onResume();
                                    // After the wishlist reloads, the server's message is shown as
                                    // a short styled toast.
                                    StyledToast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_SHORT, R.style.GenericStyleableToast).show();
                                } else {
                                    // On a failure, the warning is titled with the product name
                                    // and shows the server's message.
                                    DialogHelper.showDefaultWarningDialog(mContext, mData.getName(), apiResponse.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });
    }

    /**
     * The product activity class comes from the OdooApplication. The item's template id, not its
     * wishlist id, is passed as PRODUCT_ID, along with the product name.
     */
    public void viewProduct() {
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }
}
