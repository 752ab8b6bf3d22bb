/*
 * Part of the shop server stand-in (see ShopServer): its products state and requests.
 */
package odoo.shop;

public class Products {
    private final ShopServer mServer;

    Products(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
