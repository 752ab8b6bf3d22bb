/*
 * Loads the signed-in customer's wishlist from the server and shows it in a list, with the item
 * count in the title. The request runs on an IO thread and its result is handled on the main
 * thread. It is made from onActivityCreated and again from every onResume, so first display sends
 * it twice. An access-denied response shows a warning dialog instead; confirming it clears stored
 * customer data and opens the sign-in screen. Otherwise the binding and a new adapter are
 * refreshed with the returned items.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.adapter.customer.WishlistAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.FragmentWishlistBinding;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;
import com.lorvilia.mobikul.odoo.model.response.wishlist.WishlistResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Fragment to handle user's wishlist
 */

public class WishlistFragment extends BaseFragment {
    private static final String TAG = "WishlistFragment";
    public FragmentWishlistBinding mBinding;

    public static WishlistFragment newInstance() {
        return new WishlistFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Leaves only the cart item visible in the menu while the wishlist is shown.
        KeyboardHelper.hideAllMenuItems(menu);
        KeyboardHelper.showCartMenuItem(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false);
        return mBinding.getRoot();
    }

    private void callApi(){
        AddressBookApi.getWishlist(getContext())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WishlistResponse>(getContext()) {
                    @Override
                    public void onNext(@NonNull final WishlistResponse wishlistData) {
                        super.onNext(wishlistData);
                        // When access is denied, the list, title and adapter are left untouched;
                        // only the dialog appears.
                        if(wishlistData.isAccessDenied()){
                            DialogHelper.showDefaultWarningDialogWithDismissListener(WishlistFragment.this.getContext(), getString(R.string.error_login_failure), getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    CustomerDataHelper.clearCustomerData(WishlistFragment.this.getContext());
                                    Intent intent = new Intent(WishlistFragment.this.getContext(), SignInSignUpActivity.class);
                                    // Passes the simple class name of the hosting activity to the
                                    // sign-in screen.
                                    intent.putExtra("CALLING_ACTIVITY", getActivity().getClass().getSimpleName());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // With three items the title is the wishlist label followed by " (3)".
                            getActivity().setTitle(getString(R.string.wishlist) + " (" +wishlistData.getWishLists().size() + ")");
                            mBinding.setData(wishlistData);
                            // Applies the bound data at once, not on the next frame, before the
                            // adapter is set.
                            mBinding.executePendingBindings();
                            // One divider only, though the list reloads on every resume.
                            if (mBinding.wishlistProductRv.getItemDecorationCount() == 0) {
                                mBinding.wishlistProductRv.addItemDecoration(new DividerItemDecoration(WishlistFragment.this.getContext(), DividerItemDecoration.VERTICAL));
                            }
                            // A new adapter replaces the previous one on each load, so the list
                            // always reflects the latest response.
                            mBinding.wishlistProductRv.setAdapter(new WishlistAdapter(WishlistFragment.this.getContext(), wishlistData.getWishLists()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so changes made elsewhere appear, e.g. an item
        // removed from another screen.
        callApi();
    }
}
