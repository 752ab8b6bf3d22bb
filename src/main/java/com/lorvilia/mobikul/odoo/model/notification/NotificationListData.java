/*
 * Wraps the notification-list reply and implements Observable directly, keeping its own list of
 * callbacks that bindings register on and remove from.
 */
package com.lorvilia.mobikul.odoo.model.notification;

import androidx.databinding.Observable;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in customer's notifications, newest first.
 */
public class NotificationListData extends ApiResponse implements Observable {
    private List<NotificationData> allNotificationMessages;
    /** The bindings observing this list (it is replaced as a whole, never changed in place). */
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public List<NotificationData> getAllNotificationMessages() {
        return allNotificationMessages;
    }

    /**
     * Both methods lock this object, so registrations and removals from different threads do not
     * race on the list.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The list is created on the first registration; a removal before any registration does
        // nothing.
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }
}
