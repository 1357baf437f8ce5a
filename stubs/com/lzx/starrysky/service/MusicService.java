/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) MusicService: the bound player service; its
 * binder carries the player that StarrySky.with() returns.
 */
package com.lzx.starrysky.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lzx.starrysky.StarrySky;

public class MusicService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBridge(StarrySky.with());
    }
}
