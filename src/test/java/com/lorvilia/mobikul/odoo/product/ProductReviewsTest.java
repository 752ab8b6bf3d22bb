/*
 * Covers the review screens of the product page. Product 1 is rated 4.5 with two reviews, and
 * product 4 has none. The reviews fragment is opened from the page's rating text or straight
 * through the page handler. awaitReviews waits for it and lays its list out so rows exist for
 * findText. The like and dislike test and the review form need a signed-in customer. The form must
 * check its fields locally and send nothing until they are complete.
 */
package com.lorvilia.mobikul.odoo.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.fragment.AddProductReviewFragment;
import com.lorvilia.mobikul.odoo.fragment.ProductReviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import odoo.shop.Products;

@RunWith(RobolectricTestRunner.class)
public class ProductReviewsTest extends ProductTestBase {

    /** The page's rating opens the reviews, newest first. */
    @Test
    public void listsTheReviews() {
        ProductActivity activity = openProduct(1);
        findText(activity.mBinding.getRoot(), "4.5 out of 5").performClick();
        ProductReviewFragment reviews = awaitReviews(activity);
        RecyclerView list = reviews.mBinding.reviewRv;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "Reviewed by Omar"));
    }

    /** A product nobody reviewed: the list says so. */
    @Test
    public void saysWhenThereAreNoReviews() {
        ProductActivity activity = openProduct(4);
        // Product 4 has no rating to tap, so the reviews are opened through the page's handler.
        activity.mBinding.getHandler().getAllReviews();
        ProductReviewFragment reviews = awaitReviews(activity);
        assertEquals(View.GONE, reviews.mBinding.reviewRv.getVisibility());
        assertEquals(View.VISIBLE, findText(reviews.mBinding.getRoot(), "No one has reviewed this product yet.").getVisibility());
    }

    /** Like and dislike show the counts the server answers with: a dislike moves the vote, a second one takes it back. */
    @Test
    public void likeAndDislikeUpdateTheCounts() {
        signIn();
        ProductActivity activity = openProduct(1);
        activity.mBinding.getHandler().getAllReviews();
        RecyclerView list = awaitReviews(activity).mBinding.reviewRv;
        // Index 0 on the server is taken as the newest review, matching row 0 of a newest-first
        // list.
        Products.Review newest = server.products.reviews(1).get(0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // Both counters read "0" at first, so findText returns the first one, which must be the
        // like button.
        Button like = (Button) findText(row, "0");
        like.performClick();
        await(() -> newest.likes == 1 && "1".contentEquals(like.getText()));
        assertEquals("1", like.getText().toString());
        // With like now at "1", the only remaining "0" is the dislike button.
        Button dislike = (Button) findText(row, "0");
        dislike.performClick();
        await(() -> newest.dislikes == 1 && "1".contentEquals(dislike.getText()));
        // A dislike moves the vote: the like count drops back from 1 to 0.
        assertEquals("0", like.getText().toString());
        // A second dislike withdraws the vote, so dislikes return to 0.
        dislike.performClick();
        await(() -> "0".contentEquals(dislike.getText()));
        assertEquals(0, newest.dislikes);
    }

    /**
     * The form names the rating in its colour, shows what is missing and sends nothing; a complete
     * review is sent and the reviews reload with it.
     */
    @Test
    public void addsAReview() {
        signIn();
        ProductActivity activity = openProduct(4);
        findText(activity.mBinding.getRoot(), "Write a Review").performClick();
        await(() -> activity.mSupportFragmentManager.findFragmentByTag(AddProductReviewFragment.class.getSimpleName()) != null);
        AddProductReviewFragment form = (AddProductReviewFragment) activity.mSupportFragmentManager
                .findFragmentByTag(AddProductReviewFragment.class.getSimpleName());
        View root = form.mBinding.getRoot();
        Button submit = (Button) findText(root, "Submit Review");
        // The material TextInputLayout wraps its EditText in an inner FrameLayout, so the layout
        // is the grandparent.
        TextInputLayout titleLayout = (TextInputLayout) form.mBinding.titleEt.getParent().getParent();
        // An empty form must show the title and rating errors and leave the server's review list
        // empty.
        submit.performClick();
        await(() -> titleLayout.getError() != null);
        assertEquals("Please enter a title", String.valueOf(titleLayout.getError()));
        assertNotNull(findText(root, "Please rate the product"));
        assertTrue(server.products.reviews(4).isEmpty());

        RatingBar rating = findRatingBar(root);
        // A rating of 2 must be named "Fair" in #E53935; a rating of 4 is named "Good".
        rating.setRating(2);
        await(() -> findText(root, "Fair") != null);
        assertEquals(Color.parseColor("#E53935"), findText(root, "Fair").getCurrentTextColor());
        rating.setRating(4);
        form.mBinding.titleEt.setText("Strong");
        form.mBinding.descriptionEt.setText("Did not break in a year.");
        await(() -> findText(root, "Good") != null);
        // Typing a title must clear its error before the second submit.
        assertNull(titleLayout.getError());
        submit.performClick();
        // A complete review closes the form and reloads the reviews, which now hold the single new
        // entry.
        ProductReviewFragment reviews = awaitReviews(activity);
        assertEquals(1, server.products.reviews(4).size());
        assertEquals(4, server.products.reviews(4).get(0).rating);
        assertEquals("Strong", server.products.reviews(4).get(0).title);
        assertEquals(1, reviews.mBinding.reviewRv.getAdapter().getItemCount());
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(AddProductReviewFragment.class.getSimpleName()));
    }

    /**
     * Waits until the fragment, its binding and its adapter all exist, then applies pending
     * bindings so visibility is current. It measures the list at exactly 1000×2000 and lays it
     * out, which creates the row views; without this, getChildAt returns null.
     */
    private ProductReviewFragment awaitReviews(ProductActivity activity) {
        await(() -> {
            ProductReviewFragment fragment = (ProductReviewFragment) activity.mSupportFragmentManager
                    .findFragmentByTag(ProductReviewFragment.class.getSimpleName());
            return fragment != null && fragment.mBinding != null && fragment.mBinding.reviewRv.getAdapter() != null;
        });
        ProductReviewFragment fragment = (ProductReviewFragment) activity.mSupportFragmentManager
                .findFragmentByTag(ProductReviewFragment.class.getSimpleName());
        fragment.mBinding.executePendingBindings();
        fragment.mBinding.reviewRv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        fragment.mBinding.reviewRv.layout(0, 0, 1000, 2000);
        return fragment;
    }

    /**
     * Same depth-first, pre-order search as for buttons, returning null when the form holds no
     * RatingBar.
     */
    private static RatingBar findRatingBar(View root) {
        if (root instanceof RatingBar) {
            return (RatingBar) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RatingBar found = findRatingBar(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
