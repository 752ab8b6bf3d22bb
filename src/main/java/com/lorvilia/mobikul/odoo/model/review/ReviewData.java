/*
 * Wraps a reviews reply. The list has no initializer, so it is null when the reply omits it, and
 * reviewCount is then 0.
 */
package com.lorvilia.mobikul.odoo.model.review;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;

/**
 * The reviews of a product, newest first, and how many there are.
 */
public class ReviewData extends ApiResponse {
    private ArrayList<CustomerData> reviews;
    private int reviewCount;

    public ArrayList<CustomerData> getReviews() {
        return reviews;
    }

    public int getReviewCount() {
        return reviewCount;
    }
}
