/*
 * Wraps the default EventBus. Registering twice, which EventBus rejects, becomes a no-op, and only
 * a registered subscriber is unregistered.
 */
package com.sdk.work.utils;

import org.greenrobot.eventbus.EventBus;

public class EventHelper {
    public static void registerEvent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterEvent(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Removes the stored sticky event only when it equals the one given. Until it is removed,
     * subscribers that register later keep receiving it.
     */
    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
