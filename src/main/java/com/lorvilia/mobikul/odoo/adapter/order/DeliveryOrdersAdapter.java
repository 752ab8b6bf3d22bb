/*
 * Lists DeliveryOrderData rows on the order details screen. Each bind gives the row binding three
 * things: its data, an OrderDetailsHandler built on the adapter's context for the row's actions,
 * and the order name as a separate variable. The caller's list is held as passed, not copied, and
 * is read on every call.
 */
package com.lorvilia.mobikul.odoo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.order.OrderDetailsHandler;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderDetailsDeliveryOrderBinding;
import com.lorvilia.mobikul.odoo.model.customer.order.DeliveryOrderData;

import java.util.List;

/**
 * An order's delivery orders, one item_order_details_delivery_order row each, with the download of its report.
 */
public class DeliveryOrdersAdapter extends RecyclerView.Adapter<DeliveryOrdersAdapter.ViewHolder> {
    private final Context mContext;
    private final List<DeliveryOrderData> mData;

    public DeliveryOrdersAdapter(Context context, List<DeliveryOrderData> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_details_delivery_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliveryOrderData data = mData.get(position);
        holder.mBinding.setData(data);
        // A new handler is made for every bind rather than shared; it carries only the context, so
        // the delivery order itself reaches the layout through setData.
        holder.mBinding.setHandler(new OrderDetailsHandler(mContext));
        holder.mBinding.setOrderName(data.getOrderName());
        // Forces the bindings to run now, so the reused row is correct before it is laid out.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list simply shows no rows.
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderDetailsDeliveryOrderBinding mBinding;

        ViewHolder(ItemOrderDetailsDeliveryOrderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
