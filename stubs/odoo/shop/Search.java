/*
 * Part of the shop server stand-in (see ShopServer): its search state and requests. Products are
 * searched by words over the catalogue of Products; each customer has their own notifications.
 */
package odoo.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Search {
    private final ShopServer mServer;
    /** Each customer's notifications, newest first, by customer id. */
    final Map<Integer, List<Notification>> mNotifications = new LinkedHashMap<>();
    private int mLastNotificationId;

    public static class Notification {
        public int id;
        public String title;
        public String body;
        /** Image URLs; "" when the notification has none. */
        public String icon;
        public String banner;
        /** When it was sent (milliseconds since the epoch). */
        public long time;
        /** Whether the customer has already been shown it. */
        public boolean read;
    }

    Search(ShopServer server) {
        mServer = server;
    }

    /** Sends a notification to the customer with this id; returns it. */
    public synchronized Notification notify(int customerId, String title, String body, String icon, String banner) {
        Notification notification = new Notification();
        notification.id = ++mLastNotificationId;
        notification.title = title;
        notification.body = body;
        notification.icon = icon;
        notification.banner = banner;
        notification.time = System.currentTimeMillis();
        notifications(customerId).add(0, notification);
        return notification;
    }

    /** The customer's notifications, newest first. */
    synchronized List<Notification> notifications(int customerId) {
        List<Notification> notifications = mNotifications.get(customerId);
        if (notifications == null) {
            notifications = new ArrayList<>();
            mNotifications.put(customerId, notifications);
        }
        return notifications;
    }

    /** The products whose names hold every word of text (any case), in catalogue order. */
    public List<Products.Product> searchProducts(String text) {
        String[] words = text == null ? new String[0] : text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Products.Product> found = new ArrayList<>();
        for (Products.Product product : mServer.products.all()) {
            String name = product.name.toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) {
                matches &= name.contains(word);
            }
            if (matches) {
                found.add(product);
            }
        }
        return found;
    }

    /** How long ago a notification sent at time came, as the app shows it. */
    static String period(long time, long now) {
        long minutes = (now - time) / 60000;
        if (minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        long days = hours / 24;
        return days + (days == 1 ? " day ago" : " days ago");
    }

    void register() {
        mServer.route("/search/suggestions", false, request -> {
            JsonObject reply = ShopServer.ok("");
            JsonArray products = new JsonArray();
            for (Products.Product product : searchProducts(request.string("search"))) {
                products.add(mServer.products.productData(product, request));
            }
            reply.add("products", products);
            return reply;
        });
        // The reply shows which notifications were new; once shown, they all count as read.
        mServer.route("/my/notifications", true, request -> {
            List<Notification> notifications = notifications(request.customer.id);
            JsonObject reply = ShopServer.ok("");
            JsonArray messages = new JsonArray();
            long now = System.currentTimeMillis();
            for (Notification notification : notifications) {
                JsonObject message = new JsonObject();
                message.addProperty("id", notification.id);
                message.addProperty("title", notification.title);
                message.addProperty("body", notification.body);
                message.addProperty("icon", notification.icon);
                message.addProperty("banner", notification.banner);
                message.addProperty("period", period(notification.time, now));
                message.addProperty("read", notification.read);
                messages.add(message);
                notification.read = true;
            }
            reply.add("allNotificationMessages", messages);
            return reply;
        });
    }
}
