/*
 * Part of the shop server stand-in (see ShopServer): its orders state and requests.
 *
 * Orders come into being when checkout places one (create). A confirmed order gets a delivery
 * order, whose report is a small PDF file; its payment transaction is pending until paid
 * (confirmPayment). An order's URL is "/my/order/<id>".
 */
package odoo.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Orders {
    public static final String STATUS_QUOTATION = "Quotation";
    public static final String STATUS_SALE_ORDER = "Sale Order";

    private final ShopServer mServer;
    /** The orders by id, in the order they were placed. */
    final Map<Integer, Order> mOrders = new LinkedHashMap<>();
    private int mLastDeliveryId;

    public static class Order {
        public int id;
        public int customerId;
        public String name;
        public String createDate;
        public String status;
        public String billingAddress;
        public String shippingAddress;
        public String deliveryMethod;
        public double deliveryCost;
        public double untaxed;
        public double tax;
        public double total;
        public final List<Line> lines = new ArrayList<>();
        public final List<Transaction> transactions = new ArrayList<>();
        public final List<Delivery> deliveries = new ArrayList<>();

        public String url() {
            return "/my/order/" + id;
        }
    }

    public static class Line {
        public int productId;
        public String productName;
        public int qty;
        public double priceUnit;
    }

    public static class Transaction {
        public String reference;
        public String acquirer;
        public String date;
        public double amount;
        public String state;
    }

    public static class Delivery {
        public int id;
        public String name;
        public String date;
        public String state;
    }

    /** An order as the app's order lists read it. */
    public static class Summary {
        public String url;
        public String name;
        public String createDate;
        public String amountTotal;
        public String status;
    }

    Orders(ShopServer server) {
        mServer = server;
    }

    /**
     * Creates the customer's order from bag lines (prices from the catalogue, taxes as the bag
     * computes them, plus the delivery cost) with a payment transaction by acquirer. A confirmed
     * order (offline payment) is a sale order with its delivery order; an unconfirmed one (online
     * payment) stays a quotation until confirmPayment.
     */
    public synchronized Order create(Customers.Customer customer, List<Bags.Line> bagLines, String billingAddress,
                                     String shippingAddress, String deliveryMethod, double deliveryCost,
                                     String acquirer, boolean confirmed) {
        Order order = new Order();
        order.id = mOrders.size() + 1;
        order.customerId = customer.id;
        order.name = String.format(Locale.ROOT, "S%05d", order.id);
        order.createDate = now();
        order.billingAddress = billingAddress;
        order.shippingAddress = shippingAddress;
        order.deliveryMethod = deliveryMethod;
        order.deliveryCost = deliveryCost;
        double subtotal = 0;
        for (Bags.Line bagLine : bagLines) {
            Line line = new Line();
            line.productId = bagLine.productId;
            line.productName = mServer.products.name(bagLine.productId);
            line.qty = bagLine.qty;
            line.priceUnit = mServer.products.price(bagLine.productId);
            order.lines.add(line);
            subtotal += line.priceUnit * line.qty;
        }
        // Tax is one flat rate, Bags.TAX_RATE, applied to the goods subtotal, rounded to cents and
        // never applied to the delivery cost. Odoo instead computes each line's taxes from the
        // taxes set on its product.
        order.tax = Math.round(subtotal * Bags.TAX_RATE * 100) / 100.0;
        order.untaxed = subtotal + deliveryCost;
        order.total = order.untaxed + order.tax;
        Transaction transaction = new Transaction();
        transaction.reference = order.name + "-1";
        transaction.acquirer = acquirer;
        transaction.date = order.createDate;
        transaction.amount = order.total;
        transaction.state = "pending";
        order.transactions.add(transaction);
        order.status = STATUS_QUOTATION;
        if (confirmed) {
            confirm(order);
        }
        mOrders.put(order.id, order);
        return order;
    }

    /** Marks the order's payment done and confirms it if it was waiting for it. */
    public synchronized void confirmPayment(int orderId) {
        Order order = mOrders.get(orderId);
        if (order == null) {
            return;
        }
        for (Transaction transaction : order.transactions) {
            transaction.state = "done";
        }
        if (!STATUS_SALE_ORDER.equals(order.status)) {
            confirm(order);
        }
    }

    public synchronized Order byId(int id) {
        return mOrders.get(id);
    }

    /** The customer's orders as the app lists them, newest first. */
    public synchronized List<Summary> ordersOf(Customers.Customer customer) {
        List<Summary> summaries = new ArrayList<>();
        for (Order order : mOrders.values()) {
            if (order.customerId == customer.id) {
                Summary summary = new Summary();
                summary.url = order.url();
                summary.name = order.name;
                summary.createDate = order.createDate;
                summary.amountTotal = Products.formatPrice(order.total);
                summary.status = order.status;
                summaries.add(0, summary);
            }
        }
        return summaries;
    }

    void register() {
        mServer.route("/my/orders", true, request -> {
            JsonObject reply = ShopServer.ok("");
            reply.add("orders", mServer.gson.toJsonTree(ordersOf(request.customer)));
            return reply;
        });
        // "/my/order/<id>": the order; "/my/order/<id>/delivery/<delivery id>/report": its report.
        mServer.route("/my/order/", true, request -> {
            String[] parts = request.rest.split("/");
            Order order;
            synchronized (this) {
                order = parts[0].matches("\\d+") ? mOrders.get(Integer.valueOf(parts[0])) : null;
            }
            if (order == null || order.customerId != request.customer.id) {
                return ShopServer.fail("This order was not found.");
            }
            if (parts.length == 1) {
                return details(order);
            }
            if (parts.length == 4 && parts[1].equals("delivery") && parts[3].equals("report")) {
                for (Delivery delivery : order.deliveries) {
                    if (String.valueOf(delivery.id).equals(parts[2])) {
                        return new ShopServer.Raw("application/pdf", report(order, delivery));
                    }
                }
                return ShopServer.fail("This delivery order was not found.");
            }
            return ShopServer.fail("Unknown request " + request.path);
        });
    }

    private void confirm(Order order) {
        order.status = STATUS_SALE_ORDER;
        Delivery delivery = new Delivery();
        delivery.id = ++mLastDeliveryId;
        delivery.name = String.format(Locale.ROOT, "WH/OUT/%05d", delivery.id);
        delivery.date = now();
        delivery.state = "Ready";
        order.deliveries.add(delivery);
    }

    private JsonObject details(Order order) {
        JsonObject reply = ShopServer.ok("");
        reply.addProperty("name", order.name);
        reply.addProperty("createDate", order.createDate);
        reply.addProperty("status", order.status);
        reply.addProperty("billingAddress", order.billingAddress);
        reply.addProperty("shippingAddress", order.shippingAddress);
        reply.addProperty("deliveryMethod", order.deliveryMethod);
        reply.addProperty("amountUntaxed", Products.formatPrice(order.untaxed));
        reply.addProperty("amountTax", Products.formatPrice(order.tax));
        reply.addProperty("amountTotal", Products.formatPrice(order.total));
        JsonArray items = new JsonArray();
        for (Line line : order.lines) {
            JsonObject item = new JsonObject();
            item.addProperty("templateId", String.valueOf(line.productId));
            item.addProperty("productName", line.productName);
            item.addProperty("thumbNail", mServer.products.imageUrl(line.productId));
            item.addProperty("qty", line.qty);
            item.addProperty("priceUnit", Products.formatPrice(line.priceUnit));
            item.addProperty("priceSubtotal", Products.formatPrice(line.priceUnit * line.qty));
            items.add(item);
        }
        reply.add("items", items);
        JsonArray transactions = new JsonArray();
        for (Transaction transaction : order.transactions) {
            JsonObject item = new JsonObject();
            item.addProperty("reference", transaction.reference);
            item.addProperty("acquirer", transaction.acquirer);
            item.addProperty("date", transaction.date);
            item.addProperty("amount", Products.formatPrice(transaction.amount));
            item.addProperty("status", transaction.state);
            transactions.add(item);
        }
        reply.add("transactions", transactions);
        JsonArray deliveryOrders = new JsonArray();
        for (Delivery delivery : order.deliveries) {
            JsonObject item = new JsonObject();
            item.addProperty("name", delivery.name);
            item.addProperty("date", delivery.date);
            item.addProperty("status", delivery.state);
            item.addProperty("reportUrl", order.url() + "/delivery/" + delivery.id + "/report");
            item.addProperty("orderName", order.name);
            deliveryOrders.add(item);
        }
        reply.add("deliveryOrders", deliveryOrders);
        return reply;
    }

    /** The delivery order's report: a one-page PDF listing the order's lines. */
    static byte[] report(Order order, Delivery delivery) {
        // The delivery report is a fixed one-page PDF built by hand: Helvetica text lines giving
        // the delivery name, the shipping address and each line's quantity and product name. Odoo
        // renders the delivery slip from its report template.
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        List<String> lines = new ArrayList<>();
        lines.add("Delivery order " + delivery.name + " (order " + order.name + ")");
        lines.add("Ship to: " + String.valueOf(order.shippingAddress).replace("\n", ", "));
        for (Line line : order.lines) {
            lines.add(line.qty + " x " + line.productName);
        }
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xrefOffset = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefOffset + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
