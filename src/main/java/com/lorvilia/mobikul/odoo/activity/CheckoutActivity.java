/*
 * Opens checkout by placing its first step, the billing and shipping address fragment, into the
 * container of activity_checkout under its simple class name.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ActivityCheckoutBinding;
import com.lorvilia.mobikul.odoo.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

/**
 * Checkout: its steps (billing and shipping address, shipping method, payment method, order
 * review) are added one over the other to the container, each tagged with its class's simple
 * name, so that PaymentSaver finds the earlier steps' choices.
 */
public class CheckoutActivity extends BaseActivity {

    public ActivityCheckoutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        setTitle(getString(R.string.checkout_title));
        // After recreation the fragment manager restores the steps on its own; adding the first
        // step again would stack a duplicate over the restored ones.
        if (savedInstanceState == null) {
            FragmentHelper.addFragment(R.id.container, this, BillingShippingFragment.newInstance(), BillingShippingFragment.class.getSimpleName(), false, false);
        }
    }
}
