/*
 * Part of the shop server stand-in (see ShopServer): its orders state and requests.
 */
package odoo.shop;

public class Orders {
    private final ShopServer mServer;

    Orders(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
