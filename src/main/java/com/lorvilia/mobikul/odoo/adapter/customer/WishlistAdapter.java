/*
 * Adapter for the wishlist products. Each item_wishlist_product_info row binds its
 * WishlistItemData and a WishlistItemPresenter built for that item, which handles the row's
 * actions.
 */
package com.lorvilia.mobikul.odoo.adapter.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.WishlistItemPresenter;
import com.lorvilia.mobikul.odoo.databinding.ItemWishlistProductInfoBinding;
import com.lorvilia.mobikul.odoo.model.customer.wishlist.WishlistItemData;

import java.util.List;

/**
 * Lists the wishlist's products (item_wishlist_product_info), each bound to a presenter of its
 * actions.
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The constructor's list is kept as that reference; this adapter never adds, removes or
     * notifies changes itself.
     */
    private final List<WishlistItemData> mWishlistItems;

    public WishlistAdapter(Context context, List<WishlistItemData> wishlistItems) {
        mContext = context;
        mWishlistItems = wishlistItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWishlistProductInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_wishlist_product_info, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WishlistItemData item = mWishlistItems.get(position);
        holder.mBinding.setData(item);
        // A new presenter on each bind ties the row's buttons to the item now shown, not to the
        // one the recycled row showed before.
        holder.mBinding.setHandler(new WishlistItemPresenter(mContext, item));
        // Applies the bindings at once, so the row shows this item as soon as it is laid out.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as it is now; an empty wishlist shows no rows.
        return mWishlistItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemWishlistProductInfoBinding mBinding;

        ViewHolder(ItemWishlistProductInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
