/*
 * Part of the shop server stand-in (see ShopServer): its bags state and requests.
 */
package odoo.shop;

public class Bags {
    private final ShopServer mServer;

    Bags(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
