/*
 * Feeds a RecyclerView with NotificationData: onCreateViewHolder inflates one data-bound row,
 * ViewHolder keeps its binding, and onBindViewHolder hands the item at the position to that
 * binding. The list is kept by reference, so the caller's later changes appear only after a notify
 * call on this adapter.
 */
package com.lorvilia.mobikul.odoo.adapter.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.BaseNotificationItemBinding;
import com.lorvilia.mobikul.odoo.model.notification.NotificationData;

import java.util.List;

/**
 * The customer's notifications, one item_notification_message each.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Must not be null, because getItemCount reads its size with no check.
     */
    private final List<NotificationData> mNotifications;

    public NotificationAdapter(Context context, List<NotificationData> notifications) {
        mContext = context;
        mNotifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseNotificationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_notification_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mNotifications.get(position));
        // Applies the new data at once instead of on the next frame, so a recycled row never shows
        // the previous notification for a moment.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BaseNotificationItemBinding mBinding;

        ViewHolder(BaseNotificationItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
