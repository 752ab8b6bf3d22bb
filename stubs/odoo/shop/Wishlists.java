/*
 * Part of the shop server stand-in (see ShopServer): the signed-in customers' wishlists. Other
 * parts use the public methods below (products: add, remove, contains; bags: a line moved to the
 * wishlist).
 */
package odoo.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wishlists {
    private final ShopServer mServer;
    /** The wishlist items by customer id, in the order they were added. */
    final Map<Integer, List<Item>> mWishlists = new LinkedHashMap<>();
    private int mLastItemId;

    public static class Item {
        public int id;
        public int productId;
    }

    Wishlists(ShopServer server) {
        mServer = server;
    }

    /** The customer's wishlist items (the live list). */
    public synchronized List<Item> items(int customerId) {
        return mWishlists.computeIfAbsent(customerId, key -> new ArrayList<>());
    }

    /** Adds a product to the customer's wishlist; false when it is there already. */
    public synchronized boolean add(int customerId, int productId) {
        if (contains(customerId, productId)) {
            return false;
        }
        Item item = new Item();
        item.id = ++mLastItemId;
        item.productId = productId;
        items(customerId).add(item);
        return true;
    }

    /** Removes a product from the customer's wishlist; false when it was not there. */
    public synchronized boolean remove(int customerId, int productId) {
        return items(customerId).removeIf(item -> item.productId == productId);
    }

    public synchronized boolean contains(int customerId, int productId) {
        for (Item item : items(customerId)) {
            if (item.productId == productId) {
                return true;
            }
        }
        return false;
    }

    private Item item(int customerId, int itemId) {
        for (Item item : items(customerId)) {
            if (item.id == itemId) {
                return item;
            }
        }
        return null;
    }

    private JsonObject wishlist(int customerId) {
        JsonObject reply = ShopServer.ok("");
        JsonArray wishLists = new JsonArray();
        for (Item item : items(customerId)) {
            Products.Product product = mServer.products.byId(item.productId);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", String.valueOf(item.id));
            entry.addProperty("productId", String.valueOf(product.id));
            entry.addProperty("templateId", String.valueOf(product.id));
            entry.addProperty("name", product.name);
            entry.addProperty("priceUnit", Products.formatPrice(product.salePrice()));
            entry.addProperty("thumbNail", mServer.products.imageUrl(product.id));
            wishLists.add(entry);
        }
        reply.add("wishLists", wishLists);
        return reply;
    }

    void register() {
        mServer.route("/my/wishlist", true, request -> wishlist(request.customer.id));
        mServer.route("/my/wishlist/to-bag", true, request -> {
            Item item = item(request.customer.id, request.integer("id"));
            if (item == null) {
                return ShopServer.fail("This product is no longer in your wishlist.");
            }
            JsonObject reply = mServer.bags.add(request.owner(), item.productId, 1);
            if (reply.get("success").getAsBoolean()) {
                items(request.customer.id).remove(item);
                reply.addProperty("message", mServer.products.name(item.productId) + " was moved to your bag.");
            }
            return reply;
        });
        mServer.route("/my/wishlist/delete", true, request -> {
            Item item = item(request.customer.id, request.integer("id"));
            if (item == null) {
                return ShopServer.fail("This product is no longer in your wishlist.");
            }
            items(request.customer.id).remove(item);
            return ShopServer.ok(mServer.products.name(item.productId) + " was removed from your wishlist.");
        });
    }
}
