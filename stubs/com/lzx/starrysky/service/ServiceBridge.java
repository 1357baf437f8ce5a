/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) service binder, the one
 * com.lzx.starrysky.service.MusicService hands out: it carries the service's player.
 */
package com.lzx.starrysky.service;

import android.os.Binder;

import com.lzx.starrysky.control.PlayerControl;

public class ServiceBridge extends Binder {

    public final PlayerControl playerControl;

    public ServiceBridge(PlayerControl playerControl) {
        this.playerControl = playerControl;
    }
}
