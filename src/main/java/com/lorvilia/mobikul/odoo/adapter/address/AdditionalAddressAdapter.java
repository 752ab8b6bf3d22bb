/*
 * Adapter that shows a list of addresses in item_additional_address rows, all sharing one
 * AddressBookHandler for their actions.
 */
package com.lorvilia.mobikul.odoo.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.databinding.ItemAdditionalAddressBinding;
import com.lorvilia.mobikul.odoo.handler.address.AddressBookHandler;
import com.lorvilia.mobikul.odoo.model.customer.address.Address;

import java.util.List;

/**
 * The address book's other addresses, one item_additional_address row each.
 */
public class AdditionalAddressAdapter extends RecyclerView.Adapter<AdditionalAddressAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Address> mAddresses;
    /**
     * One handler serves every row; the address a row acts on comes from the row's own bound data.
     */
    private final AddressBookHandler mHandler;

    public AdditionalAddressAdapter(Context context, List<Address> addresses, AddressBookHandler handler) {
        mContext = context;
        mAddresses = addresses;
        mHandler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the binding's static inflate rather than DataBindingUtil, so the row layout is
        // fixed by the binding class.
        return new ViewHolder(ItemAdditionalAddressBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mAddresses.get(position));
        holder.mBinding.setHandler(mHandler);
        // Forces the row's views to take the new address before it is drawn, so a recycled row
        // never shows an old one.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as it is now, and the list is the same reference the
        // constructor received.
        return mAddresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAdditionalAddressBinding mBinding;

        ViewHolder(ItemAdditionalAddressBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
