/*
 * A single test walks a chain of at most ten activities. Each one is built and run through
 * Robolectric, and the main looper is idled so that work it posted runs. Visible texts are then
 * gathered depth-first and the decor view is drawn into a PNG. The next intent the app started
 * picks the following activity. A failure while an activity starts ends the walk; failures on the
 * looper are printed and the walk goes on.
 */
package com.brivono.music.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start under Robolectric (README): the application is built from the manifest, the
 * launcher activity is started as the launcher starts it (or the activity the system property
 * "start" names), and each activity that comes to the front is shown: its class, the texts on
 * screen, and a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String named = System.getProperty("start", "");
        if (named.isEmpty()) {
            // Takes the first launcher activity of the app's own package; get(0) throws if the
            // manifest declares none.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent.setPackage(app.getPackageName()), 0).get(0);
            intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        } else {
            intent = new Intent(Intent.ACTION_VIEW).setClassName(app, named);
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int shown = 1; intent != null && shown <= 10; shown++) {
            String name = intent.getComponent().getClassName();
            Activity activity;
            try {
                // setup() runs the activity through create, start and resume. Throwable is caught
                // so that errors, not just exceptions, in the app's start are reported rather than
                // failing the test.
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            } catch (Throwable stop) {
                report(name + " stopped while starting", stop);
                return;
            }
            runMainLooper();
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("[start] " + name + (activity.isFinishing() ? " (finishing)" : "") + "\n[start] texts:" + texts);
            // A view not yet laid out has width or height 0, and createBitmap rejects a zero size,
            // so each side is at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Names start with the step number, as in 2-<simple class name>.png, so files sort in
            // the order the screens were shown.
            File png = new File(screens, shown + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot: " + png.getPath());
            // Gives null when the app started nothing more, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Runs the main looper for two seconds of its time; what stops on it is printed, and the looper goes on. */
    private static void runMainLooper() {
        // Five passes of 400 ms make two seconds of looper time. Each pass is guarded on its own,
        // so a failure in one pass is printed and the later passes still run the remaining tasks.
        for (int pass = 0; pass < 5; pass++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            } catch (Throwable stop) {
                report("the main looper stopped", stop);
            }
        }
    }

    /** Prints where the program stopped: the failure and the program's own frame it came from. */
    private static void report(String what, Throwable stop) {
        Throwable root = stop;
        // The innermost cause is the exception actually thrown, not a wrapper added by reflection
        // or Robolectric.
        while (root.getCause() != null) {
            root = root.getCause();
        }
        String where = "";
        // The first frame outside the platform, the JDK and Robolectric points at the code that
        // threw; with no such frame, only the failure is printed.
        for (StackTraceElement frame : root.getStackTrace()) {
            if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("java.")
                    && !frame.getClassName().startsWith("org.robolectric") && !frame.getClassName().startsWith("jdk.")) {
                where = " at " + frame;
                break;
            }
        }
        System.out.println("[start] " + what + ": " + root + where);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, so texts behind it are not listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
