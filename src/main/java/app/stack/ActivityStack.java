package app.stack;

import android.app.Activity;

import java.util.Stack;

/** The app's live activities, in the order they were created. */
public class ActivityStack {
    public static ActivityStack instance;

    /**
     * Holds strong references, so every pushed activity must be removed when it finishes, or it
     * stays in memory.
     */
    public final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /** Drops an activity that is finishing. */
    public void finishActivity(Activity activity) {
        // Removes the first matching entry wherever it sits, not only the top; an activity that
        // was never pushed is ignored.
        activityStack.remove(activity);
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }
}
