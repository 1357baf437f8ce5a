/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) StarrySky object: init() makes the application's
 * one player and binds the player service, handing the caller's connection to bindService; with() is
 * the player.
 */
package com.lzx.starrysky;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.lzx.starrysky.control.PlayerControl;
import com.lzx.starrysky.service.MusicService;

public class StarrySky {

    private static PlayerControl playerControl;
    private static Application playerApplication;

    /** A second init of the same application keeps its one player and queue. */
    public static void init(Application application, StarrySkyConfig config, ServiceConnection connection) {
        if (playerApplication != application) {
            playerApplication = application;
            playerControl = new PlayerControl(application, config);
        }
        application.bindService(new Intent(application, MusicService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public static PlayerControl with() {
        return playerControl;
    }
}
