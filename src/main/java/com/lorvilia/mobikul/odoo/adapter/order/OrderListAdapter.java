/*
 * Binds OrderData cards into a RecyclerView. Every bind gives the card its order, a fresh
 * OrderDetailPresenter holding the context and that order for the tap, and the row's position.
 * Nothing is copied; the adapter reads the caller's list on every call.
 */
package com.lorvilia.mobikul.odoo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.OrderDetailPresenter;
import com.lorvilia.mobikul.odoo.databinding.OrderItemBindingBase;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

import java.util.List;

/**
 * The customer's orders, one item_order card each; tapping one opens its details.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<OrderData> mData;

    public OrderListAdapter(Context context, List<OrderData> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderData data = mData.get(position);
        holder.mBinding.setData(data);
        // Each card gets its own presenter because the presenter is tied to one order; sharing one
        // across rows would leave recycled cards pointing at the wrong order.
        holder.mBinding.setHandler(new OrderDetailPresenter(mContext, data));
        // This is the position at bind time; the layout sees a new value only when the row is
        // bound again.
        holder.mBinding.setPosition(position);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OrderItemBindingBase mBinding;

        ViewHolder(OrderItemBindingBase binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
