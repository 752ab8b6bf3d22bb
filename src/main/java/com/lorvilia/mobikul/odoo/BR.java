/*
 * Property ids that a binding layout uses to say which variable or observable property changed, so
 * the generated binding classes can map a change notification to the views that show it. Each name
 * appears once with its own number, in alphabetical order and without gaps from 0 to 69. Paired
 * names such as city and cityError, or password and passwordError, sit next to each other only
 * because of that ordering.
 */
package com.lorvilia.mobikul.odoo;

/**
 * Property ids of the observable models and binding variables, the same numbers the bindings and
 * DataBinderMapperImpl use.
 */
public class BR {
    /**
     * Id 0 is the data binding library's id for "every property", so a notification with it
     * refreshes all bound expressions of a binding rather than one field.
     */
    public static final int _all = 0;
    public static final int activityHandler = 1;
    public static final int addedToWishlist = 2;
    public static final int addressType = 3;
    public static final int androidArUrl = 4;
    public static final int changePassword = 5;
    public static final int city = 6;
    public static final int cityError = 7;
    public static final int confirmNewPassword = 8;
    public static final int confirmNewPasswordError = 9;
    public static final int confirmPassword = 10;
    public static final int confirmPasswordError = 11;
    public static final int context = 12;
    public static final int customer = 13;
    public static final int customerEmail = 14;
    public static final int customerName = 15;
    public static final int data = 16;
    public static final int displayError = 17;
    public static final int email = 18;
    public static final int emailError = 19;
    public static final int emptyImage = 20;
    public static final int handler = 21;
    public static final int hideContinueShoppingBtn = 22;
    public static final int imageUrl = 23;
    public static final int isEmailVerified = 24;
    public static final int isLoggedIn = 25;
    public static final int isRequestForProfileImage = 26;
    public static final int languageData = 27;
    public static final int lazyLoading = 28;
    public static final int message = 29;
    /**
     * msg and message are separate ids (30 and 29): a binding that listens for one is not
     * refreshed by a change sent under the other.
     */
    public static final int msg = 30;
    public static final int msgError = 31;
    public static final int name = 32;
    public static final int nameError = 33;
    public static final int newPassword = 34;
    public static final int newPasswordError = 35;
    public static final int orderName = 36;
    public static final int orderReviewClickable = 37;
    public static final int password = 38;
    public static final int passwordError = 39;
    public static final int paymentMethodClickable = 40;
    public static final int phone = 41;
    public static final int phoneError = 42;
    public static final int position = 43;
    public static final int productName = 44;
    public static final int profileURL = 45;
    public static final int profileURLError = 46;
    /**
     * qty and quantity are also distinct ids (47 and 49), and so are qtyError and quantity; a
     * model must notify the exact name its layout binds.
     */
    public static final int qty = 47;
    public static final int qtyError = 48;
    public static final int quantity = 49;
    public static final int query = 50;
    public static final int ratingText = 51;
    public static final int ratingTextColor = 52;
    public static final int reviewHandler = 53;
    public static final int searchSuggestionData = 54;
    public static final int shippingMethodClickable = 55;
    /**
     * The only snake_case name here; a layout variable must use this exact spelling to map to id
     * 56.
     */
    public static final int show_ar_icon = 56;
    public static final int sliderMode = 57;
    public static final int street = 58;
    public static final int streetError = 59;
    public static final int subtitle = 60;
    public static final int title = 61;
    public static final int titleError = 62;
    public static final int updateAvailable = 63;
    public static final int username = 64;
    public static final int usernameError = 65;
    public static final int value = 66;
    public static final int wishlistEnabled = 67;
    public static final int zip = 68;
    public static final int zipCodeError = 69;
}
