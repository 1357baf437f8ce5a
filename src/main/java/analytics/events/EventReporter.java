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

    public static void reportPlainEvent5() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportValueEvent1(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportValueEvent2(String value) {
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

    public static void reportValueEvent3(String value) {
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

    public static void reportValueEvent4(String value) {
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

    public static void reportValueEvent5(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPlainEvent9() {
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

    public static void reportValueEvent6(String value) {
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

    public static void reportPlainEvent13() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportTwoValueEvent(String tag, String msg) {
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

    public static void reportValueEvent7(String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), value);

            tracker.track(StringDecoder.decode("", ""), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPlainEvent14() {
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

    public static void reportPlainEvent16() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPlainEvent17() {
        try {
            tracker.track(StringDecoder.decode("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
