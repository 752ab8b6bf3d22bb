/*
 * Stand-in for the shop's Odoo server and its mobile API, which cannot be had here: a small
 * in-memory HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that answers the requests
 * of the app's API client (connection.AddressBookApi) from its own state. A request that needs a
 * signed-in customer and carries no valid session is answered "access denied".
 *
 * Each part of the shop (customers, addresses, wishlist, bag, products, orders, checkout, search)
 * keeps its state and registers its paths in its own class beside this one.
 */
package odoo.shop;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer {
    public final Gson gson = new Gson();
    private final HttpServer mServer;
    /** Paths ending in "/" are prefixes: they answer every path below them. */
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final Map<String, Boolean> mNeedsCustomer = new LinkedHashMap<>();

    public final Customers customers = new Customers(this);
    public final Addresses addresses = new Addresses(this);
    public final Products products = new Products(this);
    public final Wishlists wishlists = new Wishlists(this);
    public final Bags bags = new Bags(this);
    public final Orders orders = new Orders(this);
    public final Checkout checkout = new Checkout(this);
    public final Search search = new Search(this);
    public final Accounts accounts = new Accounts(this);

    /** Answers one request; returns a JSON object, a Raw reply or any object Gson writes. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A reply that is not JSON: a web page or a file. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static class Request {
        public final String path;
        /** The path below a prefix route ("" for an exact route). */
        public final String rest;
        public final JsonObject body;
        public final Map<String, String> query;
        /** The signed-in customer, or null. */
        public final Customers.Customer customer;
        /** The device's guest id, or null. */
        public final String guestId;

        Request(String path, String rest, JsonObject body, Map<String, String> query,
                Customers.Customer customer, String guestId) {
            this.path = path;
            this.rest = rest;
            this.body = body;
            this.query = query;
            this.customer = customer;
            this.guestId = guestId;
        }

        public String string(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? (query.get(name)) : e.getAsString();
        }

        public int integer(String name) {
            String value = string(name);
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        public boolean bool(String name) {
            JsonElement e = body.get(name);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        /** The bag and wishlist owner: the customer when signed in, else the guest. */
        public String owner() {
            return customer != null ? "customer:" + customer.id : "guest:" + guestId;
        }
    }

    public ShopServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::serve);
        customers.register();
        addresses.register();
        products.register();
        wishlists.register();
        bags.register();
        orders.register();
        checkout.register();
        search.register();
        accounts.register();
    }

    public ShopServer start() {
        mServer.start();
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The base URL the app's AppConfig.BASE_URL is set to, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** Registers path; when needsCustomer, a request without a signed-in customer is denied. */
    public void route(String path, boolean needsCustomer, Route route) {
        mRoutes.put(path, route);
        mNeedsCustomer.put(path, needsCustomer);
    }

    public static JsonObject reply(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    public static JsonObject ok(String message) {
        return reply(true, message);
    }

    public static JsonObject fail(String message) {
        return reply(false, message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String matched = null;
        for (String candidate : mRoutes.keySet()) {
            if (candidate.equals(path) || (candidate.endsWith("/") && path.startsWith(candidate)
                    && (matched == null || candidate.length() > matched.length()))) {
                matched = candidate;
                if (candidate.equals(path)) {
                    break;
                }
            }
        }
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (matched == null) {
                status = 404;
                out = gson.toJson(fail("Unknown request " + path)).getBytes(StandardCharsets.UTF_8);
            } else {
                String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
                JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                Customers.Customer customer = customers.bySession(exchange.getRequestHeaders().getFirst("Authorization"));
                Request request = new Request(path, matched.equals(path) ? "" : path.substring(matched.length()), body,
                        query(exchange.getRequestURI().getRawQuery()), customer, exchange.getRequestHeaders().getFirst("Guest"));
                Object result;
                if (mNeedsCustomer.get(matched) && customer == null) {
                    JsonObject denied = fail("Access denied: please sign in.");
                    denied.addProperty("accessDenied", true);
                    result = denied;
                } else {
                    synchronized (this) {
                        result = mRoutes.get(matched).handle(request);
                    }
                }
                if (result instanceof Raw) {
                    contentType = ((Raw) result).contentType;
                    out = ((Raw) result).body;
                } else {
                    out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(fail(String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Starts the server on the port given (0: a free one) and prints its URL. */
    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(server.url());
    }
}
