/*
 * Reply to a like or dislike, with both counts as strings, the same types that CustomerData's
 * setLikes and setDislikes take.
 */
package com.lorvilia.mobikul.odoo.model.review;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * The reply to a like or dislike: the review's counts after it.
 */
public class LikeDislikeResponse extends ApiResponse {
    private String likes;
    private String dislikes;

    public String getLikes() {
        return likes;
    }

    public String getDislikes() {
        return dislikes;
    }
}
