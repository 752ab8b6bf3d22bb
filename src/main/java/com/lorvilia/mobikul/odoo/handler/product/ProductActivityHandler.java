/*
 * Carries out the product page's buttons for one ProductData. Wishlist toggling and adding to the
 * bag go to the server through AddressBookApi on an io thread and come back on the main thread.
 * Quantity, sharing and reviews stay on the device. The quantity chosen in ChangeQtyDialogFragment
 * is written into ProductData and read back by addToCart, so a changed amount is only sent after
 * changeQty has set it. Both server calls follow one pattern: progress dialog on subscribe,
 * dismiss on the answer, then access-denied, failure or success handling.
 */
package com.lorvilia.mobikul.odoo.handler.product;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.AppConfig;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.dialog.ChangeQtyDialogFragment;
import com.lorvilia.mobikul.odoo.dialog.ProductAddedToBagDialogFragment;
import com.lorvilia.mobikul.odoo.fragment.ProductReviewFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.model.product.AddToBagResponse;
import com.lorvilia.mobikul.odoo.model.product.ProductData;
import com.lorvilia.mobikul.odoo.model.product.WishlistToggleResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The product page's actions (the context is its BaseActivity): the quantity, add to bag (or buy
 * now), the wishlist, sharing the product's page and its reviews.
 */
public class ProductActivityHandler {
    private final Context mContext;
    /**
     * This handler changes this object: the wishlist answer and the quantity dialog write into it,
     * and addToCart reads the quantity back.
     */
    private final ProductData mData;

    public ProductActivityHandler(Context context, ProductData data) {
        mContext = context;
        mData = data;
    }

    /** Adds or removes the product from the customer's wishlist; the icon follows. */
    public void onClickWishlistIcon(View view) {
        // getProductId is sent here and in addToCart, whereas sharing and reviews use
        // getTemplateId.
        AddressBookApi.toggleWishlist(mContext, mData.getProductId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WishlistToggleResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(WishlistToggleResponse response) {
                        super.onNext(response);
                        DialogHelper.dismiss(mContext);
                        // The progress dialog is already dismissed above, so each branch shows at
                        // most one new dialog.
                        if (response.isAccessDenied()) {
                            showAccessDenied();
                        } else if (response.isSuccess()) {
                            // The new state is taken from the server's answer, not flipped
                            // locally.
                            mData.setAddedToWishlist(response.isAddedToWishlist());
                        } else {
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.wishlist), response.getMessage());
                        }
                    }

                    // onNext has closed the progress dialog; its message, if any, stays shown.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Shares the product's page on the shop's site, through the apps the customer picks. */
    public void shareProduct() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mData.getName());
        // Example: a template id of 42 gives the link BASE_URL + "shop/product/42". The product
        // name and that link are the two format arguments of product_share_text.
        intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.product_share_text, mData.getName(),
                AppConfig.BASE_URL + "shop/product/" + mData.getTemplateId()));
        // createChooser makes the system show the app picker every time instead of using a default
        // app.
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.product_share_via)));
    }

    /** Opens the product's reviews over the page. */
    public void getAllReviews() {
        // Reviews are keyed by template id. ReviewHandler later finds this fragment by the same
        // simple-name tag and reloads it after a new review.
        FragmentHelper.addFragment(R.id.container, mContext, ProductReviewFragment.newInstance(mData.getTemplateId()),
                ProductReviewFragment.class.getSimpleName(), true, true);
    }

    /** Lets the customer choose how many units to add to the bag. */
    public void changeQty() {
        // The dialog starts from the current quantity, and it passes the chosen amount to
        // mData::setQuantity.
        ChangeQtyDialogFragment.newInstance(mData.getQuantity(), mData::setQuantity)
                .show(((BaseActivity) mContext).mSupportFragmentManager, ChangeQtyDialogFragment.TAG);
    }

    /**
     * Adds the chosen quantity to the bag; then buy now opens the bag, otherwise a dialog tells the
     * product was added.
     */
    public void addToCart(boolean isBuyNow) {
        // Sends the quantity ProductData holds right now, which is the initial one unless
        // changeQty's dialog set another.
        AddressBookApi.addToBag(mContext, mData.getProductId(), mData.getQuantity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddToBagResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(AddToBagResponse response) {
                        super.onNext(response);
                        DialogHelper.dismiss(mContext);
                        if (response.isAccessDenied()) {
                            showAccessDenied();
                        } else if (!response.isSuccess()) {
                            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.bag), response.getMessage());
                        } else if (isBuyNow) {
                            mContext.startActivity(new Intent(mContext, BagActivity.class));
                        } else {
                            ProductAddedToBagDialogFragment.newInstance(mData.getName())
                                    .show(((BaseActivity) mContext).mSupportFragmentManager, ProductAddedToBagDialogFragment.TAG);
                        }
                    }

                    // onNext has closed the progress dialog; its message, if any, stays shown.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The seller's row shows only in a marketplace, which this shop is not: it has no seller page to open. */
    public void onClickSellerName(String marketplaceSellerId) {
    }

    /**
     * When the warning is confirmed, stored customer data is cleared and sign-in opens with this
     * activity's class name as CALLING_ACTIVITY.
     */
    private void showAccessDenied() {
        DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                CustomerDataHelper.clearCustomerData(mContext);
                Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                mContext.startActivity(intent);
            }
        });
    }
}
