/*
 * Shows the products suggested for the search text in a RecyclerView. Every row is bound to one
 * ProductData and to the SearchHandler from the activity search package, which is a different
 * class from the search history adapter's SearchHandler. The adapter holds the caller's list and
 * handler as given.
 */
package com.lorvilia.mobikul.odoo.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ItemSearchSuggestionProductBinding;
import com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

import java.util.List;

/**
 * The products suggested for the words in the search view, one item_search_suggestion_product each.
 */
public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ProductData> mProducts;
    /**
     * Shared by all suggestion rows; nothing per row is created on bind.
     */
    private final SearchHandler mHandler;

    public SearchSuggestionAdapter(Context context, List<ProductData> products, SearchHandler handler) {
        mContext = context;
        mProducts = products;
        mHandler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchSuggestionProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_suggestion_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mProducts.get(position));
        holder.mBinding.setHandler(mHandler);
        // Runs the bindings at once, so a reused row never shows the previous product while the
        // suggestions change.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty one shows no suggestions.
        return mProducts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSearchSuggestionProductBinding mBinding;

        ViewHolder(ItemSearchSuggestionProductBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
