/*
 * Exposes the notifications RecyclerView so callers can attach an adapter, and keeps the
 * notification list data that the generated subclass binds through setData.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.fragment_notification: the list of the customer's notifications.
 * Variable: data.
 */
public abstract class BaseNotificationListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView notificationListRv;

    /**
     * No getter is declared, so the value passed to setData is reachable only from subclasses and
     * from this package.
     */
    protected com.lorvilia.mobikul.odoo.model.notification.NotificationListData mData;

    protected BaseNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView notificationListRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationListRv = notificationListRv;
    }

    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.notification.NotificationListData Data);
}
