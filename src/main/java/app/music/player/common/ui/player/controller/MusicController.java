package app.music.player.common.ui.player.controller;

import app.service.player.binder.PlayerBinder;

/**
 * Holds the binder of the player service that BaseActivity binds, and so the player it carries.
 */
public class MusicController {

    private static final MusicController instance = new MusicController();

    public PlayerBinder binder;

    public static MusicController getInstance() {
        return instance;
    }

    public void setBinder(PlayerBinder binder) {
        this.binder = binder;
    }
}
