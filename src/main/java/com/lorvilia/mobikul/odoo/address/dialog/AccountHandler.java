/*
 * Carries out the taps of the account menu and the dashboard. Most actions go through show, which
 * sets the activity's title and replaces the fragment in R.id.container. The others open dialogs,
 * start an e-mail chooser, or sign out over the network. Many methods cast the context to Activity
 * or BaseActivity, so it must be one. The address actions read the AccountData, which only the
 * two-argument constructor supplies; with the one-argument constructor it is null.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.dialog.ChangeDefaultShippingDialog;
import com.lorvilia.mobikul.odoo.dialog.ProfilePictureDialog;
import com.lorvilia.mobikul.odoo.fragment.AccountInfoFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressEditorFragment;
import com.lorvilia.mobikul.odoo.fragment.DashboardFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderListFragment;
import com.lorvilia.mobikul.odoo.fragment.ProfileFragment;
import com.lorvilia.mobikul.odoo.fragment.WishlistFragment;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.helper.ImageTypes;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Rows of the account menu (fragment_account) and links of the dashboard (fragment_dashboard).
 * The context is the CustomerBaseActivity, whose container shows the screens opened here; the
 * dashboard's handler also holds its AccountData.
 */
public class AccountHandler {
    private final Context mContext;
    /**
     * Null when built with the context alone; changeShippingAddress, editShippingAddress and
     * editBillingAddress depend on it.
     */
    private final AccountData mData;

    public AccountHandler(Context context) {
        this(context, null);
    }

    public AccountHandler(Context context, AccountData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Sets the title first, then swaps the fragment, tagging it with the fragment's simple class
     * name, e.g. "OrderListFragment" for viewAllOrder.
     */
    private void show(int titleId, androidx.fragment.app.Fragment fragment) {
        ((Activity) mContext).setTitle(mContext.getString(titleId));
        FragmentHelper.replaceFragment(R.id.container, mContext, fragment, fragment.getClass().getSimpleName(), true, false);
    }

    public void showDashboard() {
        show(R.string.dashboard, DashboardFragment.newInstance());
    }

    public void showAccountInfo() {
        show(R.string.account_info, AccountInfoFragment.newInstance());
    }

    /**
     * Leads to the same AccountInfoFragment as showAccountInfo; no separate editor screen is
     * opened here.
     */
    public void editAccountInfo() {
        showAccountInfo();
    }

    public void viewAddressBook() {
        show(R.string.address_book, AddressBookFragment.newInstance());
    }

    public void viewAllOrder() {
        show(R.string.my_orders, OrderListFragment.newInstance());
    }

    public void viewWishlist() {
        show(R.string.wishlist, WishlistFragment.newInstance());
    }

    /** Opens the default shipping address's choice, over the dashboard's addresses. */
    public void changeShippingAddress() {
        // Needs a BaseActivity for its fragment manager; the dialog is tagged with its own class
        // name.
        ChangeDefaultShippingDialog.newInstance(mData).show(((BaseActivity) mContext).mSupportFragmentManager, ChangeDefaultShippingDialog.class.getSimpleName());
    }

    public void editShippingAddress() {
        // The editor gets the shipping URL from the account data, the same title string the
        // activity shows, and the shipping type; editBillingAddress differs only in its URL, title
        // and type.
        show(R.string.edit_shipping_address, AddressEditorFragment.newInstance(mData.getShippingAddressUrl(),
                mContext.getString(R.string.edit_shipping_address), AddressEditorFragment.Type.TYPE_SHIPPING));
    }

    public void editBillingAddress() {
        show(R.string.edit_billing_address, AddressEditorFragment.newInstance(mData.getBillingAddressUrl(),
                mContext.getString(R.string.edit_billing_address), AddressEditorFragment.Type.TYPE_BILLING));
    }

    /**
     * Shows the customer's profile picture (isRequestForProfileImage) in the profile picture
     * dialog, titled with the customer's name, or else the profile banner.
     */
    public void changeProfileImage(boolean isRequestForProfileImage) {
        if (isRequestForProfileImage) {
            ProfilePictureDialog dialog = new ProfilePictureDialog();
            // showNow commits the fragment at once, so getDialog on the next line returns the
            // created dialog; show would only schedule it.
            dialog.showNow(((BaseActivity) mContext).mSupportFragmentManager, ProfilePictureDialog.class.getSimpleName());
            dialog.getDialog().setTitle(CustomerDataHelper.getCustomerName(mContext));
        } else {
            // The banner case needs no fragment: it uses a plain Dialog whose whole content is one
            // ImageView.
            Dialog dialog = new Dialog(mContext);
            dialog.setTitle(mContext.getString(R.string.profile_banner));
            ImageView banner = new ImageView(mContext);
            // Lets the image view resize to the picture's aspect ratio, so a wide banner is not
            // padded out.
            banner.setAdjustViewBounds(true);
            dialog.setContentView(banner);
            // The image loads into the view already set as the dialog's content and is cached on
            // disk with Glide's ALL strategy, at banner size.
            BindingAdapters.setImageUrl(banner, CustomerDataHelper.getCustomerBannerImage(mContext), null, DiskCacheStrategy.ALL,
                    true, ImageTypes.ImageSize.BANNER_SIZE_GENERIC);
            dialog.show();
        }
    }

    /** Tells the shop server, then forgets the stored customer and opens sign-in. */
    public void signOut() {
        AddressBookApi.signOut(mContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog appears as soon as the request is subscribed, before
                        // any answer arrives.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        super.onNext(response);
                        DialogHelper.dismiss(mContext);
                        // Stored customer data is cleared only once an answer reaches onNext. The
                        // sign-in activity learns which activity called it through
                        // CALLING_ACTIVITY, and finish removes the current activity so back does
                        // not return to it.
                        CustomerDataHelper.clearCustomerData(mContext);
                        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                        intent.putExtra("CALLING_ACTIVITY", ((Activity) mContext).getClass().getSimpleName());
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                });
    }

    /** Seller rows (shown only in a marketplace, to a seller): the screens of this build that fit. */
    public void showSellerDashboard() {
        // Sellers see the customer dashboard; no separate seller dashboard is opened here.
        showDashboard();
    }

    public void showSellerProfile() {
        show(R.string.seller_profile, ProfileFragment.newInstance());
    }

    public void getSellerOrders() {
        // Reuses the customer's order list.
        viewAllOrder();
    }

    /** Writes to the shop's admin by e-mail, with the customer's mail app. */
    public void askToAdmin() {
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps. Only the subject is
        // filled in, and the chooser appears every time rather than remembering a default.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.ask_to_admin_subject));
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.ask_to_admin)));
    }
}
