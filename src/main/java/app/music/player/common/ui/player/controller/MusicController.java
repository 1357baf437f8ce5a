package app.music.player.common.ui.player.controller;

import com.lzx.starrysky.service.ServiceBridge;

/**
 * Holds the binder of the player service that BaseActivity binds, and so the player it carries.
 */
public class MusicController {

    private static final MusicController instance = new MusicController();

    /**
     * Null until setBinder runs; callers must check it before reaching the player.
     */
    public ServiceBridge binder;

    public static MusicController getInstance() {
        return instance;
    }

    public void setBinder(ServiceBridge binder) {
        this.binder = binder;
    }
}
