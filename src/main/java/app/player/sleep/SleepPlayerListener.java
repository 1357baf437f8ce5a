/*
 * Pauses playback after a later player stage, once the sleep timer has run out with waitForSongEnd
 * set. The first matching stage resets the timer and arms this listener. A second matching stage
 * then pauses the music and unregisters the listener.
 */
package app.player.sleep;

import android.text.TextUtils;

import app.ui.player.launcher.MusicPlayer;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.playback.PlaybackStage;

import strings.codec.StringDecoder;

public class SleepPlayerListener implements OnPlayerEventListener {

    public final SleepTimer timer;
    /**
     * This is set only by the first matching stage, so the pause stage does nothing until that
     * stage has been seen.
     */
    public boolean waitingForEnd;

    public SleepPlayerListener(SleepTimer timer) {
        this.timer = timer;
        waitingForEnd = false;
    }

    @Override
    public void onPlaybackStageChange(PlaybackStage playerEvent) {
        String action = playerEvent.getStage();
        if (TextUtils.equals(action, StringDecoder.decode("xT3SDWU6sdA=","H4St&Z3\\#W"))){
            SleepTimer.setDuration(timer, -1);
            SleepTimer.setWaitForSongEndOf(timer, false);
            waitingForEnd = true;
        }
        if (TextUtils.equals(action, StringDecoder.decode("9Jy+0AnWyGNyoNiA","`2h@bcFz"))){
            if (waitingForEnd){
                MusicPlayer.ensureInit();
                MusicPlayer.control().pauseMusic();
                MusicPlayer.ensureInit();
                MusicPlayer.control().removePlayerEventListener(this);
            }
        }
    }
}
