/*
 * Callers get the shared instance, created on first request, and call updateLocale, which sets the
 * JVM default locale first and then rewrites the configuration of both resource sets.
 */
package analytics.events;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language: the given screen and the application then load their resources
 * for the locale.
 */
public class LocaleUtils {
    public static LocaleUtils instance;

    public static synchronized LocaleUtils getInstance() {
        if (instance == null) {
            instance = new LocaleUtils();
        }
        return instance;
    }

    public void updateLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        // A screen's resources and the application's resources can be separate objects, so both
        // are updated; otherwise text loaded through the application context could stay in the old
        // language.
        apply(context.getApplicationContext().getResources(), locale);
    }

    public void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
