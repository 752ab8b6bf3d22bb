/*
 * Asks for the seller profile and its details at the same time, joins the two replies into one and
 * writes them as text in a plain TextView. Observable.zip waits for one reply from each request
 * and passes both to ProfileMerger. onNext then reads that single value as a ProfileResponse
 * carrying its details, which is what mergeProfileDetails produces. A refusal in either reply
 * leads to sign-in, and a failed profile shows its message in place of the profile text.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.customer.ProfileDetails;
import com.lorvilia.mobikul.odoo.model.response.profile.ProfileResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The seller's profile (a marketplace screen, opened from the account menu's seller rows): the
 * profile and its details are asked for together and merged (ProfileMerger), then shown as text.
 */
public class ProfileFragment extends BaseFragment {
    /**
     * Built in code, not inflated; the reply writes its text here.
     */
    private TextView mProfileView;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /** Puts the profile's details into the profile. */
    static void mergeProfileDetails(ProfileResponse profileResponse, ProfileDetails profileDetails) {
        profileResponse.setProfileDetails(profileDetails);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProfileView = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        mProfileView.setPadding(padding, padding, padding, padding);
        return mProfileView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.seller_profile));
        // zip emits only when both requests have replied, so if either fails or never replies,
        // onNext is not called; the combined value's type is Object, hence the cast below.
        Observable.zip(AddressBookApi.getSellerProfile(getContext()), AddressBookApi.getSellerProfileDetails(getContext()), ProfileMerger.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>(getContext()) {
                    @Override
                    public void onNext(Object response) {
                        super.onNext(response);
                        ProfileResponse profileResponse = (ProfileResponse) response;
                        ProfileDetails profileDetails = profileResponse.getProfileDetails();
                        // Either reply refusing the session is enough to take the sign-in path.
                        if (profileResponse.isAccessDenied() || profileDetails.isAccessDenied()) {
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
                        } else if (!profileResponse.isSuccess()) {
                            // Only the profile's success flag decides between showing its message
                            // and showing the full text.
                            mProfileView.setText(profileResponse.getMessage());
                        } else {
                            // The format string receives name, e-mail, address and order count in
                            // that order, so its placeholders must follow it.
                            mProfileView.setText(getString(R.string.seller_profile_x, profileResponse.getName(), profileResponse.getEmail(),
                                    profileDetails.getAddress(), profileDetails.getOrderCount()));
                        }
                    }
                });
    }
}
