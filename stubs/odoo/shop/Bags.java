/*
 * Part of the shop server stand-in (see ShopServer): the bags (carts) of customers and guests,
 * their lines and the totals computed from them. Other parts use the public methods below
 * (products: add to the bag; checkout: lines, totals, emptying).
 */
package odoo.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bags {
    /** The tax the shop adds to a bag's subtotal. */
    public static final double TAX_RATE = 0.14;

    private final ShopServer mServer;
    /** The bag lines by owner (Request.owner(): "customer:<id>" or "guest:<id>"). */
    final Map<String, List<Line>> mBags = new LinkedHashMap<>();
    private int mLastLineId;

    public static class Line {
        public int id;
        public int productId;
        public int qty;
    }

    Bags(ShopServer server) {
        mServer = server;
    }

    /**
     * Adds qty units of a product to owner's bag (to its line if the product has one); refuses an
     * unknown product, a quantity under 1 and more units than the stock holds.
     */
    public synchronized JsonObject add(String owner, int productId, int qty) {
        Products.Product product = mServer.products.byId(productId);
        if (product == null) {
            return ShopServer.fail("This product is not available.");
        }
        Line line = lineOfProduct(owner, productId);
        int newQty = (line == null ? 0 : line.qty) + qty;
        String refusal = refusal(product, qty, newQty);
        if (refusal != null) {
            return ShopServer.fail(refusal);
        }
        if (line == null) {
            line = new Line();
            line.id = ++mLastLineId;
            line.productId = productId;
            lines(owner).add(line);
        }
        line.qty = newQty;
        return ShopServer.ok(product.name + " was added to your bag.");
    }

    /** owner's bag lines, in the order they were added (the live list). */
    public synchronized List<Line> lines(String owner) {
        return mBags.computeIfAbsent(owner, key -> new ArrayList<>());
    }

    /** The sum of the line totals of owner's bag. */
    public synchronized double subtotal(String owner) {
        double subtotal = 0;
        for (Line line : lines(owner)) {
            subtotal += mServer.products.price(line.productId) * line.qty;
        }
        return subtotal;
    }

    /**
     * Taxes here are one flat rate on the whole subtotal, rounded to cents (a subtotal of 100.00
     * gives 14.00); Odoo itself computes taxes per order line from each product's taxes.
     */
    public synchronized double tax(String owner) {
        return Math.round(subtotal(owner) * TAX_RATE * 100) / 100.0;
    }

    public synchronized double total(String owner) {
        return subtotal(owner) + tax(owner);
    }

    /** The number of units in owner's bag. */
    public synchronized int count(String owner) {
        int count = 0;
        for (Line line : lines(owner)) {
            count += line.qty;
        }
        return count;
    }

    /** Removes every line of owner's bag (after an order is placed, or on request). */
    public synchronized void empty(String owner) {
        lines(owner).clear();
    }

    private Line lineOfProduct(String owner, int productId) {
        for (Line line : lines(owner)) {
            if (line.productId == productId) {
                return line;
            }
        }
        return null;
    }

    private Line line(String owner, int lineId) {
        for (Line line : lines(owner)) {
            if (line.id == lineId) {
                return line;
            }
        }
        return null;
    }

    /** Why qty (asked) / newQty (the line's quantity after it) cannot be had, or null. */
    private static String refusal(Products.Product product, int qty, int newQty) {
        if (qty < 1) {
            return "The quantity must be at least 1.";
        }
        if (!product.inStock()) {
            return product.name + " is out of stock.";
        }
        if (newQty > product.stock) {
            return "Only " + product.stock + " units of " + product.name + " are in stock.";
        }
        return null;
    }

    private JsonObject bag(String owner) {
        JsonObject reply = ShopServer.ok(lines(owner).isEmpty() ? "Your bag is empty." : "");
        JsonArray items = new JsonArray();
        for (Line line : lines(owner)) {
            Products.Product product = mServer.products.byId(line.productId);
            JsonObject item = new JsonObject();
            item.addProperty("lineId", String.valueOf(line.id));
            item.addProperty("productId", String.valueOf(product.id));
            item.addProperty("templateId", String.valueOf(product.id));
            item.addProperty("productName", product.name);
            item.addProperty("thumbNail", mServer.products.imageUrl(product.id));
            item.addProperty("priceUnit", Products.formatPrice(product.price));
            boolean reduced = product.reducedPrice > 0;
            item.addProperty("priceReduce", reduced ? Products.formatPrice(product.reducedPrice) : "");
            item.addProperty("discount", reduced
                    ? Math.round((product.price - product.reducedPrice) * 100 / product.price) + "% off" : "");
            item.addProperty("qty", line.qty);
            item.addProperty("total", Products.formatPrice(product.salePrice() * line.qty));
            item.addProperty("message", line.qty > product.stock
                    ? "Only " + product.stock + " left in stock." : "");
            items.add(item);
        }
        reply.add("items", items);
        reply.add("subtotal", priceLine("Subtotal", subtotal(owner)));
        reply.add("tax", priceLine("Taxes", tax(owner)));
        reply.add("grandTotal", priceLine("Total", total(owner)));
        return reply;
    }

    private static JsonObject priceLine(String title, double amount) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", Products.formatPrice(amount));
        return line;
    }

    void register() {
        mServer.route("/my/bag", false, request -> bag(request.owner()));
        mServer.route("/my/bag/update", false, request -> {
            Line line = line(request.owner(), request.integer("lineId"));
            if (line == null) {
                return ShopServer.fail("This line is no longer in your bag.");
            }
            Products.Product product = mServer.products.byId(line.productId);
            int qty = request.integer("qty");
            String refusal = refusal(product, qty, qty);
            if (refusal != null) {
                return ShopServer.fail(refusal);
            }
            line.qty = qty;
            return ShopServer.ok("The quantity of " + product.name + " is now " + qty + ".");
        });
        mServer.route("/my/bag/delete", false, request -> {
            Line line = line(request.owner(), request.integer("lineId"));
            if (line == null) {
                return ShopServer.fail("This line is no longer in your bag.");
            }
            lines(request.owner()).remove(line);
            return ShopServer.ok(mServer.products.name(line.productId) + " was removed from your bag.");
        });
        mServer.route("/my/bag/to-wishlist", true, request -> {
            Line line = line(request.owner(), request.integer("lineId"));
            if (line == null) {
                return ShopServer.fail("This line is no longer in your bag.");
            }
            mServer.wishlists.add(request.customer.id, line.productId);
            lines(request.owner()).remove(line);
            return ShopServer.ok(mServer.products.name(line.productId) + " was moved to your wishlist.");
        });
        mServer.route("/my/bag/empty", false, request -> {
            if (lines(request.owner()).isEmpty()) {
                return ShopServer.fail("Your bag is already empty.");
            }
            empty(request.owner());
            return ShopServer.ok("Your bag is now empty.");
        });
    }
}
