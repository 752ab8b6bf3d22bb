/*
 * Lists saved query strings in a RecyclerView; each row gets its query text and the single
 * SearchHandler from the history package, shared by all rows. The list is read straight from the
 * caller's reference, so after the caller changes it, a notify call is needed before the rows
 * update.
 */
package com.lorvilia.mobikul.odoo.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.SearchHistoryBinding;
import com.lorvilia.mobikul.odoo.handler.search.history.SearchHandler;

import java.util.List;

/**
 * The earlier search queries kept on the device, newest first, one item_search_history each.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mQueries;
    /**
     * One handler serves every row; the query reaches the layout through its own binding variable,
     * not through the handler.
     */
    private final SearchHandler mHandler;

    public SearchHistoryAdapter(Context context, List<String> queries, SearchHandler handler) {
        mContext = context;
        mQueries = queries;
        mHandler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_history, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setQuery(mQueries.get(position));
        holder.mBinding.setHandler(mHandler);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty history shows no rows.
        return mQueries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SearchHistoryBinding mBinding;

        ViewHolder(SearchHistoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
