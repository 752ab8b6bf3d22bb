/*
 * Sends an add-to-cart event to Firebase Analytics, with the product's id and name as the standard
 * item parameters.
 */
package com.lorvilia.mobikul.odoo.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's analytics events to Firebase Analytics.
 */
public class AnalyticsHelper {

    /**
     * Each call gets the FirebaseAnalytics instance for the given context and logs one ADD_TO_CART
     * event.
     */
    public static void logAddToCartEvent(Context context, String productId, String productName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }
}
