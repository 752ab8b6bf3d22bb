/*
 * Supplies the product page's alternative-product cards. Rows are inflated with the parent's
 * context. Every bind sets one ProductData plus the single ProductHandler given at construction,
 * which receives the taps of all cards. A null product list is allowed and shows no cards.
 */
package com.lorvilia.mobikul.odoo.adapter.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ProductItemBinding;
import com.lorvilia.mobikul.odoo.handler.product.ProductHandler;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

import java.util.List;

/**
 * The alternative products of the product page (item_alternative_product cards); a tap on one
 * goes to the handler.
 */
public class AlternativeProductsAdapter extends RecyclerView.Adapter<AlternativeProductsAdapter.ViewHolder> {
    private final List<ProductData> mProducts;
    /**
     * Shared by all rows rather than made per bind, so this adapter gives it no per-product state.
     */
    private final ProductHandler mHandler;

    public AlternativeProductsAdapter(List<ProductData> products, ProductHandler handler) {
        mProducts = products;
        mHandler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent, so no context needs to be passed in.
        ProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_alternative_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mProducts.get(position));
        holder.mBinding.setHandler(mHandler);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the list just stays empty instead of failing.
        return mProducts == null ? 0 : mProducts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductItemBinding mBinding;

        ViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
