/*
 * Handles the two actions of the order placed screen. One swaps the container's fragment for the
 * order details built from the URL given at construction and retitles the screen. The other
 * returns to CustomerBaseActivity and closes this screen.
 */
package com.lorvilia.mobikul.odoo.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.fragment.OrderDetailsFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

/**
 * Actions of the order placed screen: the placed order's details, or back to the start screen.
 * The context is the OrderPlacedActivity.
 */
public class OrderPlacedHandler {

    private final Context mContext;
    private final String mOrderUrl;

    public OrderPlacedHandler(Context context, String orderUrl) {
        mContext = context;
        mOrderUrl = orderUrl;
    }

    public void viewOrder() {
        ((Activity) mContext).setTitle(mContext.getString(R.string.my_order));
        // Replacing, rather than adding, takes the current fragment out of the container in favour
        // of the order details.
        FragmentHelper.replaceFragment(R.id.container, mContext, OrderDetailsFragment.newInstance(mOrderUrl), OrderDetailsFragment.class.getSimpleName(), true, false);
    }

    public void startShopping() {
        Intent intent = new Intent(mContext, CustomerBaseActivity.class);
        // CLEAR_TOP drops any activities above an existing CustomerBaseActivity in the task.
        // Finishing this activity as well makes sure the order placed screen is gone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }
}
