/*
 * Part of the shop server stand-in (see ShopServer): customers, their sessions and the shop's
 * settings that sign-in hands to the app.
 */
package odoo.shop;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class Customers {
    private final ShopServer mServer;
    final List<Customer> mCustomers = new ArrayList<>();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /* The shop's settings that sign-in hands to the app. */
    public boolean allowResetPassword = true;
    public boolean allowSignup = true;
    public boolean allowShipping = true;
    public boolean allowWishlist = true;
    public boolean allowReview = true;
    public boolean allowGuestCheckout = true;
    public boolean gdprEnable = false;
    /** The text of the shop's privacy policy page (path /privacy); null: the shop has none. */
    public String privacyPolicy = "We keep your data to serve your orders and share it with no one.";
    /** Password resets sent, by e-mail. */
    public final Map<String, Integer> passwordResets = new LinkedHashMap<>();

    public static class Customer {
        public int id;
        public String name;
        public String email;
        public String password;
        public String session;
        public boolean emailVerified;
        public boolean seller;
        public String profileImage;
        public String bannerImage;
    }

    Customers(ShopServer server) {
        mServer = server;
    }

    /** Creates a customer (used by sign-up and by tests that need one). */
    public synchronized Customer add(String name, String email, String password) {
        Customer customer = new Customer();
        customer.id = mCustomers.size() + 1;
        customer.name = name;
        customer.email = email;
        customer.password = password;
        mCustomers.add(customer);
        return customer;
    }

    /** Opens a session for customer and returns its token. */
    public synchronized String openSession(Customer customer) {
        customer.session = UUID.randomUUID().toString();
        return customer.session;
    }

    synchronized Customer bySession(String session) {
        if (session == null) {
            return null;
        }
        for (Customer customer : mCustomers) {
            if (session.equals(customer.session)) {
                return customer;
            }
        }
        return null;
    }

    public synchronized Customer byEmail(String email) {
        for (Customer customer : mCustomers) {
            if (customer.email.equalsIgnoreCase(email)) {
                return customer;
            }
        }
        return null;
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    /** The sign-in reply: a new session, the customer's data and the shop's settings. */
    private JsonObject signedIn(Customer customer, String message) {
        JsonObject reply = ShopServer.ok(message);
        reply.addProperty("sessionToken", openSession(customer));
        reply.addProperty("customerId", customer.id);
        reply.addProperty("name", customer.name);
        reply.addProperty("email", customer.email);
        reply.addProperty("profileImage", customer.profileImage);
        reply.addProperty("bannerImage", customer.bannerImage);
        reply.addProperty("emailVerified", customer.emailVerified);
        reply.addProperty("seller", customer.seller);
        reply.addProperty("allowResetPassword", allowResetPassword);
        reply.addProperty("allowSignup", allowSignup);
        reply.addProperty("privacyUrl", privacyPolicy == null ? null : mServer.url() + "privacy");
        reply.addProperty("allowShipping", allowShipping);
        reply.addProperty("allowWishlist", allowWishlist);
        reply.addProperty("allowReview", allowReview);
        reply.addProperty("allowGuestCheckout", allowGuestCheckout);
        reply.addProperty("gdprEnable", gdprEnable);
        return reply;
    }

    void register() {
        mServer.route("/customer/signin", false, request -> {
            Customer customer = byEmail(trimmed(request.string("username")));
            // Passwords are kept and compared here as plain text. Odoo stores only a hash of each
            // password and checks the hash.
            if (customer == null || !customer.password.equals(request.string("password"))) {
                return ShopServer.fail("Wrong e-mail or password.");
            }
            if (mServer.accounts.deactivated.containsKey(customer.id)) {
                return ShopServer.fail("This account has been deactivated.");
            }
            return signedIn(customer, "Welcome back, " + customer.name + "!");
        });
        mServer.route("/customer/signup", false, request -> {
            String name = trimmed(request.string("name"));
            String email = trimmed(request.string("email"));
            String password = request.string("password");
            if (!allowSignup) {
                return ShopServer.fail("This shop does not take new accounts.");
            }
            if (name.isEmpty() || !EMAIL.matcher(email).matches() || password == null || password.isEmpty()) {
                return ShopServer.fail("Please enter your name, a valid e-mail and a password.");
            }
            if (byEmail(email) != null) {
                return ShopServer.fail("An account with this e-mail already exists.");
            }
            return signedIn(add(name, email, password), "Welcome, " + name + "!");
        });
        mServer.route("/customer/resetPassword", false, request -> {
            String email = trimmed(request.string("username"));
            if (!allowResetPassword) {
                return ShopServer.fail("Password reset is not available.");
            }
            Customer customer = byEmail(email);
            if (customer == null) {
                return ShopServer.fail("No account uses the e-mail " + email + ".");
            }
            // No e-mail is sent; the request is only counted in passwordResets, although the reply
            // says a link was sent. The Odoo server mails the customer a reset link.
            passwordResets.merge(customer.email, 1, Integer::sum);
            return ShopServer.ok("A password reset link has been sent to " + customer.email + ".");
        });
        mServer.route("/customer/signout", false, request -> {
            if (request.customer != null) {
                request.customer.session = null;
            }
            return ShopServer.ok("You are signed out.");
        });
        mServer.route("/privacy", false, request -> privacyPolicy == null ? ShopServer.fail("No privacy policy.")
                : new ShopServer.Raw("text/html; charset=utf-8",
                ("<html><body><h1>Privacy policy</h1><p>" + privacyPolicy + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }
}
