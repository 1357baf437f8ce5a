package app.base.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Base of the app's Application: hands the live application to the utility library, whose own
 * start-up provider is not merged into this manifest.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super, so the library has the application before any later start-up
        // code uses it.
        Utils.init(this);
    }
}
