package com.lorvilia.mobikul.odoo;

/**
 * App-wide settings.
 */
public class AppConfig {
    /**
     * The shop server's base URL. Runs and tests point it at the shop server on this machine,
     * through the system property odoo.baseUrl or by setting it before the first request.
     */
    public static String BASE_URL = System.getProperty("odoo.baseUrl", "http://127.0.0.1:8069/");

    /** This build is not a marketplace: no seller screens exist, so seller rows stay hidden. */
    public static Boolean isMarketplace = false;
}
