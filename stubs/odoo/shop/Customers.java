/*
 * Part of the shop server stand-in (see ShopServer): customers, their sessions and the shop's
 * settings that sign-in hands to the app.
 */
package odoo.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Customers {
    private final ShopServer mServer;
    final List<Customer> mCustomers = new ArrayList<>();

    public static class Customer {
        public int id;
        public String name;
        public String email;
        public String password;
        public String session;
        public boolean emailVerified;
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

    void register() {
    }
}
