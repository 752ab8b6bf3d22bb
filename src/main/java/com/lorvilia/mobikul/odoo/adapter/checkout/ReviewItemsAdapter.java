/*
 * Display-only adapter for the order review: each item_order_review_product row binds one
 * OrderReviewItem and has no handler, so the rows offer no actions.
 */
package com.lorvilia.mobikul.odoo.adapter.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderReviewProductBinding;
import com.lorvilia.mobikul.odoo.model.checkout.OrderReviewItem;

import java.util.List;

/**
 * The bag lines of the order review, one item_order_review_product each.
 */
public class ReviewItemsAdapter extends RecyclerView.Adapter<ReviewItemsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held as given; this adapter never changes the list and never notifies changes.
     */
    private final List<OrderReviewItem> mItems;

    public ReviewItemsAdapter(Context context, List<OrderReviewItem> items) {
        mContext = context;
        mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderReviewProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_review_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mItems.get(position));
        // Applies the binding now, so a recycled row does not briefly show the previous item.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as it is now; an empty list shows no rows.
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderReviewProductBinding mBinding;

        ViewHolder(ItemOrderReviewProductBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
