/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) StarrySkyConfig and its Builder: the options
 * the app starts the player with.
 */
package com.lzx.starrysky;

import com.lzx.starrysky.notification.NotificationConfig;

public class StarrySkyConfig {

    private boolean isOpenNotification;
    private boolean isOpenCache;
    private NotificationConfig notificationConfig;

    public boolean isOpenNotification() {
        return isOpenNotification;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static class Builder {
        private final StarrySkyConfig config = new StarrySkyConfig();

        public Builder isOpenNotification(boolean open) {
            config.isOpenNotification = open;
            return this;
        }

        /** Caching of streamed audio; the songs here are local files, so nothing is cached. */
        public Builder isOpenCache(boolean open) {
            config.isOpenCache = open;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig notificationConfig) {
            config.notificationConfig = notificationConfig;
            return this;
        }

        public StarrySkyConfig build() {
            return config;
        }
    }
}
