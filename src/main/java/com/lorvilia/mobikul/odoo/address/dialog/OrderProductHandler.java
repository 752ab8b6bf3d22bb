/*
 * Starts the product screen for an order line. The activity class comes from OdooApplication, and
 * the line's template id and product name go along as the PRODUCT_ID and PRODUCT_NAME extras.
 */
package com.lorvilia.mobikul.odoo.address.dialog;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderProductData;

/**
 * A tap on an order line opens its product's page.
 */
public class OrderProductHandler {
    private final Context mContext;
    private final OrderProductData mData;

    public OrderProductHandler(Context context, OrderProductData data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        // The application context must be an OdooApplication, or the cast fails.
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getProductName());
        mContext.startActivity(intent);
    }
}
