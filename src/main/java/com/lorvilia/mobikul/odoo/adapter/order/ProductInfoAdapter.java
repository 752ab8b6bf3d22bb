/*
 * Shows an order's OrderProductData lines in a RecyclerView. Each bind pairs the line with a new
 * OrderProductHandler built from the adapter's context and that line. The handler's viewProduct
 * opens the product page using the line's template id and name. The list is read directly on each
 * call and must not be null.
 */
package com.lorvilia.mobikul.odoo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.OrderProductHandler;
import com.lorvilia.mobikul.odoo.databinding.OrderProductInfoBinding;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderProductData;

import java.util.List;

/**
 * An order's lines, one item_order_product_info row each; tapping one opens its product.
 */
public class ProductInfoAdapter extends RecyclerView.Adapter<ProductInfoAdapter.ViewHolder> {
    private final Context mContext;
    private final List<OrderProductData> mData;

    public ProductInfoAdapter(Context context, List<OrderProductData> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_product_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderProductData data = mData.get(position);
        holder.mBinding.setData(data);
        // The handler is per row since it captures the line. The context passed in must be able to
        // start activities, as viewProduct calls startActivity on it.
        holder.mBinding.setHandler(new OrderProductHandler(mContext, data));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OrderProductInfoBinding mBinding;

        ViewHolder(OrderProductInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
