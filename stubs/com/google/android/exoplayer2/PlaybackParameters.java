// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2): playback speed and pitch, named by a listener callback.
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    public final float speed;
    public final float pitch;

    /**
     * There is no range check here; ExoPlayer requires both speed and pitch to be above zero.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
