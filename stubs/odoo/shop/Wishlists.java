/*
 * Part of the shop server stand-in (see ShopServer): its wishlists state and requests.
 */
package odoo.shop;

public class Wishlists {
    private final ShopServer mServer;

    Wishlists(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
