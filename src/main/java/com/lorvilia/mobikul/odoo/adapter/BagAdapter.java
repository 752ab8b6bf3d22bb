/*
 * Adapter for the bag's line list. It keeps the list passed in by BagActivity and binds each row
 * to its item, a fresh BagItemHandler, its position, and two flags. The sign-in state and the
 * wishlist permission are read from CustomerDataHelper on every bind.
 */
package com.lorvilia.mobikul.odoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.bag.BagItemHandler;
import com.lorvilia.mobikul.odoo.databinding.BagItemBinding;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.model.bag.BagItemData;

import java.util.List;

/**
 * Lists the bag's lines (item_bag), each bound to a handler of its actions; the move-to-wishlist
 * button shows for a signed-in customer when the shop's wishlist is enabled.
 */
public class BagAdapter extends RecyclerView.Adapter<BagAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list given to the constructor is kept as that reference; a changed bag comes in through
     * a new adapter from BagActivity.
     */
    private final List<BagItemData> mBagItems;

    public BagAdapter(Context context, List<BagItemData> bagItems) {
        mContext = context;
        mBagItems = bagItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_bag, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BagItemData item = mBagItems.get(position);
        holder.mBinding.setData(item);
        // Each bind makes a handler for the item at this position, so a recycled row never acts on
        // the line it showed before.
        holder.mBinding.setHandler(new BagItemHandler(mContext, item));
        holder.mBinding.setPosition(position);
        // Reading both flags on every bind means rows bound after a sign-in or a settings change
        // show the current state.
        holder.mBinding.setIsLoggedIn(CustomerDataHelper.isLoggedIn(mContext));
        holder.mBinding.setWishlistEnabled(CustomerDataHelper.isAllowedWishlist(mContext));
        // Applies the bindings now, so a recycled row does not show the previous line for a frame.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as it is now; a null list throws here.
        return mBagItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BagItemBinding mBinding;

        ViewHolder(BagItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
