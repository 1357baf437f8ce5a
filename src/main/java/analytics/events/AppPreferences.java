package analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import app.music.config.AppConfig;

/**
 * The app's saved settings.
 */
public class AppPreferences {
    /**
     * Every key below lives in this one private file; renaming a key or the file leaves values
     * already saved under the old name unread, and the getters fall back to their defaults.
     */
    public static final String NAME = "app_preferences";
    public static final String LANGUAGE = "language";
    public static final String SLEEP_HOUR = "sleep_hour";
    public static final String SLEEP_MINUTE = "sleep_minute";
    public static final String EQUALIZER_ON = "equalizer_on";
    public static final String PRESET = "preset";
    public static final String PLAY_MODE = "play_mode";
    public static final String REPEAT_MODE = "repeat_mode";
    public static final String THEME_INDEX = "theme_index";
    public static final String THEME = "theme";
    public static final String RATING_SHOWN = "rating_shown";
    public static final String RATED = "rated";
    public static final String RATING_TIME = "rating_time";
    public static final String MUSIC_INFO_DOT = "music_info_dot";
    public static final String RINGTONE_DOT = "ringtone_dot";
    public static final String SLEEP_TIMER_DOT = "sleep_timer_dot";
    public static final String MORE_MENU_DOT = "more_menu_dot";

    /**
     * Looks the file up on each call through the application handed to Utils in
     * BaseApplication.onCreate, so that must have run first.
     */
    public static SharedPreferences store() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The chosen language's name, a key of AppConfig.languageMap; the first supported one until one is chosen. */
    public static String getLanguageTag() {
        // The fallback is the first entry of AppConfig.languages, so that list must hold at least
        // one entry.
        return store().getString(LANGUAGE, AppConfig.languages.get(0).getLanguageName());
    }

    public static void setLanguageTag(String languageName) {
        // apply() writes to disk in the background; a read right after still sees the new value in
        // memory.
        store().edit().putString(LANGUAGE, languageName).apply();
    }

    /** Sleep timer: the custom hour. */
    public static int getSleepHour() {
        return store().getInt(SLEEP_HOUR, 0);
    }

    /** Sleep timer: the custom minute. */
    public static int getSleepMinute() {
        return store().getInt(SLEEP_MINUTE, 0);
    }

    public static void setSleepTime(int hour, int minute) {
        // Both values go in one edit, so a reader never sees a new hour with an old minute.
        store().edit().putInt(SLEEP_HOUR, hour).putInt(SLEEP_MINUTE, minute).apply();
    }

    /** Whether the equalizer is on. */
    public static boolean isEqualizerOn() {
        return store().getBoolean(EQUALIZER_ON, false);
    }

    public static void setEqualizerOn(boolean on) {
        store().edit().putBoolean(EQUALIZER_ON, on).apply();
    }

    /** The chosen equalizer preset. */
    public static int getEqualizerPreset() {
        return store().getInt(PRESET, 0);
    }

    public static void setEqualizerPreset(int preset) {
        store().edit().putInt(PRESET, preset).apply();
    }

    /** Play mode: 1 loop, 2 shuffle, 3 single; 0 while never set. */
    public static int getPlayModeValue() {
        // The number is stored as given; nothing here checks that it is one of the listed modes.
        return store().getInt(PLAY_MODE, 0);
    }

    public static void setPlayModeValue(int playMode) {
        store().edit().putInt(PLAY_MODE, playMode).apply();
    }

    /** Repeat mode: 2 repeats the queue; 0 while never set. */
    public static int getRepeatModeValue() {
        return store().getInt(REPEAT_MODE, 0);
    }

    public static void setRepeatModeValue(int repeatMode) {
        store().edit().putInt(REPEAT_MODE, repeatMode).apply();
    }

    /** The chosen theme's position; -1 while none is chosen. */
    public static int getThemeIndex() {
        // -1 marks "unset", so 0 is a real theme position.
        return store().getInt(THEME_INDEX, -1);
    }

    public static void setThemeIndex(int index) {
        store().edit().putInt(THEME_INDEX, index).apply();
    }

    /** The chosen theme as JSON; null while none is chosen. */
    public static String getThemeJson() {
        // Callers must check for null before parsing.
        return store().getString(THEME, null);
    }

    public static void setThemeJson(String themeJson) {
        store().edit().putString(THEME, themeJson).apply();
    }

    /** How often the rating dialog was shown. */
    public static int getRatingShownCount() {
        return store().getInt(RATING_SHOWN, 0);
    }

    public static void setRatingShownCount(int count) {
        store().edit().putInt(RATING_SHOWN, count).apply();
    }

    /** Whether the user has rated. */
    public static boolean isRated() {
        return store().getBoolean(RATED, false);
    }

    public static void setRated(boolean rated) {
        store().edit().putBoolean(RATED, rated).apply();
    }

    /** When the rating dialog was last shown, in milliseconds. */
    public static long getRatingShownTime() {
        // 0 means the dialog was never shown.
        return store().getLong(RATING_TIME, 0L);
    }

    public static void setRatingShownTime(long time) {
        store().edit().putLong(RATING_TIME, time).apply();
    }

    /** The red dot on the music-info menu item, shown until that item is used. */
    public static boolean isMusicInfoDotShown() {
        // The dots default to true, so a fresh install shows every dot until its setter stores
        // false.
        return store().getBoolean(MUSIC_INFO_DOT, true);
    }

    public static void setMusicInfoDotShown(boolean shown) {
        store().edit().putBoolean(MUSIC_INFO_DOT, shown).apply();
    }

    /** The red dot on the ringtone menu item, shown until that item is used. */
    public static boolean isRingtoneDotShown() {
        return store().getBoolean(RINGTONE_DOT, true);
    }

    public static void setRingtoneDotShown(boolean shown) {
        store().edit().putBoolean(RINGTONE_DOT, shown).apply();
    }

    /** The red dot on the sleep-timer menu item, shown until that item is used. */
    public static boolean isSleepTimerDotShown() {
        return store().getBoolean(SLEEP_TIMER_DOT, true);
    }

    public static void setSleepTimerDotShown(boolean shown) {
        store().edit().putBoolean(SLEEP_TIMER_DOT, shown).apply();
    }

    /** The red dot on the player's more button, shown until it is used. */
    public static boolean isMoreMenuDotShown() {
        return store().getBoolean(MORE_MENU_DOT, true);
    }

    public static void setMoreMenuDotShown(boolean shown) {
        store().edit().putBoolean(MORE_MENU_DOT, shown).apply();
    }
}
