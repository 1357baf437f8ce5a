package app.ui.player.launcher;

import android.app.Application;
import android.content.ServiceConnection;

import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.StarrySkyConfig;
import com.lzx.starrysky.control.PlayerControl;

/**
 * The app's one way to the player: StarrySky's start and its player control.
 */
public class MusicPlayer {

    public static void init(Application application, StarrySkyConfig config, ServiceConnection connection) {
        // Must run before control() is used.
        StarrySky.init(application, config, connection);
    }

    /**
     * Nothing to do: the player exists once init ran (callers guard on the service connection).
     */
    public static void ensureInit() {
    }

    public static PlayerControl control() {
        // Returns StarrySky's control on each call; nothing is cached here.
        return StarrySky.with();
    }
}
