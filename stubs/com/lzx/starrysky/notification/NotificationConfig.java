/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) NotificationConfig: what the player's
 * notification opens when tapped (targetClass, an activity class name).
 */
package com.lzx.starrysky.notification;

import kotlin.jvm.functions.Function1;

public class NotificationConfig {

    private String targetClass;

    public String getTargetClass() {
        return targetClass;
    }

    /** Kotlin's {@code NotificationConfig.create { ... }}: the function fills a new builder. */
    public static NotificationConfig create(Function1<? super Builder, ?> init) {
        Builder builder = new Builder();
        init.invoke(builder);
        NotificationConfig config = new NotificationConfig();
        // Only targetClass is kept; StarrySky's NotificationConfig carries many more notification
        // options.
        config.targetClass = builder.targetClass;
        return config;
    }

    public static class Builder {
        private String targetClass;

        public Builder setTargetClass(String targetClass) {
            this.targetClass = targetClass;
            return this;
        }
    }
}
