/*
 * Runs one shared sleep countdown and pauses playback when it reaches zero. start takes minutes
 * and startAt takes hours and minutes; both convert to seconds and call startCountdown.
 * startCountdown replaces any running subscription with a one-second interval delivered on the
 * main thread. Each tick sends the remaining time to the listener, and at zero the timer either
 * pauses or registers a SleepPlayerListener. The duration field also serves as a mode marker: -1
 * when idle, -2 after startAt, otherwise the chosen minutes.
 */
package app.player.sleep;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.ui.player.launcher.MusicPlayer;

import analytics.events.AppPreferences;

import com.brivono.music.app.LocationMusicApplication;

import java.util.concurrent.TimeUnit;

import strings.codec.StringDecoder;

public class SleepTimer {

    /**
     * Holds at most one countdown subscription, because startCountdown and cancel clear it before
     * use.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    public Observable<Long> countdown;
    public long duration = -1;
    public TimerListener listener;
    public SleepTimer() {
        // This is built once, and every subscribe starts its own interval counting from 0, with
        // the first value one second after subscribing.
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public interface TimerListener {
        void onTick(String str);
    }

    public static long setDuration(SleepTimer timer, long duration) {
        timer.duration = duration;
        return duration;
    }

    public static SleepTimer getInstance() {
        return instance;
    }

    public static SleepTimer instance = new SleepTimer();

    public int minute;
    public int hour;
    public boolean waitForSongEnd = false;

    public boolean isWaitForSongEnd() {
        return waitForSongEnd;
    }

    /**
     * Takes minutes, so 30 becomes 1800 seconds. It also reloads the stored sleep hour and minute
     * from preferences.
     */
    public void start(int duration) {
        this.hour = AppPreferences.getSleepHour();
        this.minute = AppPreferences.getSleepMinute();
        this.duration = duration;
        startCountdown(duration * 60);
    }

    public void cancel() {
        this.duration = -1;
        disposable.clear();
    }

    /**
     * Splits seconds into hours, minutes and seconds and pads each part below 10 with a decoded
     * prefix. For 3725, mins is 62 and secs is 5, then hours is 1 and mins drops to 2. Without a
     * full hour, only minutes and seconds are joined.
     */
    public String formatDuration(long duration) {
        long mins = TimeUnit.SECONDS.toMinutes(duration);
        long secs = duration - (mins * 60);
        String secsStr = secs + "";
        if (secs < 10) {
            secsStr = StringDecoder.decode("E/kaFOphkE4=","ym%X!zqu") + secs;
        }
        long hours = TimeUnit.MINUTES.toHours(mins);
        if (hours > 0){
            mins = mins - (60 * hours);
            String minStr = mins + "";
            if (mins < 10){
                minStr = StringDecoder.decode("E/kaFOphkE4=","ym%X!zqu") + mins;
            }
            String hourStr = hours + "";
            if (hours < 10){
                hourStr = StringDecoder.decode("E/kaFOphkE4=","ym%X!zqu") + hours;
            }
            return hourStr + StringDecoder.decode("s3DmG5kbqaU=","dkl3ahBX3") + minStr + StringDecoder.decode("s3DmG5kbqaU=","dkl3ahBX3") + secsStr;
        }else{
            String minStr = mins + "";
            if (mins < 10){
                minStr = StringDecoder.decode("E/kaFOphkE4=","ym%X!zqu") + mins;
            }
            return minStr + StringDecoder.decode("s3DmG5kbqaU=","dkl3ahBX3") + secsStr;
        }
    }

    public static boolean setWaitForSongEndOf(SleepTimer timer, boolean waitForSongEnd) {
        timer.waitForSongEnd = waitForSongEnd;
        return waitForSongEnd;
    }

    public void startAt(int hrs, int min) {
        hour = hrs;
        minute = min;
        // -2 marks a start through startAt; getSelectedIndex reports it so that ticks are
        // formatted with hours.
        this.duration = -2;
        startCountdown((hrs * 60 * 60) + (min * 60));
    }

    public final void startCountdown(long duration) {
        // Clearing first disposes any earlier countdown, so two never run at once.
        disposable.clear();
        final Disposable subscription = countdown.subscribe(value -> {
            // value counts from 0. For 60 seconds, the first tick shows 60 and rem reaches 0 on
            // the 61st tick.
            long rem = duration - value;
            System.out.println(StringDecoder.decode("A4KFIsqY8xNG7pqe","vMKnKf{") + rem);
            if (listener != null){
                String str = -2 == getSelectedIndex()? formatDuration(rem) : formatTime(rem);
                listener.onTick(str);
            }
            if (rem == 0){
                try {
                    // Nothing is paused if playback is not running at expiry. Any exception here
                    // is only printed, so the countdown is still cleared below.
                    if (LocationMusicApplication.playing.getValue()){
                        if (waitForSongEnd){
                            MusicPlayer.ensureInit();
                            // Defers the pause: the listener resets duration and waitForSongEnd,
                            // then pauses on a later player stage.
                            MusicPlayer.control().addPlayerEventListener(new SleepPlayerListener(this));
                        }else {
                            if (LocationMusicApplication.playing.getValue()) {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().pauseMusic();
                            }
                            this.duration = -1;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Stops the interval after expiry so rem never goes negative.
                disposable.clear();
            }
        });
        disposable.add(subscription);
    }

    /**
     * Does not split minutes into hours, so 3725 seconds gives 62 minutes and 5 seconds.
     */
    public String formatTime(long duration) {
        // format
        long mins = TimeUnit.SECONDS.toMinutes(duration);
        long secs = duration - (mins * 60);
        String secsStr = secs + "";
        if (secs < 10) {
            secsStr = StringDecoder.decode("E/kaFOphkE4=","ym%X!zqu") + secs;
        }
        String minStr = mins + "";
        if (mins < 10){
            minStr = StringDecoder.decode("E/kaFOphkE4=","ym%X!zqu") + mins;
        }
        return minStr + StringDecoder.decode("s3DmG5kbqaU=","dkl3ahBX3") + secsStr;
    }

    public int getMinute() {
        return minute;
    }

    public int getHour() {
        return hour;
    }

    public void setMinute(int min) {
        this.minute = min;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /**
     * Maps 15, 30, 45 and 60 minutes to 1 through 4, keeps -1 and -2, and returns -1 for any other
     * duration.
     */
    public int getSelectedIndex(){
        int sel = -1;
        if (15 == duration){
            sel = 1;
        }
        if (30 == duration){
            sel = 2;
        }
        if (45 == duration){
            sel = 3;
        }
        if (60 == duration){
            sel = 4;
        }
        if (-1 == duration){
            sel = -1;
        }
        if (duration == -2){
            sel = -2;
        }
        return sel;
    }

    public void setWaitForSongEnd(boolean waitForSongEnd) {
        this.waitForSongEnd = waitForSongEnd;
    }
}
