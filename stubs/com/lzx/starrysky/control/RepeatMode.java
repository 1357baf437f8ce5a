/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) RepeatMode: a mode and whether it wraps (loops).
 */
package com.lzx.starrysky.control;

public class RepeatMode {

    /** In queue order; with the loop flag the end wraps to the start. */
    public static final int REPEAT_MODE_NONE = 100;
    /** One song; with the loop flag it plays again. */
    public static final int REPEAT_MODE_ONE = 200;
    /** A random song of the queue. */
    public static final int REPEAT_MODE_SHUFFLE = 300;

    private final int repeatMode;
    private final boolean isLoop;

    public RepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        this.isLoop = isLoop;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isLoop() {
        return isLoop;
    }
}
