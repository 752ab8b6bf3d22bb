/*
 * Lists an order's TransactionData in a RecyclerView with display-only rows: the binding gets just
 * the data, and no handler is bound.
 */
package com.lorvilia.mobikul.odoo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderDetailTransactionsBinding;
import com.lorvilia.mobikul.odoo.model.customer.order.TransactionData;

import java.util.List;

/**
 * An order's payment transactions, one item_order_detail_transactions row each.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference and read on every call; it must not be null, since getItemCount calls size
     * on it directly.
     */
    private final List<TransactionData> mData;

    public TransactionsAdapter(Context context, List<TransactionData> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_detail_transactions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionData data = mData.get(position);
        holder.mBinding.setData(data);
        // Runs the pending bindings now, so a recycled row is refilled before it is drawn instead
        // of one frame later.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind reuses the inflated row rather than searching its views again.
         */
        final ItemOrderDetailTransactionsBinding mBinding;

        ViewHolder(ItemOrderDetailTransactionsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
