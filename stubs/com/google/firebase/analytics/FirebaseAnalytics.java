/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not on the
 * class path). Only the members the app calls; the logged events are kept in memory, in order, so
 * a test can read them with getLoggedEvents().
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every logged event as given, skipping the name checks by which Firebase Analytics drops
 * an event whose name breaks its naming rules.
 */
public final class FirebaseAnalytics {

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    /** One logged event: its name and parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics sInstance;
    private final List<LoggedEvent> mLoggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (mLoggedEvents) {
            mLoggedEvents.add(new LoggedEvent(name, params));
        }
    }

    public List<LoggedEvent> getLoggedEvents() {
        synchronized (mLoggedEvents) {
            return new ArrayList<>(mLoggedEvents);
        }
    }
}
