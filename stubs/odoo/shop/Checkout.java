/*
 * Part of the shop server stand-in (see ShopServer): its checkout state and requests.
 */
package odoo.shop;

public class Checkout {
    private final ShopServer mServer;

    Checkout(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
