/*
 * Lets the user pick a default shipping address from the addresses in an AccountData. The factory
 * puts both the address list and the whole AccountData into the arguments. onCreateView rebuilds
 * one radio button per address from that list, then hands the AccountData to a
 * ChangeDefaultShipping handler bound to the layout.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ChangeDefaultShippingBinding;
import com.lorvilia.mobikul.odoo.address.dialog.ChangeDefaultShipping;
import com.lorvilia.mobikul.odoo.helper.DisplayUtils;
import com.lorvilia.mobikul.odoo.model.customer.address.Address;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;

import java.util.ArrayList;
import java.util.List;

public class ChangeDefaultShippingDialog extends BaseDialogFragment {
    public ChangeDefaultShippingBinding mBinding;
    private static final String TAG = "ChangeDefaultShippingDi";

    /**
     * Sets the untitled style before the dialog is shown. It stores the addresses under
     * "ADDRESSES" and the full data under "DASHBOARD_DATA" for onCreateView to read back.
     */
    public static ChangeDefaultShippingDialog newInstance(AccountData dashboardData) {
        ChangeDefaultShippingDialog dialog = new ChangeDefaultShippingDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle bundle = new Bundle();
        // The cast needs getAddresses() to return an ArrayList of Parcelable items at runtime; any
        // other List type throws ClassCastException here.
        bundle.putParcelableArrayList("ADDRESSES", (ArrayList<? extends Parcelable>) dashboardData.getAddresses());
        bundle.putParcelable("DASHBOARD_DATA", dashboardData);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_default_shipping, container, false);

        // Null when no list was stored; the whole block is then skipped, so no buttons are added
        // and no handler is bound.
        List<Address> addresses = getArguments().getParcelableArrayList("ADDRESSES");

        if (addresses != null) {
            // One radio button per address, separated by horizontal dividers
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);

                RadioButton radioButton = new AppCompatRadioButton(getContext());
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT));
                radioButton.setPadding(DisplayUtils.dpToPx(getContext(), 8), DisplayUtils.dpToPx(getContext(), 8), DisplayUtils.dpToPx(getContext(), 8), DisplayUtils.dpToPx(getContext(), 8));
                radioButton.setText(address.getDisplayName());
                // The view id equals the address's list index, so a checked id maps straight back
                // to addresses.get(id).
                radioButton.setId(i);

                radioButton.setTag(address.getUrl());
                // Index 1, the second address, starts checked. With only one address, nothing is
                // checked.
                if (i == 1) {
                    radioButton.setChecked(true);
                }
                mBinding.selectShippingRg.addView(radioButton);
                // Dividers go only between buttons. For example, three addresses give three
                // buttons and two dividers, and the last button has none after it.
                if (i < addresses.size() - 1) {
                    DataBindingUtil.inflate(inflater, R.layout.divider_horizontal, mBinding.selectShippingRg, true);
                }
            }
            // The handler gets the same AccountData that newInstance stored, read back from the
            // arguments.
            mBinding.setHandler(new ChangeDefaultShipping(getContext(), getArguments().getParcelable("DASHBOARD_DATA")));
        }
        return mBinding.getRoot();
    }
}
