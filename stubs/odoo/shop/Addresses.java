/*
 * Part of the shop server stand-in (see ShopServer): its addresses state and requests.
 *
 * Each customer has a billing address (blank until given, made on first need) and any number of
 * other addresses; one of them may be the default shipping address (none chosen: the billing
 * address is). An address's URL is "/my/address/<id>": its last path segment is its id.
 */
package odoo.shop;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Addresses {
    private final ShopServer mServer;
    /** The addresses by id, in the order they were made. */
    final Map<Integer, Address> mAddresses = new LinkedHashMap<>();
    /** Each customer's default shipping address id, by customer id. */
    final Map<Integer, Integer> mDefaultShipping = new HashMap<>();
    private int mLastId;

    public static class Address {
        public int id;
        public int customerId;
        public boolean billing;
        public String name = "";
        public String street = "";
        public String city = "";
        public String zip = "";
        public String phone = "";

        public String url() {
            return "/my/address/" + id;
        }

        /** The address as text, one line each for name, street, zip and city, phone. */
        public String displayName() {
            List<String> lines = new ArrayList<>();
            for (String line : new String[]{name, street, (zip + " " + city).trim(), phone}) {
                if (line != null && !line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return String.join("\n", lines);
        }
    }

    /** An address as the app's address lists read it. */
    public static class Entry {
        public String url;
        public String displayName;
        public boolean defaultShipping;
    }

    Addresses(ShopServer server) {
        mServer = server;
    }

    /** The customer's billing address, made blank if the customer has none yet. */
    public synchronized Address billing(Customers.Customer customer) {
        for (Address address : mAddresses.values()) {
            if (address.customerId == customer.id && address.billing) {
                return address;
            }
        }
        Address address = newAddress(customer);
        address.billing = true;
        return address;
    }

    /** Adds an address other than the billing address (used by the editor and by tests). */
    public synchronized Address add(Customers.Customer customer, String name, String street, String city, String zip, String phone) {
        billing(customer);
        Address address = newAddress(customer);
        fill(address, name, street, city, zip, phone);
        return address;
    }

    /** The customer's default shipping address: the one chosen, else the billing address. */
    public synchronized Address defaultShipping(Customers.Customer customer) {
        Integer id = mDefaultShipping.get(customer.id);
        return id == null ? billing(customer) : mAddresses.get(id);
    }

    /** Makes address the customer's default shipping address. */
    public synchronized void setDefaultShipping(Customers.Customer customer, Address address) {
        mDefaultShipping.put(customer.id, address.id);
    }

    /** The customer's address with this id (the last segment of its URL), or null. */
    public synchronized Address byId(Customers.Customer customer, String id) {
        Address address;
        try {
            address = mAddresses.get(Integer.valueOf(id));
        } catch (NumberFormatException e) {
            return null;
        }
        return address == null || address.customerId != customer.id ? null : address;
    }

    public String billingAddressText(Customers.Customer customer) {
        return billing(customer).displayName();
    }

    public String defaultShippingAddressText(Customers.Customer customer) {
        return defaultShipping(customer).displayName();
    }

    /** The text of the customer's address with this id, or null when it is not the customer's. */
    public String addressText(Customers.Customer customer, String id) {
        Address address = byId(customer, id);
        return address == null ? null : address.displayName();
    }

    /**
     * The customer's addresses as the app lists them: the billing address first, then the default
     * shipping address if it is another one, then the others in the order they were made.
     */
    public synchronized List<Entry> addressesOf(Customers.Customer customer) {
        Address billing = billing(customer);
        Address defaultShipping = defaultShipping(customer);
        List<Address> ordered = new ArrayList<>();
        ordered.add(billing);
        if (defaultShipping != billing) {
            ordered.add(defaultShipping);
        }
        for (Address address : mAddresses.values()) {
            if (address.customerId == customer.id && !ordered.contains(address)) {
                ordered.add(address);
            }
        }
        List<Entry> entries = new ArrayList<>();
        for (Address address : ordered) {
            Entry entry = new Entry();
            entry.url = address.url();
            entry.displayName = address.displayName();
            entry.defaultShipping = address == defaultShipping && mDefaultShipping.containsKey(customer.id);
            entries.add(entry);
        }
        return entries;
    }

    void register() {
        mServer.route("/my/addresses", true, request -> {
            List<Entry> entries = addressesOf(request.customer);
            int offset = Math.min(Math.max(request.integer("offset"), 0), entries.size());
            int limit = request.integer("limit");
            int end = limit <= 0 ? entries.size() : Math.min(entries.size(), offset + limit);
            JsonObject reply = ShopServer.ok("");
            reply.add("addresses", mServer.gson.toJsonTree(entries.subList(offset, end)));
            return reply;
        });
        mServer.route("/my/address/default", true, request -> {
            Address address = byId(request.customer, String.valueOf(request.string("addressId")));
            if (address == null) {
                return ShopServer.fail("This address was not found.");
            }
            setDefaultShipping(request.customer, address);
            return ShopServer.ok("Your default shipping address has been changed.");
        });
        mServer.route("/my/address/new", true, request -> {
            String missing = missingField(request);
            if (missing != null) {
                return ShopServer.fail(missing);
            }
            add(request.customer, request.string("name"), request.string("street"), request.string("city"),
                    request.string("zip"), request.string("phone"));
            return ShopServer.ok("The address has been added.");
        });
        // "/my/address/<id>": the address; "/my/address/<id>/update": saves it.
        mServer.route("/my/address/", true, request -> {
            String[] parts = request.rest.split("/");
            Address address = byId(request.customer, parts[0]);
            if (address == null) {
                return ShopServer.fail("This address was not found.");
            }
            if (parts.length == 1) {
                JsonObject reply = ShopServer.ok("");
                reply.addProperty("name", address.name);
                reply.addProperty("street", address.street);
                reply.addProperty("city", address.city);
                reply.addProperty("zip", address.zip);
                reply.addProperty("phone", address.phone);
                return reply;
            }
            if (parts.length == 2 && parts[1].equals("update")) {
                String missing = missingField(request);
                if (missing != null) {
                    return ShopServer.fail(missing);
                }
                synchronized (this) {
                    fill(address, request.string("name"), request.string("street"), request.string("city"),
                            request.string("zip"), request.string("phone"));
                }
                return ShopServer.ok("The address has been saved.");
            }
            return ShopServer.fail("Unknown request " + request.path);
        });
    }

    /** The refusal for the first required field left empty, or null when all are given. */
    private static String missingField(ShopServer.Request request) {
        String[][] fields = {{"name", "name"}, {"street", "street"}, {"city", "city"}, {"zip", "zip code"}, {"phone", "phone number"}};
        for (String[] field : fields) {
            String value = request.string(field[0]);
            if (value == null || value.trim().isEmpty()) {
                return "Please enter the " + field[1] + ".";
            }
        }
        return null;
    }

    private Address newAddress(Customers.Customer customer) {
        Address address = new Address();
        address.id = ++mLastId;
        address.customerId = customer.id;
        mAddresses.put(address.id, address);
        return address;
    }

    private static void fill(Address address, String name, String street, String city, String zip, String phone) {
        address.name = name.trim();
        address.street = street.trim();
        address.city = city.trim();
        address.zip = zip.trim();
        address.phone = phone.trim();
    }
}
