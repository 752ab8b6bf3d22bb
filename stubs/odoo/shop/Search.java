/*
 * Part of the shop server stand-in (see ShopServer): its search state and requests.
 */
package odoo.shop;

public class Search {
    private final ShopServer mServer;

    Search(ShopServer server) {
        mServer = server;
    }

    void register() {
    }
}
