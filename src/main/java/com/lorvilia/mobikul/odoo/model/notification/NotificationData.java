/*
 * Holds one notification as read from the server, exposed only through getters.
 */
package com.lorvilia.mobikul.odoo.model.notification;

/**
 * One notification sent to the customer: title, body, an optional icon and banner, how long ago it
 * came and whether the customer has already seen it.
 */
public class NotificationData {
    private String title;
    private String body;
    private String icon;
    private String banner;
    private String period;
    /**
     * False when the reply omits it, so such a notification counts as unseen.
     */
    private boolean read;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getPeriod() {
        return period;
    }

    public boolean isRead() {
        return read;
    }
}
