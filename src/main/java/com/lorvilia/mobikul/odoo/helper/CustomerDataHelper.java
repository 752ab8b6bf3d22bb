/*
 * Keeps customer, shop and device data in three SharedPreferences files, each with its own
 * lifetime. The customer file (session and profile) is wiped on sign-out. The shop file keeps the
 * settings from the last sign-in reply. The device file holds the guest id and the fingerprint
 * credentials, and both outlive sign-out. saveCustomerData writes all three from one login reply,
 * and the getters read back with defaults, so they work before any sign-in; being signed in means
 * only that a session token is present.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse;

import java.util.UUID;

/**
 * The signed-in customer's data and the shop's settings, kept on the device.
 */
public class CustomerDataHelper {
    /**
     * The customer file: clearCustomerData wipes it whole, so any key put here is lost on
     * sign-out.
     */
    private static final String PREFS = "CustomerData";
    /**
     * The device file: this class never clears it, so the guest id and the fingerprint credentials
     * survive sign-out.
     */
    private static final String GUEST_PREFS = "DeviceData";
    private static final String KEY_SESSION_TOKEN = "sessionToken";
    private static final String KEY_GUEST_ID = "guestId";
    /** The shop's settings of the last sign-in: kept after sign-out, for the sign-in screen. */
    private static final String SHOP_PREFS = "ShopData";
    private static final String KEY_CUSTOMER_ID = "customerId";
    private static final String KEY_CUSTOMER_NAME = "customerName";
    private static final String KEY_CUSTOMER_EMAIL = "customerEmail";
    private static final String KEY_PROFILE_IMAGE = "profileImage";
    private static final String KEY_BANNER_IMAGE = "bannerImage";
    private static final String KEY_EMAIL_VERIFIED = "emailVerified";
    private static final String KEY_SELLER = "seller";
    private static final String KEY_ALLOW_RESET_PASSWORD = "allowResetPassword";
    private static final String KEY_ALLOW_SIGNUP = "allowSignup";
    private static final String KEY_PRIVACY_URL = "privacyUrl";
    private static final String KEY_ALLOW_SHIPPING = "allowShipping";
    private static final String KEY_ALLOW_WISHLIST = "allowWishlist";
    private static final String KEY_ALLOW_REVIEW = "allowReview";
    private static final String KEY_ALLOW_GUEST_CHECKOUT = "allowGuestCheckout";
    private static final String KEY_GDPR_ENABLE = "gdprEnable";
    /** The credentials of the last sign-in on this device, for fingerprint sign-in. */
    private static final String KEY_FINGERPRINT_USERNAME = "fingerprintUsername";
    private static final String KEY_FINGERPRINT_PASSWORD = "fingerprintPassword";

