/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) service binder, under the name BaseActivity
 * casts com.lzx.starrysky.service.MusicService's binder to: it carries the service's player.
 */
package app.service.player.binder;

import android.os.Binder;

import com.lzx.starrysky.control.PlayerControl;

public class PlayerBinder extends Binder {

    public final PlayerControl playerControl;

    public PlayerBinder(PlayerControl playerControl) {
        this.playerControl = playerControl;
    }
}
