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

    // --- account ---

    // --- addresses ---

    // --- orders ---

    // --- wishlist ---

    // --- bag ---

    // --- product ---

    // --- checkout ---

    // --- search, notifications ---
}
