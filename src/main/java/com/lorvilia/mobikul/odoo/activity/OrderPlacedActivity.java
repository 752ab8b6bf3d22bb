/*
 * Shows the result of a placed order. The order's name and its URL come from the two intent extras
 * defined here. The name is bound into the layout, and the URL goes to OrderPlacedHandler for the
 * layout's buttons.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.OrderPlacedActivityBinding;
import com.lorvilia.mobikul.odoo.payment.OrderPlacedHandler;

/**
 * Shown when checkout has placed an order: the order's name, its details on request, and the way
 * back to shopping.
 */
public class OrderPlacedActivity extends BaseActivity {

    /**
     * Both keys are read once in onCreate; PaymentWebViewActivity fills them from the payment
     * status response.
     */
    public static final String BUNDLE_KEY_ORDER_NAME = "BUNDLE_KEY_ORDER_NAME";
    public static final String BUNDLE_KEY_ORDER_URL = "BUNDLE_KEY_ORDER_URL";

    public OrderPlacedActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed);
        setSupportActionBar(mBinding.toolbar);
        setTitle(getString(R.string.checkout_order_placed));
        // An intent without this extra binds null as the order name.
        mBinding.setOrderName(getIntent().getStringExtra(BUNDLE_KEY_ORDER_NAME));
        mBinding.setHandler(new OrderPlacedHandler(this, getIntent().getStringExtra(BUNDLE_KEY_ORDER_URL)));
    }
}
