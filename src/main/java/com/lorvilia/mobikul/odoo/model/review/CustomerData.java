/*
 * Holds one product review as read from the server and extends BaseObservable so title and msg can
 * drive bindings; their setters notify by BR id. The setters for rating, likes and dislikes only
 * store their values and notify no binding.
 */
package com.lorvilia.mobikul.odoo.model.review;

import androidx.databinding.BaseObservable;

import com.lorvilia.mobikul.odoo.BR;

/**
 * One customer's review of a product as the shop server sends it: who wrote it and when, its
 * rating, title and message, and how many customers liked and disliked it. The review form's
 * model (model.customer.CustomerData) extends it.
 */
public class CustomerData extends BaseObservable {
    private String id;
    private String customer;
    private String customerImage;
    private String createDate;
    private String title;
    private String msg;
    /**
     * 0 when the reply omits it.
     */
    private int rating;
    /**
     * The like and dislike counts are text, so LikeDislikeResponse's strings can be passed to
     * setLikes and setDislikes as they arrive.
     */
    private String likes;
    private String dislikes;

    public String getId() {
        return id;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getDislikes() {
        return dislikes;
    }

    public void setDislikes(String dislikes) {
        this.dislikes = dislikes;
    }
}
