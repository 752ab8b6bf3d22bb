/*
 * Part of the shop server stand-in (see ShopServer): its addresses state and requests.
 */
package odoo.shop;

public class Addresses {
    private final ShopServer mServer;

    Addresses(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
