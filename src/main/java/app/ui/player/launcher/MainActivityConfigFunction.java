package app.ui.player.launcher;

import com.lzx.starrysky.notification.NotificationConfig;

import kotlin.jvm.functions.Function1;

/**
 * Builder function that applies {@link MusicServiceLauncher#setMainActivityClass} to the config builder.
 */
public final class MainActivityConfigFunction implements Function1 {
    /**
     * Stateless singleton, so one shared instance is enough for every config build.
     */
    public static final MainActivityConfigFunction INSTANCE = new MainActivityConfigFunction();

    private MainActivityConfigFunction() {}

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NotificationConfig.Builder, or the cast throws ClassCastException.
        NotificationConfig.Builder builder = (NotificationConfig.Builder) obj;
        MusicServiceLauncher.setMainActivityClass(builder);
        return builder;
    }
}
