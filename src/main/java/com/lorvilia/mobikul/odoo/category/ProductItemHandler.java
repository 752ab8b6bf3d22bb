/*
 * Gives a product row the same actions as its product page: each tap builds a fresh ProductHandler
 * or ProductActivityHandler with this row's ProductData. The wishlist tap passes the tapped view
 * on to that handler.
 */
package com.lorvilia.mobikul.odoo.category;

import android.content.Context;
import android.view.View;

import com.lorvilia.mobikul.odoo.handler.product.ProductHandler;
import com.lorvilia.mobikul.odoo.handler.product.ProductActivityHandler;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Handles a product of a list (grid or catalogue row): opens its page, or adds it to or removes it
 * from the wishlist (the row's icon follows), as the product page does.
 */
public class ProductItemHandler {
    private final Context mContext;
    private final ProductData mData;

    public ProductItemHandler(Context context, ProductData data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        new ProductHandler(mContext).clickOnProduct(mData);
    }

    public void onClickWishlistIcon(View view) {
        new ProductActivityHandler(mContext, mData).onClickWishlistIcon(view);
    }
}
