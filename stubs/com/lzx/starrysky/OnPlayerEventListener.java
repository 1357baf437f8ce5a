/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) OnPlayerEventListener: told of every stage change.
 */
package com.lzx.starrysky;

import com.lzx.starrysky.playback.PlaybackStage;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}
