/*
 * Part of the shop server stand-in (see ShopServer): its checkout state and requests.
 *
 * Checkout takes the signed-in customer's bag (Bags) and addresses (Addresses) through the
 * shop's shipping methods and payment acquirers to an order review, kept per bag owner; placing
 * the order creates it in Orders from that review and empties the bag. Offline acquirers confirm
 * the order at once; the online one leaves it to be paid on this server's own payment page.
 */
package odoo.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Checkout {
    private final ShopServer mServer;

    /** The shop's shipping methods by id. */
    public final Map<Integer, ShippingMethod> shippingMethods = new LinkedHashMap<>();
    /** The shop's payment acquirers by identifier. */
    public final Map<String, Acquirer> acquirers = new LinkedHashMap<>();
    /** The shop's terms and conditions; when empty the customer is not asked to accept them. */
    public String termsAndConditions = "Orders are delivered within 5 working days. Items can be returned within 14 days.";

    /** Each bag owner's last order review: the choices placing the order uses. */
    private final Map<String, Review> mReviews = new HashMap<>();
    /** Orders placed with an online acquirer, by order id. */
    private final Map<Integer, Payment> mPayments = new HashMap<>();

    public static class ShippingMethod {
        public int id;
        public String name;
        public double price;
        public String description;

        public ShippingMethod(int id, String name, double price, String description) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.description = description;
        }
    }

    public static class Acquirer {
        public String identifier;
        public String name;
        public String description;
        /** True when the customer pays on the payment page after placing the order. */
        public boolean online;
        /** The largest order total the acquirer accepts (0: any). */
        public double maxAmount;

        public Acquirer(String identifier, String name, String description, boolean online, double maxAmount) {
            this.identifier = identifier;
            this.name = name;
            this.description = description;
            this.online = online;
            this.maxAmount = maxAmount;
        }
    }

    /** An order review: the customer's choices. */
    private static class Review {
        int customerId;
        String shippingAddress;
        ShippingMethod shippingMethod;
        Acquirer acquirer;
    }

    /** An order waiting for its payment on the payment page. */
    private static class Payment {
        int customerId;
        String orderName;
        String orderUrl;
        double amount;
        boolean paid;
    }

    Checkout(ShopServer server) {
        mServer = server;
        shippingMethods.put(1, new ShippingMethod(1, "Standard Delivery", 5, "Delivered within 5 working days"));
        shippingMethods.put(2, new ShippingMethod(2, "Express Delivery", 15, ""));
        acquirers.put("wire_transfer", new Acquirer("wire_transfer", "Wire Transfer", "Pay by bank transfer after your order is confirmed", false, 0));
        acquirers.put("cash_on_delivery", new Acquirer("cash_on_delivery", "Cash on Delivery", "", false, 1000));
        acquirers.put("card", new Acquirer("card", "Credit Card", "Pay online on the secure payment page", true, 0));
    }

    void register() {
        mServer.route("/my/checkout/shippingMethods", true, request -> {
            JsonObject reply = ShopServer.ok("");
            JsonArray list = new JsonArray();
            for (ShippingMethod method : shippingMethods.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", method.id);
                item.addProperty("name", method.name);
                item.addProperty("price", money(method.price));
                item.addProperty("description", method.description);
                list.add(item);
            }
            reply.add("shippingMethods", list);
            return reply;
        });
        mServer.route("/my/checkout/paymentAcquirers", true, request -> {
            JsonObject reply = ShopServer.ok("");
            JsonArray list = new JsonArray();
            for (Acquirer acquirer : acquirers.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("identifier", acquirer.identifier);
                item.addProperty("name", acquirer.name);
                item.addProperty("description", acquirer.description);
                list.add(item);
            }
            reply.add("acquirers", list);
            return reply;
        });
        mServer.route("/my/checkout/orderReview", true, this::orderReview);
        mServer.route("/my/checkout/placeOrder", true, this::placeOrder);
        mServer.route("/my/checkout/paymentStatus/", true, request -> {
            Payment payment = mPayments.get(Integer.valueOf(request.rest));
            if (payment == null || payment.customerId != request.customer.id) {
                return ShopServer.fail("No payment is awaited for this order.");
            }
            JsonObject reply = ShopServer.ok(payment.paid ? "Order " + payment.orderName + " is paid."
                    : "Order " + payment.orderName + " has not been paid.");
            reply.addProperty("paid", payment.paid);
            reply.addProperty("name", payment.orderName);
            reply.addProperty("url", payment.orderUrl);
            return reply;
        });
        // The payment page and its actions are opened by the app's web view, which sends no
        // session: the order id in the path is all they go by.
        mServer.route("/payment/page/", false, request -> paymentPage(Integer.valueOf(request.rest)));
        mServer.route("/payment/pay/", false, request -> {
            pay(Integer.valueOf(request.rest));
            return paymentPage(Integer.valueOf(request.rest));
        });
        mServer.route("/payment/return/", false, request -> page("Payment", "<p>Returning to the shop.</p>"));
    }

    /**
     * Reviews the bag's order with the chosen address (default: the default shipping address),
     * shipping method (none: not shipped) and acquirer, and keeps the choices for placing it.
     */
    private Object orderReview(ShopServer.Request request) {
        String owner = request.owner();
        mReviews.remove(owner);
        if (mServer.bags.lines(owner).isEmpty()) {
            return ShopServer.fail("Your bag is empty.");
        }
        Acquirer acquirer = acquirers.get(String.valueOf(request.string("acquirer")));
        if (acquirer == null) {
            return ShopServer.fail("Please choose a payment method.");
        }
        String addressId = request.string("addressId");
        String shippingAddress = addressId == null || addressId.isEmpty()
                ? mServer.addresses.defaultShippingAddressText(request.customer)
                : mServer.addresses.addressText(request.customer, addressId);
        if (shippingAddress == null || shippingAddress.trim().isEmpty()) {
            return ShopServer.fail("Please select an address.");
        }
        ShippingMethod shippingMethod = null;
        String shippingMethodId = request.string("shippingMethodId");
        if (shippingMethodId != null && !shippingMethodId.isEmpty()) {
            shippingMethod = shippingMethods.get(request.integer("shippingMethodId"));
            if (shippingMethod == null) {
                return ShopServer.fail("This shipping method is not available.");
            }
        }
        double total = total(owner, shippingMethod);
        boolean accepted = acquirer.maxAmount == 0 || total <= acquirer.maxAmount;

        JsonObject reply = ShopServer.reply(true, accepted ? ""
                : acquirer.name + " is not available for orders above " + money(acquirer.maxAmount) + ".");
        reply.addProperty("billingAddress", mServer.addresses.billingAddressText(request.customer));
        reply.addProperty("shippingAddress", shippingAddress);
        if (shippingMethod != null) {
            JsonObject delivery = new JsonObject();
            delivery.addProperty("name", shippingMethod.name);
            delivery.addProperty("total", money(shippingMethod.price));
            reply.add("delivery", delivery);
        }
        reply.addProperty("paymentAcquirer", acquirer.name);
        JsonObject acquirerData = new JsonObject();
        acquirerData.addProperty("status", accepted);
        acquirerData.addProperty("identifier", acquirer.identifier);
        acquirerData.addProperty("name", acquirer.name);
        reply.add("paymentAcquirerData", acquirerData);
        reply.add("subtotal", priceLine("Subtotal", mServer.bags.subtotal(owner)));
        reply.add("tax", priceLine("Taxes", mServer.bags.tax(owner)));
        reply.add("grandTotal", priceLine("Total", total));
        JsonArray items = new JsonArray();
        for (Bags.Line line : mServer.bags.lines(owner)) {
            JsonObject item = new JsonObject();
            item.addProperty("name", mServer.products.name(line.productId));
            item.addProperty("qty", line.qty);
            item.addProperty("priceUnit", money(mServer.products.price(line.productId)));
            item.addProperty("total", money(mServer.products.price(line.productId) * line.qty));
            items.add(item);
        }
        reply.add("items", items);
        reply.addProperty("termsAndConditions", termsAndConditions);
        if (accepted) {
            Review review = new Review();
            review.customerId = request.customer.id;
            review.shippingAddress = shippingAddress;
            review.shippingMethod = shippingMethod;
            review.acquirer = acquirer;
            mReviews.put(owner, review);
        }
        return reply;
    }

    /**
     * Places the order last reviewed for the bag: creates it in Orders, empties the bag and, for
     * the online acquirer, opens its payment page.
     */
    private Object placeOrder(ShopServer.Request request) {
        String owner = request.owner();
        Review review = mReviews.get(owner);
        if (review == null || review.customerId != request.customer.id) {
            return ShopServer.fail("Please review your order before placing it.");
        }
        if (mServer.bags.lines(owner).isEmpty()) {
            return ShopServer.fail("Your bag is empty.");
        }
        Orders.Order order = mServer.orders.create(request.customer, mServer.bags.lines(owner),
                mServer.addresses.billingAddressText(request.customer), review.shippingAddress,
                review.shippingMethod == null ? "" : review.shippingMethod.name,
                review.shippingMethod == null ? 0 : review.shippingMethod.price,
                review.acquirer.name, !review.acquirer.online);
        mServer.bags.empty(owner);
        mReviews.remove(owner);
        JsonObject reply = ShopServer.ok("Your order " + order.name + " has been placed.");
        reply.addProperty("orderId", order.id);
        reply.addProperty("name", order.name);
        reply.addProperty("url", order.url());
        if (review.acquirer.online) {
            Payment payment = new Payment();
            payment.customerId = request.customer.id;
            payment.orderName = order.name;
            payment.orderUrl = order.url();
            payment.amount = order.total;
            mPayments.put(order.id, payment);
            reply.addProperty("paymentUrl", mServer.url() + "payment/page/" + order.id);
            reply.addProperty("returnUrl", returnUrl(order.id));
        }
        return reply;
    }

    /** The bag's total with its taxes and the shipping method's cost. */
    private double total(String owner, ShippingMethod shippingMethod) {
        return mServer.bags.total(owner) + (shippingMethod == null ? 0 : shippingMethod.price);
    }

    /** Marks the order placed with the online acquirer paid, as the payment page's Pay does. */
    public synchronized void pay(int orderId) {
        Payment payment = mPayments.get(orderId);
        if (payment != null) {
            payment.paid = true;
            mServer.orders.confirmPayment(orderId);
        }
    }

    /** The return URL of the payment page of an order. */
    public String returnUrl(int orderId) {
        return mServer.url() + "payment/return/" + orderId;
    }

    private ShopServer.Raw paymentPage(int orderId) {
        Payment payment = mPayments.get(orderId);
        if (payment == null) {
            return page("Payment", "<p>Unknown order.</p>");
        }
        String body = "<h1>Order " + payment.orderName + "</h1><p>Amount: " + money(payment.amount) + "</p>"
                + (payment.paid ? "<p>Paid.</p>"
                : "<p>Not paid yet.</p><form method=\"post\" action=\"" + mServer.url() + "payment/pay/" + orderId
                + "\"><button type=\"submit\">Pay now</button></form>")
                + "<p><a href=\"" + returnUrl(orderId) + "\">Return to the shop</a></p>";
        return page("Payment", body);
    }

    private static ShopServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new ShopServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject priceLine(String title, double value) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", money(value));
        return line;
    }

    private static String money(double value) {
        return Products.formatPrice(value);
    }
}
