/*
 * The Application subclass; its one added method gives callers the class of the product screen.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Application;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;

/**
 * The app's Application: names the activity that shows a product.
 */
public class OdooApplication extends Application {
    public Class<?> getProductActivity() {
        // Returns the class object itself, not an instance.
        return ProductActivity.class;
    }
}
