/*
 * Wraps the review being written together with the form state shown beside it. setRating stores
 * the rating, takes the label text from a string array and the colour from the rating value, then
 * announces both. The error getters read the review's title and message but return text only once
 * displayError is on. isFormValidated turns errors on, replaces the label with a rating-required
 * message when no rating is set, and reports whether rating, title and message are all present.
 */
package com.lorvilia.mobikul.odoo.model.customer;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.BR;

/**
 * The review form's model: the review the customer writes (rating, title, message, from the review
 * it extends), the text and colour that name the chosen rating, and the form's errors, shown once
 * the customer has tried to send it (displayError).
 */
public class CustomerData extends com.lorvilia.mobikul.odoo.model.review.CustomerData {
    /**
     * Transient, so serialising the review leaves the context out; it is needed for the strings,
     * the text array and the colours.
     */
    private final transient Context mContext;
    private String ratingText;
    private int ratingTextColor;
    private boolean displayError;

    public CustomerData(Context context) {
        mContext = context;
    }

    /** Sets the rating and the text and colour that name it (1-2 red, 3 yellow, 4-5 green). */
    @Override
    public void setRating(int rating) {
        super.setRating(rating);
        String[] ratingTexts = mContext.getResources().getStringArray(R.array.review_rating_texts);
        // Ratings 1 to 5 pick entries 0 to 4, so rating 4 takes ratingTexts[3]; any other value
        // clears the text.
        setRatingText(rating >= 1 && rating <= 5 ? ratingTexts[rating - 1] : "");
        // Values outside 1 to 5, 0 included, also fall through to red.
        ratingTextColor = ContextCompat.getColor(mContext, rating >= 4 ? R.color.green_400 : rating == 3 ? R.color.yellow_800 : R.color.red_600);
        notifyPropertyChanged(BR.ratingTextColor);
    }

    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String ratingText) {
        // Ignores null and an unchanged text, so no change notification fires for them.
        if (ratingText != null && !ratingText.equals(this.ratingText)) {
            this.ratingText = ratingText;
            notifyPropertyChanged(BR.ratingText);
        }
    }

    public int getRatingTextColor() {
        return ratingTextColor;
    }

    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(BR.displayError);
    }

    /** The title's error once errors are shown: a title is required. */
    public String getTitleError() {
        // Null means no error; a whitespace-only title counts as empty.
        return displayError && isEmpty(getTitle()) ? mContext.getString(R.string.error_review_title_required) : null;
    }

    /** The message's error once errors are shown: a message is required. */
    public String getMsgError() {
        return displayError && isEmpty(getMsg()) ? mContext.getString(R.string.error_review_message_required) : null;
    }

    /**
     * Shows the form's errors and tells whether the review can be sent: rated, with a title and a
     * message. Without a rating, the rating text asks for one.
     */
    public boolean isFormValidated() {
        setDisplayError(true);
        // Without a rating the label shows the required message in red; a later setRating replaces
        // it.
        if (getRating() < 1) {
            setRatingText(mContext.getString(R.string.error_review_rating_required));
            ratingTextColor = ContextCompat.getColor(mContext, R.color.red_600);
            notifyPropertyChanged(BR.ratingTextColor);
        }
        // Reads the errors only after displayError is set, since both getters return null while it
        // is off.
        return getRating() >= 1 && getTitleError() == null && getMsgError() == null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
