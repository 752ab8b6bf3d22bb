/*
 * Every request method builds a cold Observable through call. call turns the request object into a
 * JSON object, posts it to a path with the Authorization and Guest headers through one shared
 * Retrofit service, and converts the JSON reply into the given model class. getService builds that
 * service lazily and rebuilds it when AppConfig.BASE_URL changes. Nothing is sent until a caller
 * subscribes, usually on Schedulers.io() with results observed on the main thread; the one file
 * download goes through OkHttp directly and returns raw bytes.
 */
package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.AppConfig;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.account.signin.SignUpData;
import com.lorvilia.mobikul.odoo.model.account.signin.UserCredentials;
import com.lorvilia.mobikul.odoo.model.bag.BagItemRequest;
import com.lorvilia.mobikul.odoo.model.cart.BagData;
import com.lorvilia.mobikul.odoo.model.checkout.CheckoutData;
import com.lorvilia.mobikul.odoo.model.checkout.PaymentAcquirerResponse;
import com.lorvilia.mobikul.odoo.model.checkout.PaymentStatusResponse;
import com.lorvilia.mobikul.odoo.model.checkout.PlaceOrderResponse;
import com.lorvilia.mobikul.odoo.model.checkout.ShippingMethodResponse;
import com.lorvilia.mobikul.odoo.model.customer.ProfileDetails;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountInfoData;
import com.lorvilia.mobikul.odoo.model.customer.account.DataDownloadResponse;
import com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressBook;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressData;
import com.lorvilia.mobikul.odoo.model.customer.address.AddressFormData;
import com.lorvilia.mobikul.odoo.model.customer.login.LoginResponse;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderDetailsData;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderListData;
import com.lorvilia.mobikul.odoo.model.notification.NotificationListData;
import com.lorvilia.mobikul.odoo.model.product.AddToBagRequest;
import com.lorvilia.mobikul.odoo.model.product.AddToBagResponse;
import com.lorvilia.mobikul.odoo.model.product.ProductData;
import com.lorvilia.mobikul.odoo.model.product.WishlistToggleResponse;
import com.lorvilia.mobikul.odoo.model.request.AddressBookRequest;
import com.lorvilia.mobikul.odoo.model.request.OrderReviewRequest;
import com.lorvilia.mobikul.odoo.model.request.WishlistItemRequest;
import com.lorvilia.mobikul.odoo.model.response.profile.ProfileResponse;
import com.lorvilia.mobikul.odoo.model.response.wishlist.WishlistResponse;
import com.lorvilia.mobikul.odoo.model.review.LikeDislikeRequest;
import com.lorvilia.mobikul.odoo.model.review.LikeDislikeResponse;
import com.lorvilia.mobikul.odoo.model.review.ReviewData;
import com.lorvilia.mobikul.odoo.model.review.ReviewRequest;
import com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData;

