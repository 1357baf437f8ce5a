package analytics.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.stats.tracking.Tracker;
import strings.codec.StringDecoder;

/**
 * 事件上报辅助类
 */
public class EventReporter {

    public static Tracker tracker;

    public static void reportScanClicked() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportThemeClicked() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPlaylistTabShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSongsTabShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAlbumArtDialogShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportRatingSubmitted(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportEqualizerOpened(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSingersTabShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportRepeatModeChanged(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAlbumsTabShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initialize(Context ctx) {
        tracker = Tracker.getInstance(ctx);
    }

    public static void reportEqualizerSwitched(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportFoldersTabShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportRingtoneSet(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportRatingDismissed() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportEditInfoShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPlayQueueOpened(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportFileInfoShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportRatingShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSearchShown() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSongStarted(String tag, String msg) {
        try {
            if (TextUtils.isEmpty(tag)) {
                tag = StringDecoder.decode("", "");
            }

            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), tag);
            bundle.putString(StringDecoder.decode("", ""), msg);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPlayModeChanged(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportMiniPlayerPaused() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSleepTimerEvent() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportMiniPlayerResumed() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportNextClicked() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
