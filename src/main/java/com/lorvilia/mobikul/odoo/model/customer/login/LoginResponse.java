/*
 * Carries the shop server's reply to sign-in or sign-up as read-only values: the session token and
 * customer id, the customer's profile data, and switches for the shop's features. It adds only
 * getters to ApiResponse; with no setters, every value comes from how the reply is read.
 */
package com.lorvilia.mobikul.odoo.model.customer.login;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * The shop server's reply to a sign-in or sign-up: the customer's session and data, and the shop's
 * settings the app follows (CustomerDataHelper stores them).
 */
public class LoginResponse extends ApiResponse {
    private String sessionToken;
    /**
     * 0 when the reply carries no id, since an int field defaults to zero.
     */
    private int customerId;
    private String name;
    private String email;
    private String profileImage;
    private String bannerImage;
    /**
     * Like every boolean here, false when the reply leaves it out.
     */
    private boolean emailVerified;
    private boolean seller;
    /**
     * These shop-wide switches arrive with the customer's reply. Because they are primitive
     * booleans, a missing one reads as false, that is, as turned off.
     */
    private boolean allowResetPassword;
    private boolean allowSignup;
    private String privacyUrl;
    private boolean allowShipping;
    private boolean allowWishlist;
    private boolean allowReview;
    private boolean allowGuestCheckout;
    private boolean gdprEnable;

    public String getSessionToken() {
        return sessionToken;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isSeller() {
        return seller;
    }

    public boolean isAllowResetPassword() {
        return allowResetPassword;
    }

    public boolean isAllowSignup() {
        return allowSignup;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public boolean isAllowShipping() {
        return allowShipping;
    }

    public boolean isAllowWishlist() {
        return allowWishlist;
    }

    public boolean isAllowReview() {
        return allowReview;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public boolean isGdprEnable() {
        return gdprEnable;
    }
}