    /**
     * Every read and write of the customer file goes through here; keys kept in the other two
     * files are not touched by clearCustomerData.
     */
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
        // A missing id is created once and stored, so every later call returns the same value: the
        // first call stores a random UUID string and the second reads it back.
        if (guestId == null) {
            guestId = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the value, so an immediate second call sees the same id.
            device.edit().putString(KEY_GUEST_ID, guestId).apply();
        }
        return guestId;
    }

    public static boolean isLoggedIn(Context context) {
        // Only the token decides: putString with null removes a key, so a login reply without a
        // token leaves the customer signed out.
        return getSessionToken(context) != null;
    }

    /** Forgets the signed-in customer (sign-out, access denied). */
    public static void clearCustomerData(Context context) {
        // clear covers only the customer file; shop settings, the guest id and the fingerprint
        // credentials stay.
        prefs(context).edit().clear().apply();
    }

    /**
     * Stores the customer signed in with credentials, the shop's settings of the reply, and the
     * credentials for a later fingerprint sign-in on this device.
     */
    public static void saveCustomerData(Context context, LoginResponse response, UserCredentials credentials) {
        // Three separate apply calls: each file is written on its own, with no single transaction
        // across them.
        prefs(context).edit()
                .putString(KEY_SESSION_TOKEN, response.getSessionToken())
                .putInt(KEY_CUSTOMER_ID, response.getCustomerId())
                .putString(KEY_CUSTOMER_NAME, response.getName())
                .putString(KEY_CUSTOMER_EMAIL, response.getEmail())
                .putString(KEY_PROFILE_IMAGE, response.getProfileImage())
                .putString(KEY_BANNER_IMAGE, response.getBannerImage())
                .putBoolean(KEY_EMAIL_VERIFIED, response.isEmailVerified())
                .putBoolean(KEY_SELLER, response.isSeller())
                .apply();
        // A null privacy URL in the reply removes the stored one, since putString with null
        // removes the key.
        shopPrefs(context).edit()
                .putBoolean(KEY_ALLOW_RESET_PASSWORD, response.isAllowResetPassword())
                .putBoolean(KEY_ALLOW_SIGNUP, response.isAllowSignup())
                .putString(KEY_PRIVACY_URL, response.getPrivacyUrl())
                .putBoolean(KEY_ALLOW_SHIPPING, response.isAllowShipping())
                .putBoolean(KEY_ALLOW_WISHLIST, response.isAllowWishlist())
                .putBoolean(KEY_ALLOW_REVIEW, response.isAllowReview())
                .putBoolean(KEY_ALLOW_GUEST_CHECKOUT, response.isAllowGuestCheckout())
                .putBoolean(KEY_GDPR_ENABLE, response.isGdprEnable())
                .apply();
        // Kept in the device file, so the last customer who signed in can still use fingerprint
        // sign-in after sign-out; the values are stored exactly as the form held them.
        context.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_FINGERPRINT_USERNAME, credentials.getUsername())
                .putString(KEY_FINGERPRINT_PASSWORD, credentials.getPassword())
                .apply();
    }

    /** Keeps a new password in the credentials for fingerprint sign-in. */
    public static void updateFingerprintPassword(Context context, String password) {
        // Only the password is replaced; the user name stays from the last sign-in.
        context.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE).edit().putString(KEY_FINGERPRINT_PASSWORD, password).apply();
    }

    public static void updateCustomerName(Context context, String name) {
        // Changes only the stored name; the other profile fields keep their sign-in values.
        prefs(context).edit().putString(KEY_CUSTOMER_NAME, name).apply();
    }

    public static String getCustomerName(Context context) {
        return prefs(context).getString(KEY_CUSTOMER_NAME, null);
    }

    public static String getCustomerEmail(Context context) {
        return prefs(context).getString(KEY_CUSTOMER_EMAIL, null);
    }

    public static String getCustomerProfileImage(Context context) {
        return prefs(context).getString(KEY_PROFILE_IMAGE, null);
    }

    public static String getCustomerBannerImage(Context context) {
        return prefs(context).getString(KEY_BANNER_IMAGE, null);
    }

    public static boolean isEmailVerified(Context context) {
        // Defaults to false, as isSeller does, so a guest or a cleared file reads as unverified
        // and not a seller.
        return prefs(context).getBoolean(KEY_EMAIL_VERIFIED, false);
    }

    public static boolean isSeller(Context context) {
        return prefs(context).getBoolean(KEY_SELLER, false);
    }

    private static SharedPreferences shopPrefs(Context context) {
        return context.getSharedPreferences(SHOP_PREFS, Context.MODE_PRIVATE);
    }

    /* The shop's settings; before the first sign-in the shop's usual ones. */

    public static boolean isAllowResetPassword(Context context) {
        // True is the default for every shop permission here except GDPR, so a fresh install
        // offers password reset, sign-up, shipping, wishlist, review and guest checkout until a
        // reply says otherwise.
        return shopPrefs(context).getBoolean(KEY_ALLOW_RESET_PASSWORD, true);
    }

    public static boolean isAllowedSignup(Context context) {
        return shopPrefs(context).getBoolean(KEY_ALLOW_SIGNUP, true);
    }

    /** The shop's privacy policy page, or null when it has none. */
    public static String getPrivacyURL(Context context) {
        return shopPrefs(context).getString(KEY_PRIVACY_URL, null);
    }

    public static boolean isAllowShipping(Context context) {
        return shopPrefs(context).getBoolean(KEY_ALLOW_SHIPPING, true);
    }

    public static boolean isAllowedWishlist(Context context) {
        return shopPrefs(context).getBoolean(KEY_ALLOW_WISHLIST, true);
    }

    public static boolean isAllowedReview(Context context) {
        return shopPrefs(context).getBoolean(KEY_ALLOW_REVIEW, true);
    }

    public static boolean isAllowedGuestCheckout(Context context) {
        return shopPrefs(context).getBoolean(KEY_ALLOW_GUEST_CHECKOUT, true);
    }

    public static boolean isGdprEnable(Context context) {
        // Defaults to false, unlike the permissions above, so GDPR stays off until a sign-in reply
        // turns it on.
        return shopPrefs(context).getBoolean(KEY_GDPR_ENABLE, false);
    }

    /** The credentials of the last sign-in on this device, or null when none was made. */
    public static UserCredentials getFingerprintCredentials(Context context) {
        SharedPreferences device = context.getSharedPreferences(GUEST_PREFS, Context.MODE_PRIVATE);
        String username = device.getString(KEY_FINGERPRINT_USERNAME, null);
        // Only the user name decides whether credentials exist; the password may still read back
        // null, and it goes into the credentials as it is.
        return username == null ? null : new UserCredentials(context, username, device.getString(KEY_FINGERPRINT_PASSWORD, null));
    }

    /**
     * Fingerprint sign-in is offered when a customer signed in on this device before and the
     * device has a fingerprint sensor with enrolled fingerprints.
     */
    public static boolean getIsAllowedFingerprintLogin(Context context) {
        // Credentials are checked first, so no system service is asked for when there are none;
        // FingerprintManager exists only from API 23 (M), so older devices return false before it
        // is touched.
        if (getFingerprintCredentials(context) == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // getSystemService can return null; both the sensor and an enrolled fingerprint are
        // required, so e.g. a device with a sensor but no enrolled finger gives false.
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }
}
