/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) PlaybackStage: a stage of the player and its song.
 */
package com.lzx.starrysky.playback;

import com.lzx.starrysky.SongInfo;

public class PlaybackStage {

    /** Idle: nothing loaded, or the queue has played to its end. */
    public static final String IDEA = "IDEA";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String STOP = "STOP";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final SongInfo songInfo;

    public PlaybackStage(String stage, SongInfo songInfo) {
        this.stage = stage;
        this.songInfo = songInfo;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }
}
