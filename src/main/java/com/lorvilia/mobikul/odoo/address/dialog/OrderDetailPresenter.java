/*
 * Opens the detail screen for one customer order. The presenter keeps the order and a context.
 * viewOrderDetail sets the activity title and puts an order details fragment, built from the
 * order's URL, into the container view.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.app.Activity;
import android.content.Context;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.fragment.OrderDetailsFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

public class OrderDetailPresenter {

    private final OrderData mOrderData;
    private final Context mContext;

    /**
     * The context must be an Activity, because viewOrderDetail casts it to set the title and would
     * throw ClassCastException otherwise.
     */
    public OrderDetailPresenter(Context context, OrderData orderData) {
        mContext = context;
        mOrderData = orderData;
    }

    public void viewOrderDetail() {
        ((Activity) mContext).setTitle(mContext.getString(R.string.my_order));
        FragmentHelper.replaceFragment(R.id.container, mContext, OrderDetailsFragment.newInstance(mOrderData.getUrl()), OrderDetailsFragment.class.getSimpleName(), true, false);
    }
}
