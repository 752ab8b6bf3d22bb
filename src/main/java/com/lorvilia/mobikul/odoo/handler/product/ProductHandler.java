/*
 * Opens the product screen for a tapped product card, using the activity class the application
 * object supplies. The template id goes as PRODUCT_ID and the name as PRODUCT_NAME, the same
 * extras SearchHandler sends for a suggestion.
 */
package com.lorvilia.mobikul.odoo.handler.product;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Handles the tap on a product card (an alternative product): opens that product's page.
 */
public class ProductHandler {
    private final Context mContext;

    public ProductHandler(Context context) {
        mContext = context;
    }

    public void clickOnProduct(ProductData productData) {
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", productData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", productData.getName());
        mContext.startActivity(intent);
    }
}
