/*
 * Holds the two views of a notification row that callers reach directly, the card and the bell
 * toggle, plus the notification data that the generated subclass binds through setData.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.item_notification_message: one notification of the customer.
 * Variable: data.
 */
public abstract class BaseNotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ToggleButton notificationBellToggle;

    /**
     * No getter is declared, so this value is reachable only from subclasses and from classes in
     * this package.
     */
    protected com.lorvilia.mobikul.odoo.model.notification.NotificationData mData;

    protected BaseNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ToggleButton notificationBellToggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.notificationBellToggle = notificationBellToggle;
    }

    public abstract void setData(@Nullable com.lorvilia.mobikul.odoo.model.notification.NotificationData Data);
}
