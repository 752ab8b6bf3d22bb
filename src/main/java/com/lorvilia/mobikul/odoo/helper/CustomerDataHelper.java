package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The signed-in customer's data and the shop's settings, kept on the device.
 */
public class CustomerDataHelper {
    private static final String PREFS = "CustomerData";
    private static final String GUEST_PREFS = "DeviceData";
    private static final String KEY_SESSION_TOKEN = "sessionToken";
    private static final String KEY_GUEST_ID = "guestId";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The session token the shop server gave at sign-in, or null for a guest. */
    public static String getSessionToken(Context context) {
        return prefs(context).getString(KEY_SESSION_TOKEN, null);
    }

    /** This device's id for a guest's bag, made on first use. */
    public static String getGuestId(Context context) {
        SharedPreferences device = context.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE);
        String guestId = device.getString(KEY_GUEST_ID, null);
        if (guestId == null) {
            guestId = UUID.randomUUID().toString();
            device.edit().putString(KEY_GUEST_ID, guestId).apply();
        }
        return guestId;
    }

    public static boolean isLoggedIn(Context context) {
        return getSessionToken(context) != null;
    }

    /** Forgets the signed-in customer (sign-out, access denied). */
    public static void clearCustomerData(Context context) {
        prefs(context).edit().clear().apply();
    }
}
