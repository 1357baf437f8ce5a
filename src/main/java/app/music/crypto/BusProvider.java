/*
 * Gives every caller the same Bus, created on first request under the class lock.
 */
package app.music.crypto;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

/**
 * Holds the lazily created shared {@link Bus}.
 */
public class BusProvider {

    public static Bus instance;

    public static synchronized Bus getInstance(){
        if (instance==null){
            // ANY allows posting and registering from any thread.
            instance = new Bus(ThreadEnforcer.ANY);
        }
        return instance;
    }
}
