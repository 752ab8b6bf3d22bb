package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.AppConfig;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The shop server's API: each request posts its JSON body to a path under AppConfig.BASE_URL with
 * the customer's session token (or the device's guest id) and maps the JSON reply to its model.
 */
public class AddressBookApi {
    private static final Gson GSON = new Gson();
    private static ShopService sService;
    private static String sServiceBaseUrl;

    interface ShopService {
        @POST
        Observable<JsonElement> post(@Url String path, @Header("Authorization") String sessionToken,
                                     @Header("Guest") String guestId, @Body JsonObject body);
    }

    private static synchronized ShopService getService() {
        if (sService == null || !AppConfig.BASE_URL.equals(sServiceBaseUrl)) {
            sServiceBaseUrl = AppConfig.BASE_URL;
            sService = new Retrofit.Builder()
                    .baseUrl(sServiceBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ShopService.class);
        }
        return sService;
    }

    /** Posts request (null for an empty body) to path and reads the reply as responseType. */
    static <T> Observable<T> call(Context context, String path, Object request, Class<T> responseType) {
        JsonObject body = request == null ? new JsonObject() : GSON.toJsonTree(request).getAsJsonObject();
        return getService().post(path, CustomerDataHelper.getSessionToken(context),
                CustomerDataHelper.getGuestId(context), body)
                .map(json -> GSON.fromJson(json, responseType));
    }

