/*
 * Shows a product's reviews, given as CustomerData, in a RecyclerView. Each bind sets the review
 * and a new ReviewItemHandler made from the row view's own context and that review, so each row's
 * actions act on its own review. A null review list yields no rows.
 */
package com.lorvilia.mobikul.odoo.adapter.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ItemProductReviewInfoBinding;
import com.lorvilia.mobikul.odoo.handler.review.ReviewItemHandler;
import com.lorvilia.mobikul.odoo.model.review.CustomerData;

import java.util.List;

/**
 * The reviews of a product (item_product_review_info rows), each with its like and dislike.
 */
public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {
    private final List<CustomerData> mReviews;

    public ReviewListAdapter(List<CustomerData> reviews) {
        mReviews = reviews;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context means the adapter needs no context of its own.
        ItemProductReviewInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_review_info, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerData review = mReviews.get(position);
        holder.mBinding.setData(review);
        // With no context field, the row's itemView supplies one; the handler is rebuilt per bind
        // because it is bound to a single review.
        holder.mBinding.setHandler(new ReviewItemHandler(holder.itemView.getContext(), review));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Null is taken as an empty list.
        return mReviews == null ? 0 : mReviews.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemProductReviewInfoBinding mBinding;

        ViewHolder(ItemProductReviewInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