import java.util.Collections;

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
    /**
     * One Gson instance serves both the request bodies and the replies, so both directions use the
     * same default field mapping.
     */
    private static final Gson GSON = new Gson();
    /**
     * sService and sServiceBaseUrl are read and written only inside the synchronized getService,
     * which keeps the two in step.
     */
    private static ShopService sService;
    private static String sServiceBaseUrl;

    interface ShopService {
        @POST
        Observable<JsonElement> post(@Url String path, @Header("Authorization") String sessionToken,
                                     @Header("Guest") String guestId, @Body JsonObject body);
    }

    private static synchronized ShopService getService() {
        // The service is rebuilt when AppConfig.BASE_URL no longer equals the URL it was built
        // for, so a changed server address takes effect on the next request. Retrofit rejects a
        // base URL that does not end in a slash.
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
        // The request must serialise to a JSON object, as the models and singleton maps passed
        // here do; anything else makes getAsJsonObject throw. A null request posts an empty JSON
        // object.
        JsonObject body = request == null ? new JsonObject() : GSON.toJsonTree(request).getAsJsonObject();
        // The token and guest id are read when call runs, that is when the Observable is built,
        // not when it is subscribed, and Retrofit leaves out a header whose value is null. An HTTP
        // error status or a reply Gson cannot map to responseType reaches the subscriber's
        // onError.
        return getService().post(path, CustomerDataHelper.getSessionToken(context),
                CustomerDataHelper.getGuestId(context), body)
                .map(json -> GSON.fromJson(json, responseType));
    }

    // --- sign-in ---
    public static Observable<LoginResponse> signIn(Context context, UserCredentials userCredentials) {
        // Like every fixed path here, this one starts with a slash, so it resolves from the root
        // of the base URL's host and drops any path that the base URL has.
        return call(context, "/customer/signin", userCredentials, LoginResponse.class);
    }

    public static Observable<LoginResponse> signUp(Context context, SignUpData signUpData) {
        return call(context, "/customer/signup", signUpData, LoginResponse.class);
    }

    public static Observable<ApiResponse> resetPassword(Context context, ForgotPasswordData forgotPasswordData) {
        return call(context, "/customer/resetPassword", forgotPasswordData, ApiResponse.class);
    }

    public static Observable<ApiResponse> signOut(Context context) {
        // Passing null gives an empty JSON body, so the sign-out request identifies the customer
        // by the headers alone.
        return call(context, "/customer/signout", null, ApiResponse.class);
    }

    // --- account ---
    public static Observable<AccountData> getAccountData(Context context) {
        return call(context, "/my/account/dashboard", null, AccountData.class);
    }

    public static Observable<ApiResponse> saveAccountInfo(Context context, AccountInfoData accountInfoData) {
        return call(context, "/my/account/save", accountInfoData, ApiResponse.class);
    }

    public static Observable<ApiResponse> sendEmailVerification(Context context) {
        return call(context, "/my/account/verify-email", null, ApiResponse.class);
    }

    public static Observable<ApiResponse> requestCustomerData(Context context) {
        return call(context, "/my/account/data/request", null, ApiResponse.class);
    }

    public static Observable<DataDownloadResponse> downloadCustomerData(Context context) {
        // The customer data download is a JSON reply mapped to DataDownloadResponse, unlike
        // downloadDeliveryOrder, which returns raw bytes.
        return call(context, "/my/account/data/download", null, DataDownloadResponse.class);
    }

    public static Observable<ApiResponse> deactivateAccount(Context context, String type) {
        // A singleton map serialises to a JSON object with one field, here "type".
        return call(context, "/my/account/deactivate", Collections.singletonMap("type", type), ApiResponse.class);
    }

    public static Observable<ProfileResponse> getSellerProfile(Context context) {
        return call(context, "/my/seller/profile", null, ProfileResponse.class);
    }

    public static Observable<ProfileDetails> getSellerProfileDetails(Context context) {
        return call(context, "/my/seller/profile/details", null, ProfileDetails.class);
    }

    // --- addresses ---
    public static Observable<AddressBook> getAddressBookData(Context context, AddressBookRequest addressBookRequest) {
        return call(context, "/my/addresses", addressBookRequest, AddressBook.class);
    }

    public static Observable<ApiResponse> setDefaultShippingAddress(Context context, String addressId) {
        return call(context, "/my/address/default", Collections.singletonMap("addressId", addressId), ApiResponse.class);
    }

    public static Observable<AddressData> getAddressData(Context context, String addressUrl) {
        // addressUrl is posted to as it is, so it must be a path on the shop server.
        return call(context, addressUrl, null, AddressData.class);
    }

    public static Observable<ApiResponse> addNewAddress(Context context, AddressFormData addressFormData) {
        return call(context, "/my/address/new", addressFormData, ApiResponse.class);
    }

    public static Observable<ApiResponse> updateAddress(Context context, String addressUrl, AddressFormData addressFormData) {
        // The update path appends /update to the address path: /my/address/7 becomes
        // /my/address/7/update.
        return call(context, addressUrl + "/update", addressFormData, ApiResponse.class);
    }

    // --- orders ---
    public static Observable<OrderListData> getOrders(Context context) {
        return call(context, "/my/orders", null, OrderListData.class);
    }

    public static Observable<OrderDetailsData> getOrderDetailsData(Context context, String orderUrl) {
        // orderUrl, like addressUrl, is used as the whole path.
        return call(context, orderUrl, null, OrderDetailsData.class);
    }

    public static Observable<byte[]> downloadDeliveryOrder(Context context, String reportUrl) {
        // fromCallable defers the download until subscription, so it runs on the subscribing
        // scheduler and an IOException arrives as onError. The whole file is held in memory as one
        // byte array.
        return Observable.fromCallable(() -> downloadFile(context, reportUrl));
    }

    /** Gets the file at path (under AppConfig.BASE_URL) with the session token; an HTTP error fails. */
    private static byte[] downloadFile(Context context, String path) throws java.io.IOException {
        // HttpUrl.get throws on a malformed BASE_URL. resolve joins path to that URL, and a
        // leading slash replaces the base URL's own path.
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(okhttp3.HttpUrl.get(AppConfig.BASE_URL).resolve(path));
        String sessionToken = CustomerDataHelper.getSessionToken(context);
        // Only the session token is sent as a header, and only when one is stored.
        if (sessionToken != null) {
            request.header("Authorization", sessionToken);
        }
        // try-with-resources closes the response and its body on every path, including the error
        // thrown below.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                // A status outside 200 to 299, such as 404, becomes an IOException that names the
                // code and the path.
                throw new java.io.IOException("HTTP " + response.code() + " " + path);
            }
            return response.body().bytes();
        }
    }

    // --- wishlist ---
    public static Observable<WishlistResponse> getWishlist(Context context) {
        return call(context, "/my/wishlist", null, WishlistResponse.class);
    }

    public static Observable<ApiResponse> wishlistToCart(Context context, WishlistItemRequest wishlistItemRequest) {
        return call(context, "/my/wishlist/to-bag", wishlistItemRequest, ApiResponse.class);
    }

    public static Observable<ApiResponse> deleteWishlistItem(Context context, String wishlistItemId) {
        // Delete reuses WishlistItemRequest, built from the item id alone.
        return call(context, "/my/wishlist/delete", new WishlistItemRequest(wishlistItemId), ApiResponse.class);
    }

    // --- bag ---
    public static Observable<BagData> getCartData(Context context) {
        return call(context, "/my/bag", null, BagData.class);
    }

    public static Observable<ApiResponse> updateCartItemQty(Context context, String lineId, int qty) {
        // One BagItemRequest class carries the line id in every bag request; only an update adds
        // the quantity.
        return call(context, "/my/bag/update", new BagItemRequest(lineId, qty), ApiResponse.class);
    }

    public static Observable<ApiResponse> deleteCartItem(Context context, String lineId) {
        return call(context, "/my/bag/delete", new BagItemRequest(lineId), ApiResponse.class);
    }

    public static Observable<ApiResponse> cartItemToWishlist(Context context, String lineId) {
        return call(context, "/my/bag/to-wishlist", new BagItemRequest(lineId), ApiResponse.class);
    }

    public static Observable<ApiResponse> emptyCart(Context context) {
        // Emptying the bag sends no line id, only the headers that identify the customer.
        return call(context, "/my/bag/empty", null, ApiResponse.class);
    }

    // --- product ---
    public static Observable<ProductData> getProductData(Context context, String templateId) {
        return call(context, "/product/details", Collections.singletonMap("templateId", templateId), ProductData.class);
    }

    public static Observable<AddToBagResponse> addToBag(Context context, String productId, int qty) {
        // addToBag and toggleWishlist take a product id, while product details and reviews take a
        // template id.
        return call(context, "/product/add-to-bag", new AddToBagRequest(productId, qty), AddToBagResponse.class);
    }

    public static Observable<WishlistToggleResponse> toggleWishlist(Context context, String productId) {
        return call(context, "/product/wishlist", Collections.singletonMap("productId", productId), WishlistToggleResponse.class);
    }

    public static Observable<ReviewData> getProductReviews(Context context, String templateId) {
        return call(context, "/product/reviews", Collections.singletonMap("templateId", templateId), ReviewData.class);
    }

    public static Observable<LikeDislikeResponse> likeDislikeReview(Context context, String reviewId, boolean isLike) {
        return call(context, "/my/review/like", new LikeDislikeRequest(reviewId, isLike), LikeDislikeResponse.class);
    }

    public static Observable<ApiResponse> addReview(Context context, ReviewRequest reviewRequest) {
        return call(context, "/my/review/add", reviewRequest, ApiResponse.class);
    }

    // --- checkout ---
    public static Observable<ShippingMethodResponse> getShippingMethods(Context context) {
        return call(context, "/my/checkout/shippingMethods", null, ShippingMethodResponse.class);
    }

    public static Observable<PaymentAcquirerResponse> getPaymentAcquirers(Context context) {
        return call(context, "/my/checkout/paymentAcquirers", null, PaymentAcquirerResponse.class);
    }

    public static Observable<CheckoutData> getOrderReviewData(Context context, OrderReviewRequest orderReviewRequest) {
        return call(context, "/my/checkout/orderReview", orderReviewRequest, CheckoutData.class);
    }

    public static Observable<PlaceOrderResponse> placeOrder(Context context) {
        return call(context, "/my/checkout/placeOrder", null, PlaceOrderResponse.class);
    }

    public static Observable<PaymentStatusResponse> getPaymentStatus(Context context, int orderId) {
        // The order id is appended to the path: 42 gives /my/checkout/paymentStatus/42.
        return call(context, "/my/checkout/paymentStatus/" + orderId, null, PaymentStatusResponse.class);
    }

    // --- search, notifications ---
    public static Observable<SearchSuggestionData> getSearchSuggestions(Context context, String query) {
        // The query is posted as typed and trimmed; MaterialSearchView disposes the previous
        // suggestion request each time its text changes.
        return call(context, "/search/suggestions", Collections.singletonMap("search", query), SearchSuggestionData.class);
    }

    public static Observable<NotificationListData> getNotifications(Context context) {
        return call(context, "/my/notifications", null, NotificationListData.class);
    }
}
