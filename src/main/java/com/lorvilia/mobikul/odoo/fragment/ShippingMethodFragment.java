/*
 * Shows the available shipping methods as radio choices and reveals a method's description only
 * while that method is checked. The list travels in the fragment arguments from newInstance,
 * onCreateView inflates the binding, and onActivityCreated then builds one radio button per
 * method, plus a hidden description view when the method has one. Views are linked by tags: the
 * button carries the method id, and the description carries the id plus a fixed suffix. The check
 * listener uses these tags to show one description and hide the rest.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.FragmentShippingMethodBinding;
import com.lorvilia.mobikul.odoo.payment.ShippingMethodHandler;
import com.lorvilia.mobikul.odoo.model.checkout.ShippingMethod;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodFragment extends BaseFragment {

    // Suffix of the tag that marks a shipping method's description view
    private static final String TAG_EXTRA_INFO = "TAG_EXTRA_INFO";

    /**
     * Set in onCreateView and used in onActivityCreated, so it must be inflated before the radio
     * group is filled.
     */
    public FragmentShippingMethodBinding mBinding;

    public static ShippingMethodFragment newInstance(List<ShippingMethod> activeShippingData) {
        Bundle args = new Bundle();
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("ACTIVE_SHIPPING_DATA", (ArrayList<? extends Parcelable>) activeShippingData);
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null arguments mean no buttons, no listener and no handler are set.
        final ArrayList<ShippingMethod> data = getArguments().getParcelableArrayList("ACTIVE_SHIPPING_DATA");
        if(data != null) {
            for (ShippingMethod shippingData : data) {
                final RadioButton radioButton = new RadioButton(getContext());
                // The label is the method name followed by its price in brackets, e.g. "Standard
                // (5.0)" for name Standard and price 5.0.
                radioButton.setText(String.format("%s (%s)", shippingData.getName(), shippingData.getPrice()));
                radioButton.setTag(shippingData.getId());
                mBinding.shippingMethodRg.addView(radioButton);
                if(!shippingData.getDescription().isEmpty()) {
                    TextView view = new AppCompatTextView(getContext());
                    view.setText(shippingData.getDescription());
                    // For method id 3 the tag is "3TAG_EXTRA_INFO", which the check listener
                    // rebuilds to find this view.
                    view.setTag(shippingData.getId() + TAG_EXTRA_INFO);
                    view.setVisibility(View.GONE);
                    mBinding.shippingMethodRg.addView(view);
                }
            }
            // On each check, the checked button's tag plus the suffix names the one description to
            // show; every other existing description is hidden. Methods without a description have
            // no tagged view and are skipped by the null test.
            mBinding.shippingMethodRg.setOnCheckedChangeListener((group, checkedId) -> {
                String tagName = group.findViewById(checkedId).getTag().toString();
                String tagNameInfo = tagName + TAG_EXTRA_INFO;
                for(ShippingMethod shippingData : data) {
                    String tag = shippingData.getId() + TAG_EXTRA_INFO;
                    if(group.findViewWithTag(tag) != null) {
                        if(tag.equals(tagNameInfo)) {
                            group.findViewWithTag(tag).setVisibility(View.VISIBLE);
                        } else {
                            group.findViewWithTag(tag).setVisibility(View.GONE);
                        }
                    }
                }
            });

            mBinding.setHandler(new ShippingMethodHandler(getContext()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false);
        return mBinding.getRoot();
    }
}
