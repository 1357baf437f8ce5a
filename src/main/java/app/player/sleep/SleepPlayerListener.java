package app.player.sleep;

import android.text.TextUtils;

import app.audio.player.PlayerEventListener;
import app.audio.player.event.PlayerEvent;
import app.music.lib.core.module.playback.manager.PlayerManager;

import strings.codec.StringDecoder;

/**
 * Added when the timer expires in wait-for-song-end mode; it pauses playback at the next matching
 * end event.
 */
public class SleepPlayerListener implements PlayerEventListener {

    public final SleepTimer timer;
    public boolean waitingForEnd;

    public SleepPlayerListener(SleepTimer timer) {
        this.timer = timer;
        waitingForEnd = false;
    }

    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {
        String action = playerEvent.getAction();
        // The first event clears the timer state and arms the listener; only after that does the
        // second action pause.
        if (TextUtils.equals(action, StringDecoder.decode("xT3SDWU6sdA=","H4St&Z3\\#W"))){
            SleepTimer.setDuration(timer, -1);
            SleepTimer.setWaitForSongEndOf(timer, false);
            waitingForEnd = true;
        }
        if (TextUtils.equals(action, StringDecoder.decode("9Jy+0AnWyGNyoNiA","`2h@bcFz"))){
            if (waitingForEnd){
                PlayerManager.getInstance();
                PlayerManager.getPlayer().pause();
                PlayerManager.getInstance();
                // The listener removes itself after pausing, so later tracks play normally.
                PlayerManager.getPlayer().removePlayerEventListener(this);
            }
        }
    }
}
