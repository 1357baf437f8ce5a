package app.music.player.common.settings;

import analytics.events.AppPreferences;

/** The chosen theme, read from the app's settings. */
public class ThemeSettings {

    /**
     * Returns null while no theme is chosen, just as AppPreferences does.
     */
    public static String getThemeJson() {
        return AppPreferences.getThemeJson();
    }
}
