package app.ui.player.launcher;

import aq.L5oIeauoH.iEJ0F6R7z.Sbr.xR_2;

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
        // The argument must be an xR_2.iEJ0F6R7z builder, or the cast throws ClassCastException.
        xR_2.iEJ0F6R7z builder = (xR_2.iEJ0F6R7z) obj;
        MusicServiceLauncher.setMainActivityClass(builder);
        return builder;
    }
}
