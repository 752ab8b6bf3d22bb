/*
 * Read-only holder of a seller's id, name, profile image, average rating and message. It has no
 * setters, so code using it only reads these values.
 */
package com.lorvilia.mobikul.odoo.model;

/**
 * The marketplace seller of a product: shown on the product page when the shop is a marketplace
 * and the product has one.
 */
public class Seller {
    private String marketplaceSellerId;
    private String sellerName;
    private String sellerProfileImage;
    /**
     * 0.0 when not set, which reads the same as a real rating of zero.
     */
    private float averageRating;
    private String message;

    public String getMarketplaceSellerId() {
        return marketplaceSellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerProfileImage() {
        return sellerProfileImage;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getMessage() {
        return message;
    }
}
