/*
 * Stand-in for the analytics tracker that analytics.events.EventReporter reports to (a server-backed
 * service): it sends nothing and only writes each event to the log.
 */
package app.stats.tracking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Tracker {

    private static final Tracker instance = new Tracker();

    public static Tracker getInstance(Context context) {
        return instance;
    }

    public void track(String event) {
        track(event, null);
    }

    public void track(String event, Bundle params) {
        Log.d("Tracker", event + " " + params);
    }
}
