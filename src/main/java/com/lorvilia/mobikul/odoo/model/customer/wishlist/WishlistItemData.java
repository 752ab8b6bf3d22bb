/*
 * Holds one wishlist entry as read from the server, exposed only through getters.
 */
package com.lorvilia.mobikul.odoo.model.customer.wishlist;

/**
 * One product of the customer's wishlist: the wishlist item's id (for moving and deleting it), the
 * product's and its template's ids, its name, price and picture.
 */
public class WishlistItemData {
    /**
     * The wishlist entry's own id, separate from productId and templateId; this is the value a
     * WishlistItemRequest carries.
     */
    private String id;
    private String productId;
    private String templateId;
    private String name;
    private String priceUnit;
    private String thumbNail;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getThumbNail() {
        return thumbNail;
    }
}
