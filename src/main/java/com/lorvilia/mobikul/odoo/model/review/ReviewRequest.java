/*
 * Request for a new review, fixed at construction. The constructor stores rate as given, so the
 * caller must keep it within 1 to 5.
 */
package com.lorvilia.mobikul.odoo.model.review;

/**
 * A new review of a product: its title, message and rating (1 to 5).
 */
public class ReviewRequest {
    private final String templateId;
    private final String title;
    private final String detail;
    private final int rate;

    public ReviewRequest(String templateId, String title, String detail, int rate) {
        this.templateId = templateId;
        this.title = title;
        this.detail = detail;
        this.rate = rate;
    }
}
