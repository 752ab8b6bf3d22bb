/*
 * Part of the shop server stand-in (see ShopServer): the customer's account: the dashboard data
 * (address book and recent orders, asked of Addresses and Orders), saving the account information,
 * the e-mail verification mail, the customer's data on request, deactivation and the seller
 * profile.
 */
package odoo.shop;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Accounts {
    /** How many recent orders the dashboard lists. */
    private static final int RECENT_ORDERS = 5;
    private final ShopServer mServer;
    /** Verification mails sent, by customer id. */
    public final Map<Integer, Integer> verificationMails = new HashMap<>();
    /** The data prepared for each customer that asked for it, by customer id. */
    public final Map<Integer, String> preparedData = new HashMap<>();
    /** Deactivated accounts, by customer id: "temporary" or "permanent". */
    public final Map<Integer, String> deactivated = new HashMap<>();

    Accounts(ShopServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("/my/account/dashboard", true, request -> {
            JsonObject reply = ShopServer.ok("");
            reply.add("addresses", mServer.gson.toJsonTree(mServer.addresses.addressesOf(request.customer)));
            List<?> orders = mServer.orders.ordersOf(request.customer);
            reply.add("recentOrders", mServer.gson.toJsonTree(orders.subList(0, Math.min(RECENT_ORDERS, orders.size()))));
            return reply;
        });
        mServer.route("/my/account/save", true, request -> {
            String name = request.string("name");
            if (name == null || name.trim().isEmpty()) {
                return ShopServer.fail("Please enter your name.");
            }
            if (request.bool("changePassword")) {
                String newPassword = request.string("newPassword");
                if (newPassword == null || newPassword.isEmpty()) {
                    return ShopServer.fail("Please enter the new password.");
                }
                request.customer.password = newPassword;
            }
            request.customer.name = name.trim();
            return ShopServer.ok("Your account information has been saved.");
        });
        mServer.route("/my/account/verify-email", true, request -> {
            if (request.customer.emailVerified) {
                return ShopServer.fail("Your e-mail is already verified.");
            }
            verificationMails.merge(request.customer.id, 1, Integer::sum);
            return ShopServer.ok("A verification e-mail has been sent to " + request.customer.email + ".");
        });
        mServer.route("/my/account/data/request", true, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("name", request.customer.name);
            data.addProperty("email", request.customer.email);
            data.add("addresses", mServer.gson.toJsonTree(mServer.addresses.addressesOf(request.customer)));
            data.add("orders", mServer.gson.toJsonTree(mServer.orders.ordersOf(request.customer)));
            preparedData.put(request.customer.id, mServer.gson.toJson(data));
            return ShopServer.ok("Your data is ready to download.");
        });
        mServer.route("/my/account/data/download", true, request -> {
            String data = preparedData.get(request.customer.id);
            if (data == null) {
                return ShopServer.fail("Please request your data first.");
            }
            JsonObject reply = ShopServer.ok("");
            reply.addProperty("fileName", "customer-data-" + request.customer.id + ".json");
            reply.addProperty("content", data);
            return reply;
        });
        mServer.route("/my/account/deactivate", true, request -> {
            String type = request.string("type");
            if (!"temporary".equals(type) && !"permanent".equals(type)) {
                return ShopServer.fail("Unknown deactivation " + type + ".");
            }
            deactivated.put(request.customer.id, type);
            request.customer.session = null;
            return ShopServer.ok("permanent".equals(type) ? "Your account has been deleted." : "Your account has been deactivated.");
        });
        mServer.route("/my/seller/profile", true, request -> {
            JsonObject reply = ShopServer.ok("");
            reply.addProperty("name", request.customer.name);
            reply.addProperty("email", request.customer.email);
            return reply;
        });
        mServer.route("/my/seller/profile/details", true, request -> {
            JsonObject reply = ShopServer.ok("");
            reply.addProperty("address", mServer.addresses.billingAddressText(request.customer));
            reply.addProperty("orderCount", mServer.orders.ordersOf(request.customer).size());
            return reply;
        });
    }
}
