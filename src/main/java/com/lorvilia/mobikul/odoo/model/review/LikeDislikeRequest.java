/*
 * Request naming one review by id, with true for a like and false for a dislike, fixed at
 * construction.
 */
package com.lorvilia.mobikul.odoo.model.review;

/**
 * The signed-in customer's like (isLike true) or dislike of a review.
 */
public class LikeDislikeRequest {
    private final String reviewId;
    private final boolean isLike;

    public LikeDislikeRequest(String reviewId, boolean isLike) {
        this.reviewId = reviewId;
        this.isLike = isLike;
    }
}