    // --- sign-in ---
    public static Observable<com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse> signIn(Context context, com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials userCredentials) { return call(context, "/customer/signin", userCredentials, com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse> signUp(Context context, com.lorvilia.mobikul.odoo.model.account.signin.SignUpData signUpData) { return call(context, "/customer/signup", signUpData, com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> resetPassword(Context context, com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData forgotPasswordData) { return call(context, "/customer/resetPassword", forgotPasswordData, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> signOut(Context context) { return call(context, "/customer/signout", null, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    // --- account ---
    public static Observable<com.lorvilia.mobikul.odoo.model.customer.account.AccountData> getAccountData(Context context) { return call(context, "/my/account/dashboard", null, com.lorvilia.mobikul.odoo.model.customer.account.AccountData.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> saveAccountInfo(Context context, com.lorvilia.mobikul.odoo.model.customer.account.AccountInfoData accountInfoData) { return call(context, "/my/account/save", accountInfoData, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> sendEmailVerification(Context context) { return call(context, "/my/account/verify-email", null, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> requestCustomerData(Context context) { return call(context, "/my/account/data/request", null, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.customer.account.DataDownloadResponse> downloadCustomerData(Context context) { return call(context, "/my/account/data/download", null, com.lorvilia.mobikul.odoo.model.customer.account.DataDownloadResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> deactivateAccount(Context context, String type) { return call(context, "/my/account/deactivate", java.util.Collections.singletonMap("type", type), com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.response.profile.ProfileResponse> getSellerProfile(Context context) { return call(context, "/my/seller/profile", null, com.lorvilia.mobikul.odoo.model.response.profile.ProfileResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.customer.ProfileDetails> getSellerProfileDetails(Context context) { return call(context, "/my/seller/profile/details", null, com.lorvilia.mobikul.odoo.model.customer.ProfileDetails.class); }

    // --- addresses ---
    public static Observable<com.lorvilia.mobikul.odoo.model.customer.address.AddressBook> getAddressBookData(Context context, com.lorvilia.mobikul.odoo.model.request.AddressBookRequest addressBookRequest) { return call(context, "/my/addresses", addressBookRequest, com.lorvilia.mobikul.odoo.model.customer.address.AddressBook.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> setDefaultShippingAddress(Context context, String addressId) { return call(context, "/my/address/default", java.util.Collections.singletonMap("addressId", addressId), com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.customer.address.AddressData> getAddressData(Context context, String addressUrl) { return call(context, addressUrl, null, com.lorvilia.mobikul.odoo.model.customer.address.AddressData.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> addNewAddress(Context context, com.lorvilia.mobikul.odoo.model.customer.address.AddressFormData addressFormData) { return call(context, "/my/address/new", addressFormData, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> updateAddress(Context context, String addressUrl, com.lorvilia.mobikul.odoo.model.customer.address.AddressFormData addressFormData) { return call(context, addressUrl + "/update", addressFormData, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    // --- orders ---
    public static Observable<com.lorvilia.mobikul.odoo.model.customer.order.OrderListData> getOrders(Context context) { return call(context, "/my/orders", null, com.lorvilia.mobikul.odoo.model.customer.order.OrderListData.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.customer.order.OrderDetailsData> getOrderDetailsData(Context context, String orderUrl) { return call(context, orderUrl, null, com.lorvilia.mobikul.odoo.model.customer.order.OrderDetailsData.class); }

    public static Observable<byte[]> downloadDeliveryOrder(Context context, String reportUrl) { return Observable.fromCallable(() -> downloadFile(context, reportUrl)); }

    /** Gets the file at path (under AppConfig.BASE_URL) with the session token; an HTTP error fails. */
    private static byte[] downloadFile(Context context, String path) throws java.io.IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(okhttp3.HttpUrl.get(AppConfig.BASE_URL).resolve(path));
        String sessionToken = CustomerDataHelper.getSessionToken(context);
        if (sessionToken != null) {
            request.header("Authorization", sessionToken);
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code() + " " + path);
            }
            return response.body().bytes();
        }
    }

    // --- wishlist ---
    public static Observable<com.lorvilia.mobikul.odoo.model.response.wishlist.WishlistResponse> getWishlist(Context context) { return call(context, "/my/wishlist", null, com.lorvilia.mobikul.odoo.model.response.wishlist.WishlistResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> wishlistToCart(Context context, com.lorvilia.mobikul.odoo.model.request.WishlistItemRequest wishlistItemRequest) { return call(context, "/my/wishlist/to-bag", wishlistItemRequest, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> deleteWishlistItem(Context context, String wishlistItemId) { return call(context, "/my/wishlist/delete", new com.lorvilia.mobikul.odoo.model.request.WishlistItemRequest(wishlistItemId), com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    // --- bag ---
    public static Observable<com.lorvilia.mobikul.odoo.model.cart.BagData> getCartData(Context context) { return call(context, "/my/bag", null, com.lorvilia.mobikul.odoo.model.cart.BagData.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> updateCartItemQty(Context context, String lineId, int qty) { return call(context, "/my/bag/update", new com.lorvilia.mobikul.odoo.model.bag.BagItemRequest(lineId, qty), com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> deleteCartItem(Context context, String lineId) { return call(context, "/my/bag/delete", new com.lorvilia.mobikul.odoo.model.bag.BagItemRequest(lineId), com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> cartItemToWishlist(Context context, String lineId) { return call(context, "/my/bag/to-wishlist", new com.lorvilia.mobikul.odoo.model.bag.BagItemRequest(lineId), com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> emptyCart(Context context) { return call(context, "/my/bag/empty", null, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    // --- product ---
    public static Observable<com.lorvilia.mobikul.odoo.model.product.ProductData> getProductData(Context context, String templateId) { return call(context, "/product/details", java.util.Collections.singletonMap("templateId", templateId), com.lorvilia.mobikul.odoo.model.product.ProductData.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.product.AddToBagResponse> addToBag(Context context, String productId, int qty) { return call(context, "/product/add-to-bag", new com.lorvilia.mobikul.odoo.model.product.AddToBagRequest(productId, qty), com.lorvilia.mobikul.odoo.model.product.AddToBagResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.product.WishlistToggleResponse> toggleWishlist(Context context, String productId) { return call(context, "/product/wishlist", java.util.Collections.singletonMap("productId", productId), com.lorvilia.mobikul.odoo.model.product.WishlistToggleResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.review.ReviewData> getProductReviews(Context context, String templateId) { return call(context, "/product/reviews", java.util.Collections.singletonMap("templateId", templateId), com.lorvilia.mobikul.odoo.model.review.ReviewData.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.review.LikeDislikeResponse> likeDislikeReview(Context context, String reviewId, boolean isLike) { return call(context, "/my/review/like", new com.lorvilia.mobikul.odoo.model.review.LikeDislikeRequest(reviewId, isLike), com.lorvilia.mobikul.odoo.model.review.LikeDislikeResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.ApiResponse> addReview(Context context, com.lorvilia.mobikul.odoo.model.review.ReviewRequest reviewRequest) { return call(context, "/my/review/add", reviewRequest, com.lorvilia.mobikul.odoo.model.ApiResponse.class); }

    // --- checkout ---
    public static Observable<com.lorvilia.mobikul.odoo.model.checkout.ShippingMethodResponse> getShippingMethods(Context context) { return call(context, "/my/checkout/shippingMethods", null, com.lorvilia.mobikul.odoo.model.checkout.ShippingMethodResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.checkout.PaymentAcquirerResponse> getPaymentAcquirers(Context context) { return call(context, "/my/checkout/paymentAcquirers", null, com.lorvilia.mobikul.odoo.model.checkout.PaymentAcquirerResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.checkout.CheckoutData2> getOrderReviewData(Context context, com.lorvilia.mobikul.odoo.model.request.OrderReviewRequest orderReviewRequest) { return call(context, "/my/checkout/orderReview", orderReviewRequest, com.lorvilia.mobikul.odoo.model.checkout.CheckoutData2.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.checkout.PlaceOrderResponse> placeOrder(Context context) { return call(context, "/my/checkout/placeOrder", null, com.lorvilia.mobikul.odoo.model.checkout.PlaceOrderResponse.class); }

    public static Observable<com.lorvilia.mobikul.odoo.model.checkout.PaymentStatusResponse> getPaymentStatus(Context context, int orderId) { return call(context, "/my/checkout/paymentStatus/" + orderId, null, com.lorvilia.mobikul.odoo.model.checkout.PaymentStatusResponse.class); }

    // --- search, notifications ---
    public static Observable<com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData> getSearchSuggestions(Context context, String query) { return call(context, "/search/suggestions", java.util.Collections.singletonMap("search", query), com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData.class); }
    public static Observable<com.lorvilia.mobikul.odoo.model.notification.NotificationListData> getNotifications(Context context) { return call(context, "/my/notifications", null, com.lorvilia.mobikul.odoo.model.notification.NotificationListData.class); }
}
