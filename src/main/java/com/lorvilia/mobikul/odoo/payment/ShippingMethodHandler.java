/*
 * Guards the move from the shipping method step to the payment method step. It finds the shipping
 * method fragment by its class-name tag in the activity's fragment manager and continues only when
 * a radio button in that fragment's group is checked. The chosen method itself is not read or sent
 * here.
 */
package com.lorvilia.mobikul.odoo.payment;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.odoo.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Continue of the shipping method step: with a method chosen, the payment method step follows.
 * The context is the CheckoutActivity.
 */
public class ShippingMethodHandler {

    private final Context mContext;

    public ShippingMethodHandler(Context context) {
        mContext = context;
    }

    public void onClickContinue() {
        // The tag matches the one BillingShippingHandler uses when it adds the fragment, so the
        // lookup finds it while that step is showing.
        ShippingMethodFragment shippingMethodFragment = (ShippingMethodFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(ShippingMethodFragment.class.getSimpleName());
        // A missing fragment and a group with nothing checked, where RadioGroup reports -1, are
        // both treated as no choice made.
        if (shippingMethodFragment == null || shippingMethodFragment.mBinding.shippingMethodRg.getCheckedRadioButtonId() == -1) {
            SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_no_shipping_method_chosen), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
            return;
        }
        FragmentHelper.addFragment(R.id.container, mContext, PaymentMethodFragment.newInstance(), PaymentMethodFragment.class.getSimpleName(), true, true);
    }
}
